// Stand-in for Play Core's AppUpdateService: its connection keeps the pending tasks.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class UpdateServiceClient {
    /** The service connection and the tasks waiting on it. */
    public static final class Connection {
        private final Set<PendingTask> pending = new HashSet<>();

        public synchronized void finishTask(PendingTask task) {
            pending.remove(task);
        }
    }

    public final Connection connection = new Connection();
}
