// Stand-in for Guava's InterruptibleTask: runs once on a thread that a cancel may interrupt.
package unnamed;

public abstract class CancellableTask implements Runnable {
    private volatile Thread runner;

    /**
     * Runs on every call; Guava's InterruptibleTask runs only for the thread that claims it.
     */
    @Override
    public final void run() {
        runner = Thread.currentThread();
        try {
            runTask();
        } finally {
            runner = null;
        }
    }

    protected abstract void runTask();

    public final void interruptTask() {
        Thread thread = runner;
        if (thread != null) {
            thread.interrupt();
        }
    }
}
