package unnamed

/**
 * Creates a [Sequence] from the given [Iterator]. The sequence can be iterated only once.
 */
public fun <T> Iterator<T>.asSequence(): Sequence<T> = object : Sequence<T> {
    // The same iterator is returned on every call, which is why the sequence is single-use.
    override fun iterator(): Iterator<T> = this@asSequence
}.constrainOnce()

/**
 * Already-constrained sequences are returned as-is, so wrappers never nest.
 */
public fun <T> Sequence<T>.constrainOnce(): Sequence<T> = when (this) {
    is ConstrainedOnceSequence -> this
    else -> ConstrainedOnceSequence(this)
}
