// Stand-in for kotlinx's CoroutineExceptionHandler: a context element that handles uncaught exceptions.
package unnamed

interface CoroutineExceptionHandler : CoroutineContext.Element {
    companion object Key : CoroutineContext.Key<CoroutineExceptionHandler>

    fun handleException(context: CoroutineContext, exception: Throwable)
}

/** Hands [exception] to the current thread's uncaught-exception handler. */
fun handleUncaughtCoroutineException(context: CoroutineContext, exception: Throwable) {
    // Only the thread's handler is used; kotlinx also calls handlers installed through
    // ServiceLoader.
    val thread = Thread.currentThread()
    thread.uncaughtExceptionHandler?.uncaughtException(thread, exception)
}
