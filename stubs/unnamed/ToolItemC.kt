// Stand-in for a promotion library tool entry: a registry entry under key 3.
package unnamed

class ToolItemC : RegistryEntry {
    fun getKey(): Int = 3

    override fun clear() {
        // Holds no state, so there is nothing to clear.
    }
}
