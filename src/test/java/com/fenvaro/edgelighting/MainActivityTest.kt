/*
 * Robolectric tests of MainActivity's template grid and its two switches. launch() builds the
 * activity through a controller kept in a field, so a test can later pause and resume it. Tests
 * drive the grid through row(), tap() and menu(), then check names(), marked(), the saved position
 * and the preview's border drawer. Rows inserted with addCustom() before launch() appear in the
 * grid, newest first, ahead of the six presets. Editor round trips run TemplateActivity inside the
 * same test via runEditor() and hand its result back with receiveResult(), as the system would.
 */
package com.fenvaro.edgelighting

import android.Manifest
import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenvaro.edgebase.view.MarqueeView
import com.fenvaro.edgebase.wallpaper.EdgeWallPaperService
import com.fenvaro.edgelighting.view.SwitchButton
import edge.lighting.livewallpaper.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import unnamed.ApplyAccessDialog
import unnamed.ApplyTemplateDialog
import unnamed.Edge
import unnamed.EdgeRepository
import unnamed.SettingsPrefs

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp") // room for the whole grid
class MainActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Created on first use with the test's application. Tests add rows through it before the
     * activity reads the store, and read rows back after the activity writes.
     */
    private val repo by lazy { EdgeRepository(app) }
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * Reads the current controller, so it is valid only after launch().
     */
    private val main get() = controller.get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun launch() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
    }

    private fun grid() = main.findViewById<RecyclerView>(R.id.rv_theme_template)
    /**
     * An id of 0 returns the whole item view; any other id is looked up inside it. The !! fails
     * the test if the row has not been laid out.
     */
    private fun row(pos: Int, id: Int = 0): View =
        grid().findViewHolderForAdapterPosition(pos)!!.itemView.let { if (id == 0) it else it.findViewById(id) }
    private fun names() = (0 until grid().adapter!!.itemCount).map { (row(it, R.id.tv_template_name) as TextView).text.toString() }
    /**
     * Lists the positions whose selection mark is visible; after each change exactly one is
     * expected.
     */
    private fun marked() = (0 until grid().adapter!!.itemCount).filter { row(it, R.id.img_selected).visibility == View.VISIBLE }
    private fun preview() = main.findViewById<MarqueeView>(R.id.marquee_view).borderDrawer
    private fun savedPosition() = SettingsPrefs.getTemplatePosition(app)
    private fun tap(pos: Int) { row(pos).performClick(); idle() }
    /**
     * The grid opens the editor for a result, so the intent is taken from the for-result queue,
     * which also removes it.
     */
    private fun nextEditor() = shadowOf(main).nextStartedActivityForResult.intent

    /**
     * Tapping a row shows an apply dialog. This closes it with its cancel button, so later dialog
     * lookups find the next dialog instead.
     */
    private fun cancelOffer() { ShadowDialog.getLatestDialog().findViewById<View>(R.id.apply_cancel).performClick(); idle() }
    private fun addCustom(name: String, screenType: Int = 0) =
        repo.insertEdge(Edge().also { it.name = name; it.screenType = screenType })

    /**
     * Runs TemplateActivity from the intent MainActivity started, picks the screen type by its
     * position in the screen list, and presses update. A name is given only for a new template,
     * whose save dialog asks for one. Returns the editor's result code and data for passing back
     * with receiveResult().
     */
    private fun runEditor(intent: Intent, screenType: Int, name: String? = null): Pair<Int, Intent> {
        val editor = Robolectric.buildActivity(TemplateActivity::class.java, intent).setup().get(); idle()
        editor.findViewById<RecyclerView>(R.id.rv_screen).findViewHolderForAdapterPosition(screenType)!!.itemView.performClick()
        editor.findViewById<View>(R.id.tv_update).performClick(); idle()
        if (name != null) {
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<TextView>(R.id.save_etv).text = name
            dialog.findViewById<View>(R.id.save).performClick(); idle()
        }
        return shadowOf(editor).resultCode to shadowOf(editor).resultIntent
    }

    private fun menu(pos: Int, item: Int) {
        row(pos, R.id.img_more).performClick(); idle()
        val popup: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        // The popup's listener is invoked directly with the chosen item, as a tap on that entry
        // would.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item)); idle()
    }

    @Test
    fun gridShowsPresetsAndTapSelectsSavesAndOffersApply() {
        launch()
        // A fresh store lists only the six presets, and position 0 is marked before any tap.
        assertEquals((1..6).map { "Template $it" }, names())
        assertEquals(listOf(0), marked())

        tap(2)
        assertEquals(listOf(2), marked())
        // The tapped position is saved to SettingsPrefs at once, before any choice is made in the
        // offer dialog.
        assertEquals(2, savedPosition())
        val offer = ShadowDialog.getLatestDialog()
        assertTrue(offer is ApplyTemplateDialog && offer.isShowing)
        offer.findViewById<View>(R.id.apply_edit).performClick(); idle()
        val edit = nextEditor()
        assertEquals(TemplateActivity::class.java.name, edit.component!!.className)
        // The editor receives both the row's id and its grid position, and it returns them in its
        // result.
        assertEquals(repo.allEdges[2].id, edit.getIntExtra("idKey", -1))
        assertEquals(2, edit.getIntExtra("key_position", -1))

        // a preset's more-button goes straight to the editor (no menu)
        row(4, R.id.img_more).performClick(); idle()
        val more = nextEditor()
        assertEquals(TemplateActivity::class.java.name, more.component!!.className)
        assertEquals(repo.allEdges[4].id, more.getIntExtra("idKey", -1))
        // Unlike apply_edit, this path also passes the template's name as border_name.
        assertEquals("Template 5", more.getStringExtra("border_name"))
    }

    @Test
    fun editorResultsInsertAndReplaceRowsAndPreviewFollows() {
        launch()
        // Selecting position 2 first lets the test check that inserting a row shifts the
        // selection.
        tap(2); cancelOffer()
        main.findViewById<View>(R.id.cl_add_template).performClick(); idle()
        val create = nextEditor()
        val (created, data) = runEditor(create, 2, "Mine")
        // 21 is the result code the editor returns after creating a template.
        assertEquals(21, created)
        shadowOf(main).receiveResult(create, created, data); idle()
        // The new template goes to the top and pushes every preset down one place, so the
        // selection moves from 2 to 3 and the saved position follows.
        assertEquals(listOf("Mine") + (1..6).map { "Template $it" }, names())
        assertEquals(listOf(3), marked()) // the same template stays selected
        assertEquals(3, savedPosition())

        tap(0)
        // Tapping "Mine", which was created with screen type 2, puts that screen type into the
        // preview.
        assertEquals(2, preview().screenType)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.apply_edit).performClick(); idle()
        val edit = nextEditor()
        val (updated, data2) = runEditor(edit, 3)
        // 22 is returned after an existing template is updated. That replaces its row rather than
        // adding one, so the count stays 7.
        assertEquals(22, updated)
        shadowOf(main).receiveResult(edit, updated, data2); idle()
        assertEquals(7, names().size)
        // Both the row's own preview and the main preview are redrawn with the edited screen type
        // 3.
        assertEquals(3, (row(0, R.id.template_preview) as MarqueeView).borderDrawer.screenType)
        assertEquals(3, preview().screenType)
    }

    @Test
    fun customMenuRenamesRefusingUsedNamesAndDeletesMovingSelection() {
        addCustom("A")
        val b = addCustom("B", screenType = 1)
        launch()
        // B was inserted after A yet is listed first, so custom rows run newest first; position 4
        // is then Template 3.
        assertEquals(listOf("B", "A", "Template 1"), names().take(3))
        tap(4); cancelOffer()

        menu(0, R.id.item_rename)
        val rename = ShadowDialog.getLatestDialog()
        val field = rename.findViewById<TextView>(R.id.save_etv)
        assertEquals("B", field.text.toString())
        field.text = "Template 1"
        rename.findViewById<View>(R.id.save).performClick(); idle()
        // A name already used by a preset is refused: the dialog stays open and a toast explains
        // why.
        assertTrue(rename.isShowing)
        assertEquals(app.getString(R.string.edge_name_duplicate), ShadowToast.getTextOfLatestToast())
        field.text = "C"
        rename.findViewById<View>(R.id.save).performClick(); idle()
        assertFalse(rename.isShowing)
        assertEquals("C", names()[0])
        // The rename reaches the store, not just the row's text.
        assertEquals("C", repo.getEdge(b).name)

        // deleting a row before the selected one moves the selection with its template
        menu(1, R.id.item_delete)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.delete_confirm).performClick(); idle()
        // Row 1 held A, so Template 3 moves from 4 to 3 and takes its mark and saved position with
        // it. The store drops from 8 rows to 7.
        assertEquals(listOf("C", "Template 1", "Template 2", "Template 3"), names().take(4))
        assertEquals(listOf(3), marked())
        assertEquals(3, savedPosition())
        assertEquals(7, repo.allEdges.size)

        // deleting the selected template selects the one now at its place
        tap(0); cancelOffer()
        // Row 0 is C, created with screen type 1, which is now in the preview.
        assertEquals(1, preview().screenType)
        menu(0, R.id.item_delete)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.delete_confirm).performClick(); idle()
        // With C gone only the presets remain. Position 0 is marked and its screen type 0 reaches
        // the preview.
        assertEquals((1..6).map { "Template $it" }, names())
        assertEquals(listOf(0), marked())
        assertEquals(0, preview().screenType)
    }

    @Test
    fun overAppsSwitchAsksForPermissionAndFollowsIt() {
        launch()
        val over = main.findViewById<SwitchButton>(R.id.switch_over)
        val marquee = main.findViewById<View>(R.id.marquee_view)
        // Without overlay permission a tap shows the access dialog and leaves both the switch and
        // the stored flag off.
        over.performClick(); idle()
        val access = ShadowDialog.getLatestDialog()
        assertTrue(access is ApplyAccessDialog && access.isShowing)
        assertFalse(over.isOn())
        assertFalse(SettingsPrefs.isOverApp(app))

        access.findViewById<View>(R.id.allow).performClick(); idle()
        // Allow opens the system overlay settings for a result with request code 1. The test then
        // grants the permission and delivers the result by hand.
        val system = shadowOf(main).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, system.intent.action)
        assertEquals(1, system.requestCode)
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(main).receiveResult(system.intent, Activity.RESULT_OK, null); idle()
        assertTrue(over.isOn())
        assertTrue(SettingsPrefs.isOverApp(app))
        // The marquee view's visibility follows the switch.
        assertEquals(View.VISIBLE, marquee.visibility)

        // revoked outside the app: resume turns it off
        ShadowSettings.setCanDrawOverlays(false)
        // On resume the activity checks the permission again. A revoked permission turns the
        // switch off, clears the flag and hides the marquee.
        controller.pause().resume(); idle()
        assertFalse(over.isOn())
        assertFalse(SettingsPrefs.isOverApp(app))
        assertEquals(View.GONE, marquee.visibility)

        // with the permission a tap turns it on at once
        ShadowSettings.setCanDrawOverlays(true)
        over.performClick(); idle()
        assertTrue(over.isOn())
        assertTrue(SettingsPrefs.isOverApp(app))
    }

    @Test
    fun wallpaperSwitchNeedsReadPermissionThenOpensChooser() {
        launch()
        val wallpaper = main.findViewById<SwitchButton>(R.id.switch_wallpaper)
        // Without read permission, the switch first shows a dialog titled with the
        // necessary-permissions string; cancelling it leaves the switch off.
        wallpaper.performClick(); idle()
        val read = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.edge_necessary_permissions), read.findViewById<TextView>(R.id.title).text.toString())
        read.findViewById<View>(R.id.cancel).performClick(); idle()
        assertFalse(wallpaper.isOn())
        assertFalse(read.isShowing)

        wallpaper.performClick(); idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.allow).performClick(); idle()
        val asked = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_EXTERNAL_STORAGE), asked.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // Robolectric does not answer a permission request, so the result is delivered by hand; 0
        // is PackageManager.PERMISSION_GRANTED.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(0))
        idle()
        val chooser = shadowOf(main).nextStartedActivity
        // The chooser is asked to preselect EdgeWallPaperService as the live wallpaper.
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.action)
        assertEquals(
            ComponentName(app, EdgeWallPaperService::class.java),
            chooser.getParcelableExtra<ComponentName>(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT)
        )

        // once granted, the switch goes straight to the chooser
        wallpaper.setIsShow(false)
        wallpaper.performClick(); idle()
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, shadowOf(main).nextStartedActivity.action)
    }
}
