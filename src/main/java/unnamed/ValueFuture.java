/*
 * Holds an initial value in a future and shows it in pendingToString. set and setException pass
 * straight to AbstractValueFuture.
 */
package unnamed;

public final class ValueFuture extends AbstractValueFuture {

    public Object value;

    public ValueFuture(Object obj) {
        this.value = obj;
    }

    @Override
    public final boolean set(Object obj) {
        return super.set(obj);
    }

    @Override
    public final boolean setException(Throwable th) {
        return super.setException(th);
    }

    @Override
    public final void clearValue() {
        // Clearing the value makes pendingToString report an empty string afterward.
        this.value = null;
    }

    @Override
    public final String pendingToString() {
        Object obj = this.value;
        // A null value gives an empty string, and any other value gives its toString result.
        return obj == null ? "" : obj.toString();
    }
}
