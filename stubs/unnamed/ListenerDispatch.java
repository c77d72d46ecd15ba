// Stand-in for the ads SDK's listener call: delivers one event to a listener.
package unnamed;

public interface ListenerDispatch {
    void deliver(Object listener);
}
