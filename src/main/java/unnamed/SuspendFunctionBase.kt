/*
 * Marks a type as both a suspend and plain function returning R.
 */
package unnamed

public interface SuspendFunctionBase<out R> : SuspendFunction<R>, Function<R>
