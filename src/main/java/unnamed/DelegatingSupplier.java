/*
 * DependencyFactory that answers each get by calling the held ComponentHolder's create().
 */
package unnamed;

public final class DelegatingSupplier implements DependencyFactory {
    public final ComponentHolder holder;

    public DelegatingSupplier(ComponentHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        return this.holder.create();
    }
}
