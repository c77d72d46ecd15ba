// Stand-in for kotlinx's LockFreeLinkedListHead: the sentinel head of a circular list.
package unnamed

open class LinkedListHead : LinkedListNode() {
    open fun isSentinel(): Boolean = true
}
