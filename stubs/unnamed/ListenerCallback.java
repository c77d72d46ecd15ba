// Stand-in for a listener-set event of the bundled libraries: invoked once per listener.
package unnamed;

public interface ListenerCallback {
    void invoke(Object listener);
}
