// Stand-in for kotlinx's CoroutineDispatcher: runs blocks for a coroutine context.
package unnamed

import kotlin.coroutines.CoroutineContext

abstract class CoroutineDispatcher {
    open fun isDispatchNeeded(context: CoroutineContext): Boolean = true

    abstract fun dispatch(context: CoroutineContext, block: Runnable)
}
