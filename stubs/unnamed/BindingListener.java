// Stand-in for a bundled library's binding listener: hears value changes and binds.
package unnamed;

public interface BindingListener {
    void onValueChanged(Object value);

    void onBind(BindingItem item, int position);
}
