/*
 * Named marker compared by identity, since equals is not overridden, and printed as its label in
 * angle brackets.
 */
package unnamed

class Symbol(@JvmField val label: String) {
    override fun toString(): String = "<$label>"
}
