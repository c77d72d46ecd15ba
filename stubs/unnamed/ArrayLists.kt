// Stand-in for kotlin's ArraysUtilJVM: wraps an array as a List.
package unnamed

object ArrayLists {
    fun <T> asList(array: Array<out T>): List<T> = java.util.Arrays.asList(*array)
}
