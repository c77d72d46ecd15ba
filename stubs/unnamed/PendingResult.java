// Stand-in for a listenable future of the bundled ads library: a result that runs listeners when done.
package unnamed;

import java.util.concurrent.Executor;

public interface PendingResult {
    void addListener(Runnable listener, Executor executor);
}
