// Stand-in for ExoPlayer's SystemHandlerWrapper message pool: keeps recycled messages for reuse.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MessageDispatcher {
    private static final int MAX_POOL_SIZE = 50;
    private static final List<PooledMessage> POOL = new ArrayList<>(MAX_POOL_SIZE);

    public static void recycleMessage(PooledMessage message) {
        synchronized (POOL) {
            if (POOL.size() < MAX_POOL_SIZE) {
                POOL.add(message);
            }
        }
    }
}
