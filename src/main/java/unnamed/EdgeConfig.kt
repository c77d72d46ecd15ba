package unnamed

import android.content.Context

/**
 * Without a context, packageName keeps its default.
 */
class EdgeConfig(context: Context?) {
    // Default package name for the Edge app.
    var packageName: String = "com.example.edge"

    companion object {
        // Singleton instance of the EdgeConfig class.
        @Volatile
        private var instance: EdgeConfig? = null

        /**
         * Returns the singleton instance of the EdgeConfig class.
         *
         * @param context The context used to initialize the package name in the EdgeConfig instance.
         * @return The EdgeConfig instance.
         */
        fun getInstance(context: Context?): EdgeConfig {
            // Double-checked locking. The volatile read skips the lock once the instance exists,
            // and the second check inside prevents a second instance.
            return instance ?: synchronized(this) {
                // Only the first caller's context is used. Contexts passed later are ignored.
                instance ?: EdgeConfig(context).also { instance = it }
            }
        }

        /**
         * Returns the singleton instance of the EdgeConfig class.
         *
         * @param context The context used to initialize the package name in the EdgeConfig instance.
         * @return The EdgeConfig instance.
         */
        @JvmStatic
        fun obtain(context: Context?): EdgeConfig {
            // Same result as getInstance.
            return getInstance(context)
        }
    }

    /**
     * Runs after the property initializer, so any non-null context replaces the default.
     */
    init {
        // Set the package name using the context's package name.
        packageName = context?.packageName ?: packageName
    }

    /**
     * Returns an action string with the package name prefix.
     *
     * @param suffix The action string suffix.
     * @return The action string with the package name prefix.
     */
    fun buildAction(suffix: String): String {
        // Plain concatenation, so each suffix supplies its own leading dot. For example, the
        // default gives "com.example.edge.background".
        return "$packageName$suffix"
    }

    /**
     * Returns an action string for the "background" action.
     *
     * @return The action string for the "background" action.
     */
    fun getBackgroundAction(): String {
        return buildAction(".background")
    }

    /**
     * Returns an action string for the "foreground" action.
     *
     * @return The action string for the "foreground" action.
     */
    fun getForegroundAction(): String {
        return buildAction(".foreground")
    }

    /**
     * Returns an action string for the "wallpaper_changed" action.
     *
     * @return The action string for the "wallpaper_changed" action.
     */
    fun getWallpaperChangedAction(): String {
        return buildAction(".wallpaper_changed")
    }

    /**
     * Returns an action string for the "wallpaper_picture_changed" action.
     *
     * @return The action string for the "wallpaper_picture_changed" action.
     */
    fun getWallpaperPictureChangedAction(): String {
        return buildAction(".wallpaper_picture_changed")
    }

    /**
     * Returns an action string for the "access_close" action.
     *
     * @return The action string for the "access_close" action.
     */
    fun getAccessCloseAction(): String {
        return buildAction(".access_close")
    }

    /**
     * Returns an action string for the "float_switch" action.
     *
     * @return The action string for the "float_switch" action.
     */
    fun getFloatSwitchAction(): String {
        return buildAction(".float_switch")
    }
}
