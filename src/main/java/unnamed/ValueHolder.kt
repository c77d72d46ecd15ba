package unnamed

/**
 * A [ValueReader] that is also a [ValueSupplier] and exposes its value through [get].
 */
interface ValueHolder<V> : ValueReader<V>, ValueSupplier<V> {
    /**
     * Returns the held value. Both parent interfaces share the type V.
     */
    fun get(): V
}
