/*
 * Single-method source whose getValue returns a value of type T.
 */
package unnamed

interface ValueSource<T> {
    fun getValue(): T
}
