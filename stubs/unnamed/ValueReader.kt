// Stand-in for a library value-reader interface: a marker type.
package unnamed

interface ValueReader<V>
