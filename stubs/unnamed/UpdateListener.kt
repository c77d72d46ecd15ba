// Stand-in for the promotion library's float-window update callback: a marker type.
package unnamed

interface UpdateListener
