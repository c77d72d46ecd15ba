// Stand-in for Guava's AbstractFuture.AtomicHelper: the atomic steps on a future's fields.
package unnamed;

public abstract class FutureFieldUpdater {
    public FutureFieldUpdater(Object marker) {
    }

    public abstract void putThread(WaiterNode waiter, Thread thread);

    public abstract void putNext(WaiterNode waiter, WaiterNode next);

    public abstract boolean casWaiters(BaseFuture future, WaiterNode expect, WaiterNode update);

    public abstract boolean casListeners(BaseFuture future, ListenerEntry expect, ListenerEntry update);

    public abstract ListenerEntry swapListeners(BaseFuture future, ListenerEntry update);

    public abstract WaiterNode swapWaiters(BaseFuture future, WaiterNode update);

    public abstract boolean casValue(BaseFuture future, Object expect, Object update);
}
