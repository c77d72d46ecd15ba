/*
 * Serializable base for function objects with a fixed arity, whose toString is produced by
 * LambdaStrings.
 */
package unnamed

import java.io.Serializable

abstract class AbstractLambda<out R>(override val arity: Int) : ArityFunction<R>, Serializable {

    override fun toString(): String {
        return LambdaStrings.renderLambdaToString(this)
    }
}
