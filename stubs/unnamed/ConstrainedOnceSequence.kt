// Stand-in for kotlin's internal ConstrainedOnceSequence: the tree's OnceSequence under that name.
package unnamed

typealias ConstrainedOnceSequence<T> = OnceSequence<T>
