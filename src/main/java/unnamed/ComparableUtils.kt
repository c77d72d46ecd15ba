package unnamed

/**
 * Implementation of comparison of two nullable objects.
 */
object ComparableUtils {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int {
        if (a === b) return 0
        // Nulls sort first: null against any value gives -1.
        if (a == null) return -1
        if (b == null) return 1

        a as Comparable<Any>
        return a.compareTo(b)
    }
}
