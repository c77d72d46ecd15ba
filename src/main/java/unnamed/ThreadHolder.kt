/*
 * Wraps a given Thread as a ThreadOwner, returning it unchanged from getThread.
 */
package unnamed

class ThreadHolder constructor(private val thread: Thread): ThreadOwner() {
    override fun getThread() = thread
}
