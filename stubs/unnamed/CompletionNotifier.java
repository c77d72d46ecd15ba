// Stand-in for the ads SDK's task completion notice: takes a finished task out of the running registry.
package unnamed;

import com.google.android.gms.ads.internal.zzt;

public final class CompletionNotifier implements Runnable {
    public final DeferredWebViewTask task;

    public CompletionNotifier(DeferredWebViewTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        zzt.zzy().unregister(task);
    }
}
