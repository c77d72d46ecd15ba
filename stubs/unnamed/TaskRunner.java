// Stand-in for a listening executor service of the bundled ads library: runs a callable, returns its future.
package unnamed;

import java.util.concurrent.Callable;

public interface TaskRunner {
    Task2 submit(Callable<?> task);
}
