// Stand-in for the promotion library's registry entry: an entry that can be cleared.
package unnamed

interface RegistryEntry {
    fun clear()
}
