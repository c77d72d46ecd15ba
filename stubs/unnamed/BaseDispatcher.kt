// Stand-in for kotlinx's ExecutorCoroutineDispatcher (unnamed context flavour): runs blocks for a context.
package unnamed

abstract class BaseDispatcher {
    abstract fun dispatch(context: CoroutineContext, block: Runnable)
}
