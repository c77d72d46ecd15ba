/*
 * A sentinel list head whose string form, when Debug is set, walks the list and prints only its
 * ListEntry nodes.
 */
package unnamed

public class DebugList : LinkedListHead(), ContentState {
    override fun isSentinel(): Boolean = true
    override fun toString(): String = if (Debug) describeList("Active") else super.toString()
    override fun self(): DebugList = this

    fun describeList(state: String): String {
        val builder = StringBuilder()
        builder.append("List{")
        builder.append(state)
        builder.append("}[")
        var first = true
        var node = next as LinkedListNode
        // The walk starts after the head and ends on coming back to this, skipping nodes that are
        // not ListEntry; only the first printed entry has no leading comma.
        while (node != this) {
            if (node is ListEntry) {
                if (first) first = false else builder.append(", ")
                builder.append(node)
            }
            node = node.nextNode
        }
        builder.append("]")
        return builder.toString()
    }
}
