/*
 * Abstract unit of work: run performs it and result returns its outcome, which may be null.
 */
package unnamed

abstract class Task {
    abstract fun run()
    abstract fun result(): Any?
}
