/*
 * Robolectric tests of the launcher's first-run gate. A first launch shows the terms screen with
 * Start and Exit buttons, and Start hands off to MainActivity. A later launch skips the terms and
 * opens MainActivity after a delay. Each test builds activities through launch() and reads what
 * they started through started(). The first test relies on stored acceptance surviving between two
 * launches within the same test.
 */
package com.fenvaro.edgelighting

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import edge.lighting.livewallpaper.R
import java.time.Duration
import net.fenvaro.android.xmlparser.PrivacyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LauncherActivityTest {

    private fun launch() = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()

    /**
     * nextStartedActivity removes the intent it returns, so each call sees only activities started
     * since the previous call. It gives null when nothing was started.
     */
    private fun started(activity: LauncherActivity) = shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun firstLaunchShowsTermsStartOpensMainAndLaterLaunchCountsDown() {
        val first = launch()
        assertTrue(first.findViewById<View>(R.id.start_button).isShown)
        val terms = first.findViewById<TextView>(R.id.term_of_service_content_text_view)
        val text = terms.text as Spanned
        // single() fails the test unless the terms text holds exactly one clickable span; clicking
        // that span must start PrivacyActivity.
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(terms)
        assertEquals(PrivacyActivity::class.java.name, started(first))

        first.findViewById<View>(R.id.start_button).performClick()
        assertEquals(MainActivity::class.java.name, started(first))
        assertTrue(first.isFinishing)

        val later = launch()
        // On a later launch the start button is absent from the layout, not merely hidden.
        assertNull(later.findViewById<View>(R.id.start_button))
        assertNull(started(later))
        // Nothing has started during setup. The hand-off fires only once one second of main-looper
        // time has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(MainActivity::class.java.name, started(later))
        assertTrue(later.isFinishing)
    }

    @Test
    fun exitFinishesWithoutOpeningMainAndTermsShowAgain() {
        val first = launch()
        // Exit must not record acceptance, so the next launch shows the terms again and stays
        // open.
        first.findViewById<View>(R.id.exit_button).performClick()
        assertTrue(first.isFinishing)
        assertNull(started(first))

        val again = launch()
        assertTrue(again.findViewById<View>(R.id.start_button).isShown)
        assertFalse(again.isFinishing)
    }
}
