package unnamed

import java.util.Arrays

    public fun <T> Array<out T>.asList(): List<T> {
return ArrayLists.asList(this)
    }
fun <T> Array<T>.copyInto(
    destination: Array<T>,
    destinationOffset: Int = 0,
    startIndex: Int = 0,
    endIndex: Int = size
): Array<T> {
    // Copies endIndex - startIndex elements. For example, start 2 and end 5 copies three elements.
    System.arraycopy(this, startIndex, destination, destinationOffset, endIndex - startIndex)
    return destination
}

/** Sorts the array in-place according to the order specified by the given [comparator]. */
fun <T> Array<out T>.sortWith(comparator: Comparator<in T>) {
    // Arrays of zero or one element are left untouched.
    if (size > 1) Arrays.sort(this, comparator)
}
