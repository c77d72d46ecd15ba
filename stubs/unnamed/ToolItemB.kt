// Stand-in for a promotion library tool entry: a registry entry under key 2.
package unnamed

class ToolItemB : RegistryEntry {
    fun getKey(): Int = 2

    override fun clear() {
        // Holds no state, so there is nothing to clear.
    }
}
