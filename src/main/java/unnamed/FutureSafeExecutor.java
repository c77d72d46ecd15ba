package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * Executor that sends each command to its delegate. If the delegate throws
 * RejectedExecutionException, the error fails the future through setException instead of reaching
 * the caller.
 */
public final class FutureSafeExecutor implements Executor {
    public final Executor delegate;
    public final BaseFuture future;

    public FutureSafeExecutor(Executor delegate, BaseFuture future) {
        this.delegate = delegate;
        this.future = future;
    }

    @Override
    public final void execute(Runnable command) {
        try {
            this.delegate.execute(command);
        } catch (RejectedExecutionException e) {
            this.future.setException(e);
        }
    }
}
