package unnamed

/**
 * Clock backed by [System.nanoTime].
 */
object SystemNanoClock : NanoClock() {

    /**
     * Monotonic, not wall-clock; only differences between readings are meaningful.
     */
    override fun currentNanos(): Long {

        return System.nanoTime()
    }
}
