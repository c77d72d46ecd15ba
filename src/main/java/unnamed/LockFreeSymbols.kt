/*
 * Two shared Symbol markers, one named for removed tasks and one for a closed, empty state.
 */
package unnamed

/**
 * Shared marker symbols.
 */
object LockFreeSymbols {
    @JvmField
    val removedTask = Symbol("REMOVED_TASK")
    @JvmField
    val closedEmpty = Symbol("CLOSED_EMPTY")
}
