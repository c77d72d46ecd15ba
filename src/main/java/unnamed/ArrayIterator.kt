/*
 * Walks an array from index 0 to the end, then throws NoSuchElementException.
 */
package unnamed

class ArrayIterator<T>(private val array: Array<T>) : Iterator<T>{
    private var index = 0

    override fun hasNext(): Boolean {
        return index < array.size
    }

    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the increment, so index stays at the array size after a failed call.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
