// Stand-in for a listenable future of the bundled ads library: the future a TaskRunner returns.
package unnamed;

public interface Task2 extends AdFuture {
}
