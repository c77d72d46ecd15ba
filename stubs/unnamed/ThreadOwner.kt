// Stand-in for kotlinx's BlockingEventLoop: an event loop bound to one thread.
package unnamed

abstract class ThreadOwner : Dispatcher() {
    abstract fun getThread(): Thread
}
