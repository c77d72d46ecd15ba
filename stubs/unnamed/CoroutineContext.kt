// Stand-in for kotlin's CoroutineContext (the copy named in package unnamed): a set of elements found by key.
package unnamed

/**
 * Only get is offered; kotlin's CoroutineContext also has fold, plus and minusKey.
 */
interface CoroutineContext {
    operator fun <E : Element> get(key: Key<E>): E?

    interface Key<E : Element>

    interface Element : CoroutineContext {
        val key: Key<*>

        @Suppress("UNCHECKED_CAST")
        override fun <E : Element> get(key: Key<E>): E? = if (this.key == key) this as E else null
    }
}
