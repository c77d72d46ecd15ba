// Stand-in for kotlinx's EventLoopImplBase: holds the delayed-task type.
package unnamed

open class ScheduledLoop {
    /** A task due at [nanoTime] (System.nanoTime scale). */
    abstract class TimedTask(@JvmField val nanoTime: Long) : Runnable
}
