// Stand-in for kotlinx's Incomplete: the state of a job that has not completed.
package unnamed

interface ContentState {
    fun isActive(): Boolean = true

    fun self(): DebugList?
}
