// Stand-in for Guava's TrustedFuture: the AbstractFuture that TaskFuture extends.
package unnamed;

public abstract class TaskBaseFuture extends BaseFuture {
}
