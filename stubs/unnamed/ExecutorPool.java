// Stand-in for the ads SDK's shared executor: one background thread.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ExecutorPool {
    public static final Executor sharedExecutor = Executors.newSingleThreadExecutor();
}
