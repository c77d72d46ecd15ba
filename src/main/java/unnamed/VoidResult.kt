package unnamed

/** The value of a successful ad load that carries no data. */
object VoidResult
