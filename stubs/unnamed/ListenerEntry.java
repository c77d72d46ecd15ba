// Stand-in for Guava's AbstractFuture.Listener: a listener and its executor in a list.
package unnamed;

import java.util.concurrent.Executor;

public final class ListenerEntry {
    public Runnable task;
    public Executor executor;
    public ListenerEntry next;
}
