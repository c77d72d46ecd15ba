// Stand-in for kotlinx's Job: a cancellable context element.
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

interface Job : CoroutineContext.Element {
    companion object Key : CoroutineContext.Key<Job>

    val isActive: Boolean

    fun getCancellationException(): CancellationException

    fun cancel(cause: CancellationException?)
}
