/*
 * Contract: initialize from a Context, list activity classes, count and fetch items, destroy all.
 */
package unnamed

import android.app.Activity
import android.content.Context

interface ActivityRegistry {
    fun init(context: Context)
    fun getActivityClasses(): List<Class<out Activity>>
    fun getItemCount(): Int
    fun getItem(position: Int): ActivityItem?
    fun destroyAll()
}
