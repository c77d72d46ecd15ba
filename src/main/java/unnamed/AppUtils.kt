package unnamed

import android.content.Context
import android.content.pm.PackageManager

object AppUtils {
    /**
     * The ad string (unit id or text) configured for a source and key, read from the application's
     * manifest meta-data "promotion_ad_<source>_<key>"; empty when none is configured.
     */
    @JvmStatic
    fun getAdString(context: Context, source: Int, key: Int): String {
        return try {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            info.metaData?.getString("promotion_ad_${source}_$key") ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }
}
