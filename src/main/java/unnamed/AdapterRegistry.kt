/*
 * Keeps RegistryEntry values in an int-keyed SparseArray; clearAll calls clear on each entry but
 * leaves every entry registered.
 */
package unnamed

import android.util.SparseArray

abstract class AdapterRegistry : ActivityItem {
    private val registry = SparseArray<RegistryEntry>()

    override fun clearAll() {
        val size = registry.size()
        for (i in 0 until size) {
            registry.valueAt(i).clear()
        }
    }

    fun getRegistry(): SparseArray<RegistryEntry> = registry
}
