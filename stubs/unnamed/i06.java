// Stand-in for Guava's FutureCallback (i06): hears a result or a failure.
package unnamed;

public interface i06 {
    void a(Object result);

    void b(Throwable failure);
}
