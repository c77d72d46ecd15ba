// Stand-in for Guava's TrustedFutureInterruptibleAsyncTask: completes the future with an async supplier's result.
package unnamed;

public final class AsyncSupplierTask extends CancellableTask {
    private final TaskFuture future;
    private final AsyncSupplier supplier;

    public AsyncSupplierTask(TaskFuture future, AsyncSupplier supplier) {
        this.future = future;
        this.supplier = supplier;
    }

    @Override
    protected void runTask() {
        if (future.isDone()) {
            return;
        }
        try {
            future.set(supplier.call().get());
        } catch (java.util.concurrent.ExecutionException e) {
            future.setException(e.getCause());
        } catch (Throwable t) {
            future.setException(t);
        }
    }

    @Override
    public String toString() {
        return supplier.toString();
    }
}
