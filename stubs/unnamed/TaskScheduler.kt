// Stand-in for kotlinx's CoroutineScheduler: a named thread pool that runs dispatched blocks.
package unnamed

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class TaskScheduler(corePoolSize: Int, maxPoolSize: Int, idleNanos: Long, name: String) {
    /**
     * Every thread here gets the bare name, while kotlinx's workers are named name-worker-index.
     */
    private val executor = ThreadPoolExecutor(
        corePoolSize, maxPoolSize, idleNanos, TimeUnit.NANOSECONDS, LinkedBlockingQueue()
    ) { runnable -> Thread(runnable, name).apply { isDaemon = true } }

    fun dispatch(block: Runnable) {
        executor.execute(block)
    }

    /** The task context and fairness do not change the order here. */
    fun dispatch(block: Runnable, context: TaskContext, fair: Boolean) {
        executor.execute(block)
    }
}
