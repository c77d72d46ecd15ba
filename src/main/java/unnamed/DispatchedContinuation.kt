/*
 * Wraps a continuation with a dispatcher. Resumption either goes through the dispatcher, is queued
 * on the thread's unconfined event loop, or runs inline with the thread context elements
 * installed. The result travels through _state: the resuming side stores it together with
 * resumeMode before dispatching, and takeState later reads it and resets it to UNDEFINED. A
 * separate volatile slot, updated atomically through REUSABLE_CANCELLABLE, holds either a reusable
 * cancellable continuation or the REUSABLE_CLAIMED marker, and readers spin until a claim is
 * released.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

class DispatchedContinuation<in T>(
    @JvmField val dispatcher: CoroutineDispatcher,
    @JvmField val continuation: Continuation<T>
) : DispatchedTask<T>(-1), CoroutineStackFrame, Continuation<T> by continuation {
    /**
     * The pending result, held between being stored on resume and being consumed by takeState;
     * UNDEFINED means nothing is pending.
     */
    @JvmField
    @Suppress("PropertyName")
    internal var _state: Any? = UNDEFINED
    /**
     * Computed once from the context at construction and reused on every inline resumption.
     */
    @JvmField
    internal val countOrElement = threadContextElements(context)
    /**
     * Null means not reusable; otherwise it holds either REUSABLE_CLAIMED while claimed or a
     * CancellableContinuationImpl.
     */
    @Volatile
    private var _reusableCancellableContinuation: Any? = null

    override val callerFrame: CoroutineStackFrame?
        get() = continuation as? CoroutineStackFrame

    override fun getStackTraceElement(): StackTraceElement? = null

    /**
     * The task delegates to this wrapper, so the dispatched run sees _state and resumeMode.
     */
    override val delegate: Continuation<T>
        get() = this

    override fun resumeWith(result: Result<T>) {
        val context = continuation.context
        val state = result.toState()
        if (dispatcher.isDispatchNeeded(context)) {
            _state = state
            // Mode 0 marks a plain resumption; resumeCancellableWith uses 1.
            resumeMode = 0
            dispatcher.dispatch(context, this)
        } else {
            // executing executeUnconfined loop
            val eventLoop = ThreadLocalEventLoop.eventLoop
            if (eventLoop.isUnconfinedLoopActive) {
                _state = state
                resumeMode = 0
                eventLoop.dispatchUnconfined(this)
            } else {
                eventLoop.incrementUseCount(true)
                try {
                    val ownContext = this.context
                    val oldValue = updateThreadContext(ownContext, countOrElement)
                    try {
                        continuation.resumeWith(result)
                    } finally {
                        restoreThreadContext(ownContext, oldValue)
                    }
                    // Drains unconfined events queued during the inline run, in order on this
                    // thread.
                    while (eventLoop.processUnconfinedEvent()) {}
                } catch (e: Throwable) {
                    handleFatalException(e, null)
                } finally {
                    eventLoop.decrementUseCount(true)
                }
            }
        }
    }

    override fun takeState(): Any? {
        val state = _state
        // The state must be consumed once per store; a second take finds UNDEFINED and, with
        // assertions enabled, fails.
        if (ASSERTIONS_ENABLED && state === UNDEFINED) throw AssertionError() // fail-fast if repeatedly invoked
        _state = UNDEFINED
        return state
    }

    /**
     * Busy-waits with no yield or timeout, so it relies on claims being held only briefly.
     */
    fun awaitReusability() {
        // spin until the claim is released
        while (_reusableCancellableContinuation === REUSABLE_CLAIMED) {}
    }

    /**
     * Null both when the slot is empty and while it holds the REUSABLE_CLAIMED marker.
     */
    val reusableCancellableContinuation: CancellableContinuationImpl<*>?
        get() = _reusableCancellableContinuation as? CancellableContinuationImpl<*>

    /**
     * Also true while the slot is claimed, because the marker is non-null.
     */
    val isReusable: Boolean
        get() = _reusableCancellableContinuation != null

    fun releaseClaimedReusableContinuation() {
        awaitReusability()
        // Waits for any claim to clear first, so a stored child is never missed while the slot is
        // briefly claimed.
        reusableCancellableContinuation?.detachChild()
    }

    override fun cancelCompletedResult(takenState: Any?, cause: Throwable) {
        // Only CompletedWithCancellation states carry a handler; any other taken state is ignored.
        if (takenState is CompletedWithCancellation) takenState.onCancellation(cause)
    }

    override fun toString(): String =
        "DispatchedContinuation[$dispatcher, ${continuation.toDebugString()}]"

    companion object {
        // Field updater for _reusableCancellableContinuation
        @JvmField
        val REUSABLE_CANCELLABLE: AtomicReferenceFieldUpdater<DispatchedContinuation<*>, Any> =
            AtomicReferenceFieldUpdater.newUpdater(
                DispatchedContinuation::class.java, Any::class.java, "_reusableCancellableContinuation"
            )
    }
}
