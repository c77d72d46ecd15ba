// Stand-in for kotlinx's EventLoop: counts its users and runs queued unconfined tasks.
package unnamed

open class Dispatcher {
    private var useCount = 0
    private var unconfinedCount = 0
    private val unconfinedQueue = ArrayDeque<DispatchedTask<*>>()

    val isUnconfinedLoopActive: Boolean
        get() = unconfinedCount > 0

    fun dispatchUnconfined(task: DispatchedTask<*>) {
        unconfinedQueue.addLast(task)
    }

    fun incrementUseCount(unconfined: Boolean) {
        useCount++
        if (unconfined) unconfinedCount++
    }

    /**
     * kotlinx may shut a shared loop down at zero; this stub only counts.
     */
    fun decrementUseCount(unconfined: Boolean) {
        useCount--
        if (unconfined) unconfinedCount--
    }

    /** Runs the next queued unconfined task; false when none is queued. */
    fun processUnconfinedEvent(): Boolean {
        val task = unconfinedQueue.removeFirstOrNull() ?: return false
        task.run()
        return true
    }
}
