/*
 * Reports whether a network is available through NetworkUtils, returning false for a null context
 * or when the check throws.
 */
package unnamed

import android.content.Context

class ConnectivityChecker {
    companion object {
        fun isAvailable(context: Context?): Boolean {
            return try {
                context?.let {
                    return NetworkUtils.isNetworkAvailable(it)
                }
                return false
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }
}
