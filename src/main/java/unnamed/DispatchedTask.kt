/*
 * An event loop tied to its own thread: delayed tasks go to FallbackExecutor by default, and
 * unpark wakes that thread when called from another.
 */
package unnamed

import java.util.concurrent.locks.LockSupport

abstract class ThreadEventLoop : Dispatcher() {
    open fun reschedule(now: Long, delayedTask: ScheduledLoop.TimedTask) {
        FallbackExecutor.schedule(now, delayedTask)
    }

    fun unpark() {
        val ownThread = thread
        if (Thread.currentThread() !== ownThread) {
            ClockSource.current()
            LockSupport.unpark(ownThread)
        }
    }

    abstract val thread: Thread
}
