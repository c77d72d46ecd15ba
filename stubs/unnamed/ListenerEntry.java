// Stand-in for Guava's AbstractFuture.Listener: a type only.
package unnamed;

import java.util.concurrent.Executor;

public final class ListenerEntry {
}
