package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

/**
 * Cancels current job of this coroutine context with an optional [cause].
 * Does not do anything if there is no job in this context.
 */
fun CoroutineContext.cancelJob(cause: CancellationException? = null) {
    this[Job]?.cancel(cause)
}
