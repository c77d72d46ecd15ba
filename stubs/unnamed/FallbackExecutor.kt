// Stand-in for kotlinx's DefaultExecutor: runs delayed tasks on one daemon thread when they are due.
package unnamed

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

object FallbackExecutor {
    private val timer: ScheduledExecutorService by lazy {
        Executors.newSingleThreadScheduledExecutor { runnable ->
            Thread(runnable, "FallbackExecutor").apply { isDaemon = true }
        }
    }

    fun schedule(now: Long, task: ScheduledLoop.TimedTask) {
        timer.schedule(task, task.nanoTime - now, TimeUnit.NANOSECONDS)
    }
}
