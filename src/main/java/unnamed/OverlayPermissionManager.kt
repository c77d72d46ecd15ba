/*
 * Checks and requests permission to draw over other apps. A request takes the first route that
 * matches: vendor-specific settings, then the standard overlay settings screen on API 23 and
 * later, then three older permission helpers picked by RomUtils, and last the overlay settings
 * action read by reflection. Both settings-screen launches target this app's own entry through a
 * package URI.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log

object OverlayPermissionManager {
    fun canDrawOverlays(context: Context): Boolean = OverlayPermissionChecker.getInstance().checkPermission(context)


    fun requestOverlayPermission(context: Activity?) {
        // A null activity means there is nothing to launch from, so the call does nothing.
        if (context == null) return
        // The vendor check comes before the API level check, so matching devices never reach the
        // standard screen.
        if (RomUtils.usesVendorOverlaySettings()) {
            VendorOverlayPermission.applyPermission(context)
            return
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try{
                // Any failure is logged, not thrown. Request code is 1.
                val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION).apply {
                    data = Uri.parse("package:${context.packageName}")
                }
                context.startActivityForResult(intent, 1)
            }catch(e:Exception){
                Log.e("FloatWindowManager", Log.getStackTraceString(e))
            }
            return
        }
        // Reached only below API 23; each of these checks returns after its helper is called.
        if (RomUtils.hasLegacyOverlayManager()) {
           LegacyOverlayManagerPermission.applyPermission(context)
            return
        }
        if (RomUtils.hasLegacySecurityCenter()) {
           LegacySecurityCenterPermission.applyPermission(context)
            return
        }
        if (RomUtils.hasLegacyPermissionManager()) {
            LegacyPermissionManagerPermission.applyPermission(context)
            return
        }
        try{
            // Reads the static field with a null receiver; a missing field or a failed launch is
            // only logged.
            val field = Settings::class.java.getDeclaredField("ACTION_MANAGE_OVERLAY_PERMISSION")
            val intent = Intent(field[null].toString()).apply {
                data = Uri.parse("package:${context.packageName}")
            }
            context.startActivityForResult(intent, 1)
        }catch(e:Exception){
            Log.e("FloatWindowManager", Log.getStackTraceString(e))
        }
    }
}
