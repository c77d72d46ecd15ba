/*
 * Robolectric tests of MainActivity's back handling and its add tile. main() builds the activity
 * and drains the main looper, so work posted during setup has run before a test touches the views.
 * The back test checks the order of cases: an open drawer consumes the press with no dialog. Only
 * a closed drawer leads to an exit prompt, whose positive button finishes the activity.
 */
package com.fenvaro.edgelighting

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import edge.lighting.livewallpaper.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityPromoTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    @Test
    fun backClosesOpenDrawerElseAsksAndConfirmFinishes() {
        val activity = main()
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawerLayout)
        // Passing false opens the drawer without animation, so its state is settled before back is
        // pressed.
        drawer.openDrawer(GravityCompat.START, false)
        activity.onBackPressed()
        assertNull(ShadowDialog.getLatestDialog())

        drawer.closeDrawer(GravityCompat.START, false)
        activity.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertFalse(activity.isFinishing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The finish may be posted, so the looper is drained before checking it.
        idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun addTileOpensEditorThoughNoAdIsAvailable() {
        val activity = main()
        activity.findViewById<View>(R.id.cl_add_template).performClick()
        idle()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(TemplateActivity::class.java.name, intent.component!!.className)
        // The add tile passes idKey -1, which matches no stored row.
        assertEquals(-1, intent.getIntExtra("idKey", 0))

        // Building the editor from the captured intent checks that it accepts this request and
        // stays open.
        val editor = Robolectric.buildActivity(TemplateActivity::class.java, intent).setup().get()
        idle()
        assertFalse(editor.isFinishing)
    }
}
