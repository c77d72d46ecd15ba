/*
 * FutureFieldUpdater that uses locking instead of atomic field operations. Every compare-and-set
 * and swap synchronizes on the BaseFuture itself, so these updates to its listeners, value and
 * waiters are serialized against one another. Comparisons use reference identity (==), not equals.
 * The putNext and putThread writes take no lock.
 */
package unnamed;

import javax.annotation.CheckForNull;

public final class SynchronizedAtomicHelper extends FutureFieldUpdater {
    @Override
    public final void putNext(WaiterNode waiter, @CheckForNull WaiterNode next) {
        waiter.next = next;
    }

    @Override
    public final void putThread(WaiterNode waiter, Thread thread) {
        waiter.thread = thread;
    }

    @Override
    public final boolean casListeners(BaseFuture future, @CheckForNull ListenerEntry expect, ListenerEntry update) {
        synchronized (future) {
            if (BaseFuture.getListeners(future) == expect) {
                BaseFuture.setListeners(future, update);
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean casValue(BaseFuture future, @CheckForNull Object expect, Object update) {
        synchronized (future) {
            if (BaseFuture.getValue(future) == expect) {
                BaseFuture.setValue(future, update);
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean casWaiters(BaseFuture future, @CheckForNull WaiterNode expect, @CheckForNull WaiterNode update) {
        synchronized (future) {
            if (BaseFuture.getWaiters(future) == expect) {
                BaseFuture.setWaiters(future, update);
                return true;
            }
            return false;
        }
    }

    /**
     * The marker is not used; the superclass is given null.
     */
    public SynchronizedAtomicHelper(BaseFuture.AccessMarker marker) {
        super(null);
    }

    @Override
    public final ListenerEntry swapListeners(BaseFuture future, ListenerEntry update) {
        synchronized (future) {
            ListenerEntry old = BaseFuture.getListeners(future);
            if (old != update) {
                BaseFuture.setListeners(future, update);
            }
            return old;
        }
    }

    @Override
    public final WaiterNode swapWaiters(BaseFuture future, WaiterNode update) {
        synchronized (future) {
            WaiterNode old = BaseFuture.getWaiters(future);
            if (old != update) {
                BaseFuture.setWaiters(future, update);
            }
            return old;
        }
    }
}
