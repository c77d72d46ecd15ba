// Stand-in for kotlinx's MainCoroutineDispatcher: a dispatcher for the main thread.
package unnamed

abstract class MainDispatcher : CoroutineDispatcher()
