// Stand-in for kotlinx's Debug helpers: the debug and assertion flags and a continuation's debug name.
package unnamed

import kotlin.coroutines.Continuation

/** On when the system property kotlinx.coroutines.debug is "on". */
val Debug: Boolean = System.getProperty("kotlinx.coroutines.debug") == "on"

val ASSERTIONS_ENABLED: Boolean = DispatchedTask::class.java.desiredAssertionStatus()

fun Continuation<*>.toDebugString(): String =
    if (this is DispatchedContinuation<*>) toString()
    else "${javaClass.name}@${Integer.toHexString(System.identityHashCode(this))}"
