// Stand-in for Guava's CombinedFuture: takes the value of its callable once.
package unnamed;

public final class CombiningFuture {
    private Object value;
    private boolean done;

    public synchronized boolean set(Object value) {
        if (done) {
            return false;
        }
        this.value = value;
        done = true;
        return true;
    }
}
