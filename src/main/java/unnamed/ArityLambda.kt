/*
 * Suspend lambda base exposing the arity given at construction; without a completion, toString
 * delegates to LambdaStrings.renderLambdaToString.
 */
package unnamed

public abstract class ArityLambda(val mArity: Int, completion: Continuation<Any?>?) :
    SuspendLambdaBase(completion), ArityFunction<Any?> {
    override val arity: Int get() {
        return mArity
    }

    override fun toString(): String {
        return if (completion == null) LambdaStrings.renderLambdaToString(this) else super.toString()
    }
}
