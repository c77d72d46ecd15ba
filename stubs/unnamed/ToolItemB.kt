// Stand-in for a promotion library tool entry: a ToolItem under key 2.
package unnamed

class ToolItemB : ToolItem(2)
