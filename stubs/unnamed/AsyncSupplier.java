// Stand-in for Guava's AsyncCallable: gives a future of a value.
package unnamed;

import java.util.concurrent.Future;

public interface AsyncSupplier {
    Future<?> call() throws Exception;
}
