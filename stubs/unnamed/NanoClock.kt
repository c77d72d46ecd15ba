// Stand-in for kotlin's monotonic time source base: reads a nanosecond clock.
package unnamed

abstract class NanoClock {
    abstract fun currentNanos(): Long
}
