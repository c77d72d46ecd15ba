// Stand-in for kotlin's FunctionBase: a function that knows its parameter count.
package unnamed

interface ArityFunction<out R> : Function<R> {
    val arity: Int
}
