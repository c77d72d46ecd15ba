package unnamed

/**
 * A continuation that can be resumed with a result.
 */
interface Continuation<in T> {
    /**
     * The context of this continuation.
     */
    val context: CoroutineContext

    /**
     * Resumes with the given [result].
     */
    fun resumeWith(result: Any?)
}
