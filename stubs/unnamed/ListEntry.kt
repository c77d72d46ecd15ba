// Stand-in for kotlinx's JobNode: an entry node of a job's list.
package unnamed

abstract class ListEntry : LinkedListNode()
