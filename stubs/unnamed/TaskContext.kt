// Stand-in for kotlinx's scheduler TaskContext: a marker type.
package unnamed

interface TaskContext
