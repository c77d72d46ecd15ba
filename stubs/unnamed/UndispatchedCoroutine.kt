// Stand-in for kotlinx's UndispatchedCoroutine: a completion frame that keeps a thread-context state.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

abstract class UndispatchedCoroutine : CoroutineStackFrame {
    private var savedState: Any? = null

    fun saveThreadContext(oldValue: Any?) {
        savedState = oldValue
    }

    /** Forgets the saved state; true when there was one, so the caller restores the context. */
    fun clearThreadContext(): Boolean {
        val saved = savedState != null
        savedState = null
        return saved
    }
}

/** Finds the UndispatchedCoroutine among this continuation's caller frames and saves [oldValue] in it. */
fun Continuation<*>.updateUndispatchedCompletion(context: CoroutineContext, oldValue: Any?): UndispatchedCoroutine? {
    // Kotlinx first requires UndispatchedMarker, starts at the caller and stops at a
    // DispatchedCoroutine, but this loop does none of these.
    var frame = this as? CoroutineStackFrame
    while (frame != null) {
        if (frame is UndispatchedCoroutine) {
            frame.saveThreadContext(oldValue)
            return frame
        }
        frame = frame.callerFrame
    }
    return null
}
