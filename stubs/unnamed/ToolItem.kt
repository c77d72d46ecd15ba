// Stand-in for a promotion library tool entry: a registry entry under its key (1 by default).
package unnamed

open class ToolItem(private val key: Int = 1) : RegistryEntry {
    fun getKey(): Int = key

    override fun clear() {
        // Holds no state, so there is nothing to clear.
    }
}
