// Stand-in for the promotion library's float-window show callback: a marker type.
package unnamed

interface ShowListener
