/*
 * create binds a new ThreadHolder to whichever thread calls it.
 */
package unnamed

fun create(): Dispatcher = ThreadHolder(Thread.currentThread())
