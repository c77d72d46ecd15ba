/*
 * Enumerates the ways a suspend block can be started; invoking a value starts the block on a
 * receiver with the matching start helper.
 */
package unnamed

public enum class CoroutineStart {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED;

    public val isLazy: Boolean get() = this === LAZY

    public operator fun <R, T> invoke(block: suspend R.() -> T, receiver: R, completion: Continuation<T>) {
        when (this) {
            DEFAULT -> block.startCoroutineCancellable(receiver, completion)
            ATOMIC -> block.startCoroutine(receiver, completion)
            UNDISPATCHED -> block.startCoroutineUndispatched(receiver, completion)
            // A lazy start does nothing here, so the block neither runs nor resumes completion.
            LAZY -> Unit
        }
    }
}
