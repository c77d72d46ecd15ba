package unnamed

import java.io.Closeable

/**
 * Closes this [Closeable], if any.
 *
 * When [cause] is not null, an exception thrown while closing is added to [cause] as suppressed.
 */

public inline fun Closeable?.closeFinally(cause: Throwable?) = when {
    // A null receiver does nothing.
    this == null -> {}
    // With no pending cause, a close failure propagates. Otherwise it is attached to cause as
    // suppressed and not rethrown.
    cause == null -> close()
    else ->
        try {
            close()
        } catch (closeException: Throwable) {
            ThrowableUtils.addSuppressed(cause, closeException)
        }
}
