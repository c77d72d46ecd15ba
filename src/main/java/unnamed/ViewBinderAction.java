/*
 * Listener callback that binds its stored item and position on the given listener, which must be a
 * BindingListener.
 */
package unnamed;

public final class ViewBinderAction implements ListenerCallback {
    public final BindingItem item;
    public final int position;

    public ViewBinderAction(BindingItem item, int position) {
        this.item = item;
        this.position = position;
    }

    @Override
    public final void invoke(Object obj) {
        // Both values are fixed at construction, so each invocation binds the same item and
        // position.
        BindingItem item = this.item;
        int position = this.position;
        // Reads the host's shared state; the value is not used.
        int hostState = BindingHost.sharedState;
        ((BindingListener) obj).onBind(item, position);
    }
}
