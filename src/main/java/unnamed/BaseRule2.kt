package unnamed

/** Base of the adapter ad rules. */
open class BaseRule2
