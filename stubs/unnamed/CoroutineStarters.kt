// Stand-in for kotlinx's coroutine starters (unnamed.Continuation flavour): start a block with a completion.
package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.Continuation as KContinuation

/** A kotlin continuation that hands its Result to this one. */
private fun <T> Continuation<T>.asKotlin(): KContinuation<T> =
    KContinuation(EmptyCoroutineContext) { result -> resumeWith(result) }

fun <R, T> (suspend R.() -> T).startCoroutineCancellable(receiver: R, completion: Continuation<T>) {
    // The wrapper's context is empty, so intercepted() finds no dispatcher and the block starts on
    // the caller's thread; kotlinx dispatches through the completion's context.
    createCoroutineUnintercepted(receiver, completion.asKotlin()).intercepted().resumeCancellableWith(Result.success(Unit))
}

fun <R, T> (suspend R.() -> T).startCoroutine(receiver: R, completion: Continuation<T>) {
    createCoroutineUnintercepted(receiver, completion.asKotlin()).intercepted().resumeWith(Result.success(Unit))
}

/** Runs the block on the calling thread up to its first suspension. */
@Suppress("UNCHECKED_CAST")
fun <R, T> (suspend R.() -> T).startCoroutineUndispatched(receiver: R, completion: Continuation<T>) {
    val kotlinCompletion = completion.asKotlin()
    val value = try {
        startCoroutineUninterceptedOrReturn(receiver, kotlinCompletion)
    } catch (e: Throwable) {
        kotlinCompletion.resumeWith(Result.failure(e))
        return
    }
    if (value !== COROUTINE_SUSPENDED) kotlinCompletion.resumeWith(Result.success(value as T))
}
