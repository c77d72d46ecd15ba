// Stand-in for the ads SDK's listenable future type: a future of an ad task's result.
package unnamed;

import java.util.concurrent.Future;

public interface AdFuture extends Future<Object> {
}
