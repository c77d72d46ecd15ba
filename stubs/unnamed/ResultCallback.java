// Stand-in for Guava's FutureCallback: hears a result or a failure.
package unnamed;

public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Throwable failure);
}
