/*
 * Iterates ints from first toward last in steps of step, ending only when it lands exactly on
 * last.
 */
package unnamed

class IntProgressionIterator(first: Int, last: Int, val step: Int) : IntIterator() {
    private val finalElement = last
    /**
     * Starts exhausted when the range is empty for the sign of step, for example first 5, last 1
     * with step 1.
     */
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    /**
     * In an empty range next is set to last, so the first nextInt takes the finalElement branch
     * and throws.
     */
    private var next = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun nextInt(): Int {
        val value = next
        // Reaching last clears hasNext, and the following call throws; for example 1, 7, 3 yields
        // 1, 4, 7.
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value
    }
}
