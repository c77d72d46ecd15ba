// Stand-in for the bundled libraries' Supplier: gives a value.
package unnamed;

public interface Supplier<T> {
    T get();
}
