package unnamed

import android.annotation.SuppressLint
import android.app.WallpaperInfo
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import com.fenvaro.edgebase.wallpaper.EdgeWallPaperService
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.lang.ref.WeakReference

class LiveWallpaperHelper {

    companion object{
        /**
         * Returns whether the live wallpaper is currently active.
         *
         * @param context The [Context] object to be used for accessing wallpaper manager.
         *
         * @return true if the live wallpaper is currently active; false otherwise.
         */
        @JvmStatic
        fun isLiveWallpaperActive(context: Context?): Boolean {
            // Alias of isActive.
            return isActive(context)
        }


        /**
         * Initiates the wallpaper apply asynchronously using a thread.
         *
         * @param context The context used to apply the wallpaper.
         * @return Unit
         */
        fun applyWallpaperAsync(context: Context?) {
            // Runs on a new thread. The caller is not told when or whether it finishes.
            Thread {
                applyWallpaper(context)
            }.start()
        }

        /**
         * Apply the saved wallpaper image to the system wallpaper.
         *
         * @param context The context used to get the wallpaper manager and context directory.
         * @return Unit
         */
        fun applyWallpaper(context: Context?) {
            val contextRef = WeakReference(context)
            // A null context makes this a no-op.
            contextRef.get()?.let { ctx ->
                // Get the wallpaper manager
                val manager = ctx.getSystemService(Context.WALLPAPER_SERVICE) as WallpaperManager
                // Get the path to the saved wallpaper file
                val picturesPath = ctx.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.path
                val file = File(picturesPath!!)
                // Creates the pictures directory if it is absent. The image file itself may still
                // be missing.
                if (!file.exists()) {
                    file.mkdirs()
                }
                // Fixed file name wallpaper.png inside the app's external pictures directory.
                val imagePath = file.path + "/" + "wallpaper.png"
                try {
                    // Open the saved wallpaper file
                    val fis: FileInputStream = FileInputStream(File(Uri.parse(imagePath).toString()))

                    // Decode the wallpaper image from the file stream
                    val bitmap: Bitmap? = fis.use { BitmapFactory.decodeStream(it) }

                    // If the decoded image is not null, set it as the system wallpaper
                    // Otherwise, return without setting the wallpaper
                    if (bitmap != null) {
                        // A failure to set the bitmap is only logged, and the wallpaper-changed
                        // action is still posted.
                        try {
                            manager.setBitmap(bitmap)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Notify that the wallpaper has changed
                        WallpaperUpdater.notifyUpdate(ctx, EdgeConfig.getInstance(ctx).getWallpaperChangedAction())
                        return
                    } else {
                        // An undecodable file leaves the wallpaper unchanged and posts nothing.
                        return
                    }
                } catch (e: FileNotFoundException) {
                    // When the file is missing, the current wallpaper is cleared instead.
                    e.printStackTrace()
                    // If the wallpaper file does not exist, clear the current wallpaper
                    manager.clear()
                }
            }
        }

        /**
         * Checks whether the live wallpaper is active for the given [Context].
         *
         * @param context The [Context] object to be used for checking the active live wallpaper.
         *
         * @return true if the live wallpaper is active for the given context; false otherwise.
         */
        fun isActive(context: Context?): Boolean {
            context?.let {
                val wallpaperManager =
                    context.getSystemService(Context.WALLPAPER_SERVICE) as WallpaperManager
                val wallpaperInfo: WallpaperInfo? = wallpaperManager.wallpaperInfo
                // True only when the system live wallpaper is this app's EdgeWallPaperService,
                // matched by both package name and service class name.
                return (wallpaperInfo != null
                        && wallpaperInfo.packageName == context.packageName
                        && wallpaperInfo.serviceName == EdgeWallPaperService::class.java.canonicalName)
            }
            // A null context counts as not active.
            return false
        }

        /**
         * Creates an intent to change the live wallpaper.
         *
         * @param context The [Context] object to be used for creating the intent.
         * @return The created intent.
         */
        fun createIntent(context: Context?): Intent? {
            // A null context yields a null intent.
            context?.let {
                // Opens the system live wallpaper chooser preset to this app's service component.
                @SuppressLint("InlinedApi") val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                intent.putExtra(
                    WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    ComponentName(context, EdgeWallPaperService::class.java)
                )
                return intent
            } ?: return null
        }

    }


}
