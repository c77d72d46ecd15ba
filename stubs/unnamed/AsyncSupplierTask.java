// Stand-in for Guava's TrustedFutureInterruptibleAsyncTask: completes the future with an async supplier's result.
package unnamed;

public final class AsyncSupplierTask extends CallableTask {
    public AsyncSupplierTask(TaskFuture future, AsyncSupplier supplier) {
        // Blocks this thread on the inner future; Guava's task links it through setFuture instead.
        super(future, () -> supplier.call().get());
    }
}
