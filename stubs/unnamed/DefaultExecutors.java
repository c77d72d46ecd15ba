// Stand-in for the bundled ads library's shared executors: one background pool under its three names.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

public final class DefaultExecutors {
    /** A task run by the pool. */
    static final class PoolTask extends FutureTask<Object> implements Task2 {
        @SuppressWarnings("unchecked")
        PoolTask(Callable<?> callable) {
            super((Callable<Object>) callable);
        }
    }

    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    public static final TaskRunner background = task -> {
        PoolTask future = new PoolTask(task);
        POOL.execute(future);
        return future;
    };
    public static final TaskRunner taskRunner = background;
    public static final TaskRunner RUNNER = background;
}
