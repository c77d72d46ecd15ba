/*
 * Sends a coroutine exception to the context's CoroutineExceptionHandler when one is present,
 * otherwise to handleUncaughtCoroutineException; if the handler itself throws, the two are merged
 * by combineExceptions and sent down the uncaught path instead.
 */
package unnamed

public fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
    try {
        context[CoroutineExceptionHandler]?.let {
            it.handleException(context, exception)
            return
        }
    } catch (t: Throwable) {
        handleUncaughtCoroutineException(context, combineExceptions(exception, t))
        return
    }
    handleUncaughtCoroutineException(context, exception)
}

/**
 * Combines the original exception with one thrown by a [CoroutineExceptionHandler] while handling it.
 */
public fun combineExceptions(originalException: Throwable, thrownException: Throwable): Throwable {
    // addSuppressed rejects a throwable suppressing itself, so an identical rethrow is returned
    // unchanged.
    if (originalException === thrownException) return originalException
    val combined = RuntimeException("Exception while trying to handle coroutine exception", thrownException)
    combined.addSuppressed(originalException)
    return combined
}
