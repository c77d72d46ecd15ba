// Stand-in for kotlinx's ThreadLocalEventLoop: one event loop per thread, made on first use.
package unnamed

object ThreadLocalEventLoop {
    private val loops = ThreadLocal<Dispatcher>()

    val eventLoop: Dispatcher
        get() = loops.get() ?: create().also { loops.set(it) }
}
