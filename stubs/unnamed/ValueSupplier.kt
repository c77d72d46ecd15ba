// Stand-in for a library value-supplier interface: a marker type.
package unnamed

interface ValueSupplier<V>
