// Stand-in for Guava's TrustedListenableFutureTask.TrustedFutureInterruptibleTask: completes the future with a callable's result.
package unnamed;

import java.util.concurrent.Callable;

public class CallableTask extends CancellableTask {
    private final TaskFuture future;
    private final Callable callable;

    public CallableTask(TaskFuture future, Callable callable) {
        this.future = future;
        this.callable = callable;
    }

    @Override
    protected void runTask() {
        if (future.isDone()) {
            return;
        }
        try {
            future.set(callable.call());
        } catch (Throwable t) {
            future.setException(t);
        }
    }
}
