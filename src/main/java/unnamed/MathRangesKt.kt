package unnamed

/** Returns a progression from [start] down to [end] with step -1. */
fun downTo(start: Int, end: Int): IntProgression {
    // Descending and closed at both ends: downTo(3, 1) yields 3, 2, 1. When start is below end,
    // the progression is empty.
    return IntProgression.fromClosedRange(start, end, -1)
}

/** Returns the greater of two values. */
fun maxInt(value: Int, other: Int): Int {
    // On a tie, value is returned.
    if (value < other) return other
    return value
}

/** Returns the greater of two values. */
fun maxLong(value: Long, other: Long): Long {
    if (value < other) return other
    return value
}

/** Returns the smaller of two values. */
fun minInt(value: Int, other: Int): Int {
    if (value > other) return other
    return value
}

/** Returns the smaller of two values. */
fun minLong(value: Long, other: Long): Long {
    if (value > other) return other
    return value
}
