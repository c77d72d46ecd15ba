// Stand-in for a promotion library tool entry: a ToolItem under key 3.
package unnamed

class ToolItemC : ToolItem(3)
