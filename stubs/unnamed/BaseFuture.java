// Stand-in for Guava's AbstractFuture: a future completed once by set, setException or cancel.
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Has the Future methods without implementing Future, so subclasses pick its raw or typed form. */
public abstract class BaseFuture {
    /** Marks the constructors meant for this class's helpers. */
    public static final class AccessMarker {
    }

    private static final class Failure {
        final Throwable cause;

        Failure(Throwable cause) {
            this.cause = cause;
        }
    }

    private static final class Cancelled {
        final boolean interrupt;

        Cancelled(boolean interrupt) {
            this.interrupt = interrupt;
        }
    }

    private static final Object NULL = new Object();
    private static final FutureFieldUpdater ATOMIC = new SynchronizedAtomicHelper(null);

    private volatile Object value;
    private volatile ListenerEntry listeners;
    private volatile WaiterNode waiters;

    public boolean set(Object result) {
        return complete(result == null ? NULL : result);
    }

    public boolean setException(Throwable failure) {
        return complete(new Failure(failure));
    }

    /**
     * Only the flag is stored; Guava's AbstractFuture.cancel also calls interruptTask when
     * mayInterruptIfRunning is true.
     */
    public boolean cancel(boolean mayInterruptIfRunning) {
        return complete(new Cancelled(mayInterruptIfRunning));
    }

    /**
     * Wakes callers blocked in get() and runs afterDone, but never runs the listener chain, which
     * Guava's AbstractFuture runs on completion.
     */
    private boolean complete(Object result) {
        if (!ATOMIC.casValue(this, null, result)) {
            return false;
        }
        synchronized (this) {
            notifyAll();
        }
        afterDone();
        return true;
    }

    public boolean isDone() {
        return value != null;
    }

    public boolean isCancelled() {
        return value instanceof Cancelled;
    }

    protected final boolean wasInterrupted() {
        Object v = value;
        return v instanceof Cancelled && ((Cancelled) v).interrupt;
    }

    /**
     * A done future returns its result even to an interrupted thread; Guava's get checks the
     * interrupt first and throws InterruptedException.
     */
    public Object get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            while (value == null) {
                wait();
            }
        }
        return result();
    }

    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (value == null) {
                long left = deadline - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return result();
    }

    private Object result() throws ExecutionException {
        Object v = value;
        if (v instanceof Cancelled) {
            throw new CancellationException("Task was cancelled.");
        }
        if (v instanceof Failure) {
            throw new ExecutionException(((Failure) v).cause);
        }
        return v == NULL ? null : v;
    }

    /** What toString shows while pending; null shows nothing. */
    public String pendingToString() {
        return null;
    }

    /** Runs once, right after the future completes. */
    public void afterDone() {
    }

    public static ListenerEntry getListeners(BaseFuture future) {
        return future.listeners;
    }

    public static void setListeners(BaseFuture future, ListenerEntry listeners) {
        future.listeners = listeners;
    }

    public static Object getValue(BaseFuture future) {
        return future.value;
    }

    public static void setValue(BaseFuture future, Object value) {
        future.value = value;
    }

    public static WaiterNode getWaiters(BaseFuture future) {
        return future.waiters;
    }

    public static void setWaiters(BaseFuture future, WaiterNode waiters) {
        future.waiters = waiters;
    }
}
