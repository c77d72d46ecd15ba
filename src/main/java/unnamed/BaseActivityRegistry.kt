/*
 * Partial ActivityRegistry keeping items in a SparseArray; getItem returns null for a missing key,
 * and destroyAll destroys every stored item.
 */
package unnamed

import android.util.SparseArray

abstract class BaseActivityRegistry : ActivityRegistry {
    val items = SparseArray<ActivityItem>()

    override fun destroyAll() {
        val size = items.size()
        for (i in 0 until size) {
            items.valueAt(i).destroy()
        }
    }

    override fun getItem(index: Int): ActivityItem? {
        return items.get(index, null)
    }
}
