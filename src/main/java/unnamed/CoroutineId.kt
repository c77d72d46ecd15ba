package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement

/**
 * A coroutine context element that appends the coroutine name and [id] to the
 * [Thread.name] of the thread that is executing this coroutine.
 * Without a [CoroutineName] in the context the name `"coroutine"` is used.
 */
@IgnoreJRERequirement
class CoroutineId(val id: Long) : AbstractCoroutineContextElement(CoroutineId),
    ThreadContextElement<String> {
    /**
     * Object key for [CoroutineId] instances.
     */
    companion object Key : CoroutineContext.Key<CoroutineId>

    override fun updateThreadContext(context: CoroutineContext): String {
        val coroutineName = context[CoroutineName]?.name ?: "coroutine"
        val currentThread = Thread.currentThread()
        val oldName = currentThread.name
        val endOfOldName = oldName.indexOf(" @")
        val prefixLength = if (endOfOldName < 0) oldName.length else endOfOldName
        /**
         * Capacity is only a hint; the builder grows if the id is longer.
         */
        val newThreadName = buildString(prefixLength + coroutineName.length + 10) {
            append(oldName, 0, prefixLength)
            append(" @")
            append(coroutineName)
            append('#')
            append(id)
        }
        currentThread.name = newThreadName
        /**
         * The full old name is returned so restoreThreadContext can put it back exactly.
         */
        return oldName
    }

    /*
     * Restores the thread name to the [oldState] which was previously returned from
     * [updateThreadContext] invocation
     */
    override fun restoreThreadContext(context: CoroutineContext, oldState: String) {
        Thread.currentThread().name = oldState
    }

    /**
     * Returns the [String] representation of this element: `"CoroutineId(XXX)"`,
     * where `XXX` is [id].
     */
    override fun toString(): String = "CoroutineId($id)"

    /**
     * Equality and hash use id only.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is CoroutineId && id == other.id

    override fun hashCode(): Int = id.hashCode()
}
