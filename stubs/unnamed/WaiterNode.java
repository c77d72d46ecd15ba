// Stand-in for Guava's AbstractFuture.Waiter: a waiting thread in a list.
package unnamed;

public final class WaiterNode {
    /**
     * The thread starts null here, unlike Guava's Waiter, which takes the current thread when
     * made.
     */
    public volatile Thread thread;
    public volatile WaiterNode next;
}
