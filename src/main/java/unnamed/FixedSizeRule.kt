/*
 * BaseRule subclass whose getFixedHeight always returns the constant 400.
 */
package unnamed

class FixedSizeRule: BaseRule() {
    fun getFixedHeight(): Int {
        return 400
    }
}
