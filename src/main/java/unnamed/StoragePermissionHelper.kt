package unnamed

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/** The storage read permission the wallpaper needs: check, system prompt, app settings screen. */
object StoragePermissionHelper {

    private const val PERMISSION = Manifest.permission.READ_EXTERNAL_STORAGE

    @JvmStatic
    fun hasPermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, PERMISSION) == PackageManager.PERMISSION_GRANTED

    /** The system prompt; the answer comes to onRequestPermissionsResult with requestCode. */
    @JvmStatic
    fun requestPermission(activity: Activity, requestCode: Int) {
        ActivityCompat.requestPermissions(activity, arrayOf(PERMISSION), requestCode)
    }

    /** The app's settings screen, for a permission denied for good; returns to onActivityResult. */
    @JvmStatic
    fun openPermissionSettings(activity: Activity, requestCode: Int) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", activity.packageName, null))
        activity.startActivityForResult(intent, requestCode)
    }
}
