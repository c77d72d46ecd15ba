// Stand-in for kotlinx's CoroutineName: a context element naming the coroutine.
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * A plain class, so equal names don't make equal instances; kotlinx's is a data class.
 */
class CoroutineName(val name: String) : AbstractCoroutineContextElement(CoroutineName) {
    companion object Key : CoroutineContext.Key<CoroutineName>
}
