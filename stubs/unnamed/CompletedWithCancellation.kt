// Stand-in for kotlinx's CompletedWithCancellation: a result paired with its cancellation handler.
package unnamed

class CompletedWithCancellation(@JvmField val result: Any?, @JvmField val onCancellation: (Throwable) -> Unit)

/** The state a resumed result is stored as: the value (with its handler, if any), or the failed Result. */
fun <T> Result<T>.toState(onCancellation: ((Throwable) -> Unit)? = null): Any? =
    if (isFailure) this
    else if (onCancellation != null) CompletedWithCancellation(getOrNull(), onCancellation)
    else getOrNull()
