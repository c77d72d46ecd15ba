// Stand-in for the promotion library's registry item type: an item that can be cleared and destroyed.
package unnamed

interface ActivityItem {
    fun clearAll()
    fun destroy()
}
