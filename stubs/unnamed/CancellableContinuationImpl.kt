// Stand-in for kotlinx's CancellableContinuationImpl: a continuation attached to a parent job.
package unnamed

class CancellableContinuationImpl<T>(@JvmField var parent: Job?) {
    /** Forgets the parent job. */
    fun detachChild() {
        // Disposes nothing; kotlinx's detachChild disposes the parent handle.
        parent = null
    }
}
