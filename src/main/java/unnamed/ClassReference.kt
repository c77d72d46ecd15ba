/*
 * Wraps a Java Class. Equality and hashCode use only jClass, so two references with the same class
 * but different moduleName are equal.
 */
package unnamed

class ClassReference(override val jClass: Class<*>, private val moduleName: String) : ClassContainer {

    override fun equals(other: Any?): Boolean {
        return other is ClassReference && jClass == other.jClass
    }

    override fun hashCode(): Int {
        return jClass.hashCode()
    }

    override fun toString(): String {
        return jClass.toString() + " (Kotlin reflection is not available)"
    }
}
