// Stand-in for kotlinx's DispatchedTask: a runnable that resumes its delegate with the taken state.
package unnamed

import kotlin.coroutines.Continuation

abstract class DispatchedTask<in T>(@JvmField var resumeMode: Int) : Runnable {
    abstract val delegate: Continuation<T>

    abstract fun takeState(): Any?

    open fun cancelCompletedResult(takenState: Any?, cause: Throwable) {}

    /**
     * Unlike kotlinx, skips the job-cancellation check and catches no exceptions.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        var state = takeState()
        if (state is CompletedWithCancellation) state = state.result
        delegate.resumeWith(if (state is Result<*>) state as Result<T> else Result.success(state as T))
    }

    fun handleFatalException(exception: Throwable, finallyException: Throwable?) {
        if (finallyException != null && finallyException !== exception) exception.addSuppressed(finallyException)
        throw exception
    }
}
