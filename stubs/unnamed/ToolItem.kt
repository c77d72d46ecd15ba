// Stand-in for a promotion library tool entry: a registry entry under key 1.
package unnamed

class ToolItem : RegistryEntry {
    fun getKey(): Int = 1

    override fun clear() {
        // Holds no state, so there is nothing to clear.
    }
}
