/*
 * Resumes a continuation in cancellable mode. A DispatchedContinuation is handed to its
 * dispatcher, or queued on the thread's unconfined event loop, or run right here after checking
 * whether its Job is cancelled. Any other continuation is simply resumed. UNDEFINED and
 * REUSABLE_CLAIMED are markers shared with DispatchedContinuation: UNDEFINED marks an empty state
 * slot and REUSABLE_CLAIMED a claimed reusable slot.
 */
package unnamed

import kotlin.coroutines.Continuation

internal val UNDEFINED = Symbol("UNDEFINED")

@JvmField
internal val REUSABLE_CLAIMED = Symbol("REUSABLE_CLAIMED")

fun <T> Continuation<T>.resumeCancellableWith(
    result: Result<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) {
    if (this is DispatchedContinuation) {
        // The state is built once with onCancellation attached, so the cancelled path below can
        // still run that handler through cancelCompletedResult.
        val state = result.toState(onCancellation)
        if (dispatcher.isDispatchNeeded(context)) {
            this._state = state
            // Mode 1 marks a cancellable resumption; the plain resumeWith of
            // DispatchedContinuation uses 0.
            this.resumeMode = 1
            dispatcher.dispatch(context, this)
        } else {
            val eventLoop = ThreadLocalEventLoop.eventLoop
            if (eventLoop.isUnconfinedLoopActive) {
                this._state = state
                this.resumeMode = 1
                eventLoop.dispatchUnconfined(this)
            } else {
                // Marks the event loop as in use for unconfined work while this frame runs; the
                // finally block always balances it.
                eventLoop.incrementUseCount(true)
                try {
                    val job = context[Job]
                    // a cancelled job resumes the continuation with its cancellation exception
                    val cancelled = if (job != null && !job.isActive) {
                        val cause = job.getCancellationException()
                        // Runs onCancellation if the state is a CompletedWithCancellation, then
                        // resumes with the job's cancellation cause instead of the given result.
                        cancelCompletedResult(state, cause)
                        resumeWith(Result.failure(cause))
                        true
                    } else {
                        false
                    }
                    if (!cancelled) {
                        val target = this.continuation
                        val countOrElement = this.countOrElement
                        val targetContext = target.context
                        // Installs the continuation's thread context elements before running it
                        // inline; oldValue is what gets restored afterwards.
                        val oldValue = updateThreadContext(targetContext, countOrElement)
                        val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS) {
                            target.updateUndispatchedCompletion(targetContext, oldValue)
                        } else {
                            null
                        }
                        try {
                            this.continuation.resumeWith(result)
                        } finally {
                            // Restores the thread context itself unless an undispatched completion
                            // exists and reports that it will not clear it.
                            if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                                restoreThreadContext(targetContext, oldValue)
                            }
                        }
                    }
                    // Drains the unconfined events queued by the resumed code, so they run in
                    // order on this thread instead of nesting deeper.
                    while (eventLoop.processUnconfinedEvent()) {}
                } catch (e: Throwable) {
                    // Any throwable escaping the inline run goes to handleFatalException and does
                    // not propagate to the resumer.
                    handleFatalException(e, null)
                } finally {
                    eventLoop.decrementUseCount(true)
                }
            }
        }
    } else {
        // Plain continuations have no dispatcher or job check here, so onCancellation is not used
        // on this path.
        resumeWith(result)
    }
}
