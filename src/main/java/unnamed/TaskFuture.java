/*
 * RunnableFuture that wraps one task, built from a Callable or an AsyncSupplier. run executes the
 * task at most once and then clears it, so a second run does nothing. afterDone interrupts the
 * task only if the future finished through an interrupting cancel, then drops it. While a task is
 * held, pendingToString reports it.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.RunnableFuture;

import javax.annotation.CheckForNull;

public final class TaskFuture extends TaskBaseFuture implements RunnableFuture {
    @CheckForNull
    public volatile CancellableTask task;

    public TaskFuture(Callable callable) {
        this.task = new CallableTask(this, callable);
    }

    /**
     * Executors.callable adapts the Runnable so that it completes with obj as the result.
     */
    public static TaskFuture fromRunnable(Runnable runnable, Object obj) {
        return new TaskFuture(Executors.callable(runnable, obj));
    }

    @Override
    @CheckForNull
    public final String pendingToString() {
        CancellableTask current = this.task;
        if (current != null) {
            return "task=[" + current + "]";
        }
        return super.pendingToString();
    }

    @Override
    public final void afterDone() {
        CancellableTask current;
        // The task is read once into a local before the null check, because the volatile field may
        // be cleared concurrently by run.
        if (wasInterrupted() && (current = this.task) != null) {
            current.interruptTask();
        }
        this.task = null;
    }

    @Override
    public final void run() {
        CancellableTask current = this.task;
        if (current != null) {
            current.run();
        }
        this.task = null;
    }

    public TaskFuture(AsyncSupplier supplier) {
        this.task = new AsyncSupplierTask(this, supplier);
    }
}
