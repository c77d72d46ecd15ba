// Stand-in for Guava's CombinedFuture task base: a callable run for a combining future on an executor.
package unnamed;

import java.util.concurrent.Executor;

public abstract class ExecutorTask {
    public ExecutorTask(CombiningFuture future, Executor executor) {
    }

    public abstract Object call() throws Exception;

    public abstract String pendingToString();

    public abstract void set(Object value);
}
