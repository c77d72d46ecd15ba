// Stand-in for kotlinx's thread-context functions: apply and undo a context's ThreadContextElements.
package unnamed

import kotlin.coroutines.CoroutineContext

@JvmField
val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS")

/** The number of ThreadContextElements in [context]. */
fun threadContextElements(context: CoroutineContext): Any =
    context.fold(0) { count, element -> if (element is ThreadContextElement<*>) count + 1 else count }

/** Applies every ThreadContextElement and returns their old states, or NO_THREAD_ELEMENTS when there are none. */
fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? {
    if (countOrElement == 0) return NO_THREAD_ELEMENTS
    // Kotlinx gives a lone element's old state back bare, but here every result is a list of
    // element and old-state pairs.
    val states = ArrayList<Pair<ThreadContextElement<*>, Any?>>()
    context.fold(Unit) { _, element ->
        if (element is ThreadContextElement<*>) states.add(element to element.updateThreadContext(context))
    }
    return if (states.isEmpty()) NO_THREAD_ELEMENTS else states
}

/** Puts back the states that [updateThreadContext] returned, last applied first. */
@Suppress("UNCHECKED_CAST")
fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) return
    for ((element, state) in (oldState as List<Pair<ThreadContextElement<Any?>, Any?>>).asReversed()) {
        element.restoreThreadContext(context, state)
    }
}
