/*
 * Keeps the promotion state in one shared object: the parsed app list, a count of listed apps not
 * installed, a rotating card index and the app last put on the card. The usual order is init to
 * pick the asset, then readAppList or loadAppList to parse it, then setAppList to store it, then
 * onAppListChanged to count. setAppList does not recount, so the count lags until that call or
 * onResume. bindPlayIcon sets currentApp, which openPromotedApp then opens.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.util.Xml
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException
import java.io.InputStream

/**
 * The promoted apps: the list from the app's asset (ToolAppList.xml, one `<app package name
 * description/>` each), the gift badge count (promoted apps not installed), the promotion card
 * and the exit dialog.
 */
object PromotionManager {
    const val PREFS_NAME = "promotion"
    const val KEY_GIFT_CLICKED = "gift_clicked"

    private var assetPath = "/ToolAppList.xml"
    private val apps = ArrayList<PromotionApp>()
    private var giftCount = 0
    /**
     * Grows by one each time bindPlayIcon shows an app, so successive binds step through the
     * candidates.
     */
    private var cardIndex = 0
    private var currentApp: PromotionApp? = null

    /** Sets the asset the app list is read from (a leading "/" is the assets root). */
    @JvmStatic
    fun init(context: Context, assetPath: String) {
        this.assetPath = assetPath
    }

    /** Reads the app list and hands it to the listener; a missing or broken list arrives as null. */
    @JvmStatic
    fun loadAppList(context: Context, listener: AppListListener) {
        // Runs synchronously: the asset is read and parsed on the calling thread before the
        // listener is called.
        listener.onAppListLoaded(readAppList(context))
    }

    @JvmStatic
    fun readAppList(context: Context): ArrayList<PromotionApp>? {
        return try {
            // removePrefix turns /ToolAppList.xml into ToolAppList.xml, the relative form
            // AssetManager.open takes. use closes the stream whether parsing ends or throws.
            context.assets.open(assetPath.removePrefix("/")).use { parse(it, context.packageName) }
        } catch (e: IOException) {
            // Only I/O and XML errors become null; a valid file with no app tags gives an empty
            // list.
            e.printStackTrace()
            null
        } catch (e: XmlPullParserException) {
            e.printStackTrace()
            null
        }
    }

    private fun parse(input: InputStream, ownPackage: String): ArrayList<PromotionApp> {
        val parser = Xml.newPullParser()
        parser.setInput(input, "UTF-8")
        val list = ArrayList<PromotionApp>()
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType == XmlPullParser.START_TAG && parser.name == "app") {
                // An app tag with no package attribute is dropped. An app tag with only package p
                // becomes PromotionApp(p, p, empty text), because the name falls back to the
                // package and the description to empty.
                val packageName = parser.getAttributeValue(null, "package") ?: continue
                // The app does not promote itself.
                if (packageName == ownPackage) continue
                list.add(
                    PromotionApp(
                        packageName,
                        parser.getAttributeValue(null, "name") ?: packageName,
                        parser.getAttributeValue(null, "description") ?: ""
                    )
                )
            }
        }
        return list
    }

    @JvmStatic
    fun setAppList(list: ArrayList<PromotionApp>?) {
        // Clearing first makes the new list replace the old one, and null leaves it empty.
        // Elements are copied in, so later changes to the caller's list do not reach here.
        apps.clear()
        list?.let { apps.addAll(it) }
    }

    @JvmStatic
    fun getApps(): List<PromotionApp> = ArrayList(apps)

    /** Recounts the promoted apps that are not installed, the gift badge count. */
    @JvmStatic
    fun onAppListChanged(context: Context) {
        // Example: three listed apps with one installed gives 2.
        giftCount = apps.count { !isInstalled(context, it.packageName) }
    }

    private fun isInstalled(context: Context, packageName: String): Boolean {
        return try {
            // getPackageInfo throws NameNotFoundException for a package the package manager does
            // not report, and that counts as not installed.
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /** An app may have been installed meanwhile, so the count is taken again. */
    @JvmStatic
    fun onResume(activity: Activity) {
        onAppListChanged(activity)
    }

    @JvmStatic
    fun isPromotionHidden(): Boolean = apps.isEmpty()

    /**
     * Both hidden checks depend only on the list being empty, not on how many apps are
     * uninstalled.
     */
    @JvmStatic
    fun isGiftHidden(): Boolean = apps.isEmpty()

    @JvmStatic
    fun giftCount(): Int = giftCount

    @JvmStatic
    fun isGiftClicked(context: Context): Boolean =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(KEY_GIFT_CLICKED, false)

    /** Called when the gift screen is opened: the gift dot no longer shows. */
    @JvmStatic
    fun setGiftClicked(context: Context) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY_GIFT_CLICKED, true).apply()
    }

    /**
     * Shows the next promoted app (those not installed first) in the promotion card, or hides the
     * card when there is none.
     */
    @JvmStatic
    fun bindPlayIcon(activity: Activity?, layout: View?, icon: ImageView?, info: TextView?) {
        if (activity == null || layout == null) return
        // Uninstalled apps are the candidates; only when every listed app is installed does the
        // card fall back to all of them. Example: with apps A, B and C and B installed, the
        // candidates are A and C, and successive calls show A, C, A.
        val candidates = apps.filter { !isInstalled(activity, it.packageName) }.ifEmpty { apps }
        if (candidates.isEmpty()) {
            currentApp = null
            layout.visibility = View.GONE
            return
        }
        // Taking the index modulo the current candidate count keeps it in range even when the
        // candidates shrink between calls.
        val app = candidates[cardIndex % candidates.size]
        cardIndex++
        currentApp = app
        layout.visibility = View.VISIBLE
        // Every app gets the same fixed icon; only the text changes.
        icon?.setImageResource(R.drawable.promotion_ic_app)
        info?.text = if (app.description.isEmpty()) app.name else "${app.name}\n${app.description}"
    }

    /** Opens the store page of the app in the promotion card (the first one before any is shown). */
    @JvmStatic
    fun openPromotedApp(context: Context) {
        // Before any bind, or after a bind that found no apps, currentApp is null and the first
        // listed app is used; with an empty list nothing opens.
        val app = currentApp ?: apps.firstOrNull() ?: return
        AppActions.openStorePage(context, app.packageName)
    }

    /** Opens this app's store page, where an update shows. */
    @JvmStatic
    fun checkUpdate(activity: Activity) {
        AppActions.openStorePage(activity, activity.packageName)
    }

    /** Asks whether to leave; Exit finishes the activity. */
    @JvmStatic
    fun showExitDialog(activity: Activity) {
        // The negative button has no listener, so it only dismisses the dialog.
        AlertDialog.Builder(activity)
            .setMessage(R.string.promotion_exit_message)
            .setPositiveButton(R.string.promotion_exit) { _, _ -> activity.finish() }
            .setNegativeButton(R.string.promotion_cancel, null)
            .show()
    }

    @JvmStatic
    fun release(application: Application) {
        // cardIndex and assetPath are kept, so a later bind resumes the rotation and a reload
        // reads the same asset.
        apps.clear()
        giftCount = 0
        currentApp = null
    }
}
