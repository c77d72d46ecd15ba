/*
 * Sends runnables to one TaskScheduler, built when the object is constructed from the pool sizes,
 * idle time and name. dispatch ignores the coroutine context; dispatchTask also passes a
 * TaskContext and a fairness flag.
 */
package unnamed

open class SchedulerDispatcher(
    val  corePoolSize: Int,
    val maxPoolSize: Int,
    val   idleTimeNanos: Long,
    val   schedulerName: String
): BaseDispatcher() {
    private var scheduler = createScheduler()

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        scheduler.dispatch(block)
    }

    fun createScheduler(): TaskScheduler =
        TaskScheduler(corePoolSize, maxPoolSize, idleTimeNanos, schedulerName)
    fun dispatchTask(block: Runnable, coroutine: TaskContext, fairness: Boolean) {
        scheduler.dispatch(block, coroutine, fairness)
    }
}
