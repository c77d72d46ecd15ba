// Stand-in for kotlin's suppressed-exception helper: adds one throwable to another as suppressed.
package unnamed

object ThrowableUtils {
    fun addSuppressed(cause: Throwable, exception: Throwable) {
        if (cause !== exception) cause.addSuppressed(exception)
    }
}
