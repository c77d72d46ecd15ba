package unnamed

/** Base of the fixed-size ad rules. */
open class BaseRule
