// Stand-in for the ads SDK's settable future: yields its value once resolved.
package unnamed;

public final class ResolvableFuture extends BaseFuture implements Task2 {
    private final Object pending;

    private ResolvableFuture(Object pending) {
        this.pending = pending;
    }

    /** A future that yields value once resolve() is called. */
    public static ResolvableFuture wrap(Object value) {
        return new ResolvableFuture(value);
    }

    public boolean resolve() {
        return set(pending);
    }
}
