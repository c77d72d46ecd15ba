// Stand-in for kotlinx's LockFreeLinkedListNode: a node of a circular list.
package unnamed

open class LinkedListNode {
    /** The following node; a lone node points to itself. */
    val next: Any = this

    /**
     * Always the node itself here; kotlinx's links change.
     */
    val nextNode: LinkedListNode
        get() = next as LinkedListNode
}
