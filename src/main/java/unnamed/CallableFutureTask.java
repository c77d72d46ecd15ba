/*
 * Task that runs a Callable and passes its result to the CombiningFuture it belongs to.
 * requireNonNull makes a null callable fail with NullPointerException at construction.
 * pendingToString describes the pending work by the callable's toString.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class CallableFutureTask extends ExecutorTask {
    public final Callable callable;
    public final CombiningFuture ownerFuture;

    public CallableFutureTask(CombiningFuture future, Callable callable, Executor listenerExecutor) {
        super(future, listenerExecutor);
        this.ownerFuture = future;
        Objects.requireNonNull(callable);
        this.callable = callable;
    }

    @Override
    public final Object call() throws Exception {
        return this.callable.call();
    }

    @Override
    public final String pendingToString() {
        return this.callable.toString();
    }

    @Override
    public final void set(Object obj) {
        this.ownerFuture.set(obj);
    }
}
