// Stand-in for kotlin's Reflection lambda rendering: names a lambda's class and arity.
package unnamed

/**
 * Gives class name and arity; Kotlin renders the function type instead.
 */
object LambdaStrings {
    fun renderLambdaToString(lambda: ArityFunction<*>): String =
        "${lambda.javaClass.name}(arity ${lambda.arity})"
}
