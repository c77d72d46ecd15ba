/*
 * Attaches suppressed exceptions through reflection and supplies per-thread Random sources.
 * Throwable's addSuppressed and getSuppressed are looked up once, when SuppressedMethods is first
 * used; when addSuppressed is not found, addSuppressed here does nothing.
 */
package unnamed

import java.lang.reflect.Method

open class SuppressHelper {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        with(SuppressedMethods) {
            addSuppressedMethod?.invoke(cause, exception)
        }
    }

    open fun createRandomSource(): RandomSource = RandomHolder()

    object SuppressedMethods {
        @JvmField
        val addSuppressedMethod: Method?       // null if unsupported
        @JvmField
        val getSuppressedMethod: Method?       // null if unsupported

        init {
            val throwableMethods = Throwable::class.java.methods
            addSuppressedMethod = throwableMethods.find {
                // Matches only the overload taking exactly one Throwable.
                it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
            }
            getSuppressedMethod = throwableMethods.find { it.name == "getSuppressed" }
        }
    }
}
