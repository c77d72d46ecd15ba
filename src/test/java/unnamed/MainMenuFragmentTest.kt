/*
 * Builds the main activity with Robolectric and opens its navigation drawer before each test, then
 * checks what the drawer's buttons start and what the gift badge counts. openMenu drains the main
 * looper after setup and again after opening the drawer, so work posted by the lifecycle has run
 * before any view is read. tap clicks a view, drains the looper, then pops the oldest intent the
 * shadow activity recorded. The badge test installs a listed package and cycles pause and resume
 * to see the count recomputed.
 */
package unnamed

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.fenvaro.edgelighting.MainActivity
import net.fenvaro.android.xmlparser.PrivacyActivity
import net.fenvaro.android.xmlparser.feedback.FeedbackActivity
import net.fenvaro.android.xmlparser.gift.GiftWithGameActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class MainMenuFragmentTest {
    /**
     * Kept so the badge test can pause and resume the same activity instance.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity

    @Before
    fun openMenu() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        idle()
        // Opening without animation (false) leaves the drawer fully open once the looper is
        // drained.
        activity.findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(GravityCompat.START, false)
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun tap(id: Int): Intent {
        activity.findViewById<View>(id).performClick()
        idle()
        // A null here, when nothing was started, fails the caller with a NullPointerException on
        // .data or .component rather than an assertion.
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun menuButtonsStartTheirIntents() {
        val storePage = "market://details?id=${activity.packageName}"
        assertEquals(storePage, tap(R.id.rateBtn).data.toString())
        assertEquals(storePage, tap(R.id.checkLayout).data.toString())

        // The send intent arrives wrapped in a chooser, under EXTRA_INTENT.
        val share = tap(R.id.shareBtn)
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val sent = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        // Checks only that the shared text holds the id query, not the whole text.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains("id=${activity.packageName}"))

        assertEquals(PrivacyActivity::class.java.name, tap(R.id.privateBtn).component!!.className)
        assertEquals(FeedbackActivity::class.java.name, tap(R.id.feedbackBtn).component!!.className)
        assertEquals(GiftWithGameActivity::class.java.name, tap(R.id.toolbar_gift).component!!.className)
    }

    @Test
    fun appListFromAssetCountsPromotedAppsNotInstalled() {
        val badge = activity.findViewById<TextView>(R.id.menu_tv_badge)
        assertEquals("3", badge.text.toString())
        assertTrue(badge.isShown)
        assertTrue(activity.findViewById<View>(R.id.img_gift_dot).isShown)

        // An app of the list installed meanwhile leaves the count on the next resume.
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.tools.compass"
            // Inside also, packageName still names PackageInfo.packageName set just above, so both
            // carry the same package.
            applicationInfo = ApplicationInfo().also { it.packageName = packageName }
        })
        // Resuming again recomputes the count: 3 listed apps minus the one now installed gives
        // "2".
        controller.pause().resume()
        idle()
        assertEquals("2", badge.text.toString())
    }
}
