/*
 * Robolectric tests of TemplateActivity in both modes: open() with no preset creates a new
 * template, and open(n) edits the preset at list position n. Tests set controls through slide(),
 * tap() and addColour(), then finish through update() or the save dialog. They read the stored row
 * from EdgeRepository by the id in the result intent. Because the seek bars report their value
 * only while drawn, frame() draws them after setup and after every drag. idle(ms) advances the
 * main looper by fixed amounts so animations and linked bars settle before values are read.
 */
package com.fenvaro.edgelighting

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenvaro.edgebase.view.MarqueeSeekBarView
import com.fenvaro.edgebase.view.SteeringWheelView
import edge.lighting.livewallpaper.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.Edge
import unnamed.EdgeRepository
import unnamed.UnsavedChangesDialog

@RunWith(RobolectricTestRunner::class)
class TemplateActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val repo by lazy { EdgeRepository(app) }
    private lateinit var controller: ActivityController<TemplateActivity>
    private val editor get() = controller.get()

    /**
     * A duration of 0 runs only tasks already due; a larger value also runs tasks delayed up to
     * that time.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun open(preset: Int = -1) {
        val intent = Intent(app, TemplateActivity::class.java)
        // Both extras come from the preset's row and list position, as MainActivity sends them.
        if (preset >= 0) intent.putExtra("idKey", repo.allEdges[preset].id).putExtra("key_position", preset)
        controller = Robolectric.buildActivity(TemplateActivity::class.java, intent).setup()
        idle(1000) // the seek bars' start animations end
        frame()
    }

    private fun <T : View> view(id: Int): T = editor.findViewById(id)
    private fun click(id: Int) { view<View>(id).performClick(); idle() }

    /**
     * Measures the list 1080 pixels wide with an unspecified height (spec 0) and lays it out, so
     * the item at pos gets a view holder.
     */
    private fun item(list: RecyclerView, pos: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 1080, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(pos)!!.itemView
    }
    private fun tap(listId: Int, pos: Int) { item(view(listId), pos).performClick(); idle() }

    /**
     * Measures and lays out the whole window at its current size. This is used when a bar shown
     * late still has zero width.
     */
    private fun relayout() = editor.window.decorView.run {
        measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        layout(0, 0, width, height)
    }

    // Robolectric draws nothing by itself, and the seek bars report their value while drawn.
    private fun bars(v: View): List<MarqueeSeekBarView> = when (v) {
        is MarqueeSeekBarView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { bars(v.getChildAt(it)) }
        else -> emptyList()
    }
    /**
     * Only bars with a width are drawn, since a bitmap of zero width cannot be created.
     */
    private fun frame() = bars(editor.window.decorView).filter { it.width > 0 }
        .forEach { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }

    /** Drags the thumb to the start, then to [fraction] of the track. */
    private fun slide(id: Int, fraction: Float) {
        val bar = view<MarqueeSeekBarView>(id)
        // A bar in a section that was hidden at setup may not have been laid out yet.
        if (bar.width == 0) { relayout(); idle(1000); frame() }
        val t = SystemClock.uptimeMillis()
        var x = bar.width / 2f
        fun touch(action: Int) = bar.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, bar.height / 2f, 0))
        touch(MotionEvent.ACTION_DOWN)
        // Moving ten bar widths to the left pins the thumb at the start of the track, whatever its
        // value was.
        x -= 10f * bar.width; touch(MotionEvent.ACTION_MOVE)
        // The second move travels the given fraction of the track inside the padding. For example,
        // 0.5 on a 400-pixel track is 200 pixels to the right.
        x += fraction * (bar.width - bar.paddingStart - bar.paddingEnd); touch(MotionEvent.ACTION_MOVE)
        touch(MotionEvent.ACTION_UP)
        frame()
        idle(100) // a linked bar follows
        frame()
    }

    /**
     * Position 0 of the colour list opens the picker. The hex is typed and confirmed, which
     * appends the colour to the template.
     */
    private fun addColour(hex: String) {
        tap(R.id.marqueeRecView, 0)
        val picker = ShadowDialog.getLatestDialog()
        picker.findViewById<TextView>(R.id.et_hex).text = hex
        picker.findViewById<View>(R.id.tv_picker_ok).performClick(); idle()
    }

    /**
     * update() is for edits, where the button saves without asking for a name; it asserts that the
     * editor closed.
     */
    private fun update() { click(R.id.tv_update); assertTrue(editor.isFinishing) }
    private fun result() = shadowOf(editor).resultIntent
    /**
     * Lists the positions in the style grid whose item is selected. It is empty when the stored
     * style has no selected cell in the grid.
     */
    private fun gridSelection(): List<Int> {
        val grid = view<RecyclerView>(R.id.rv_border_style)
        return (0 until grid.adapter!!.itemCount).filter { item(grid, it).isSelected }
    }

    @Test
    fun createStoresWhatTheControlsSetAndRefusesAUsedName() {
        open()
        // In create mode the update button is labelled with the create string.
        assertEquals(app.getString(R.string.fenvaro_create), view<TextView>(R.id.tv_update).text.toString())
        slide(R.id.sb_top_radius, 0.5f) // linked: the bottom radius follows
        slide(R.id.sb_width, 1f)
        slide(R.id.sb_speed, 0.4f)
        tap(R.id.rv_border_style, 3)
        assertEquals(listOf(3), gridSelection())
        tap(R.id.rv_screen, 1)
        // Choosing screen type 1 shows the section that holds the water_width bar.
        assertEquals(View.VISIBLE, view<View>(R.id.cl_water).visibility)
        slide(R.id.water_width, 0.25f)
        addColour("FF00FF00")
        addColour("8000FFFF")
        // Cancel in the picker adds nothing.
        tap(R.id.marqueeRecView, 0)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_picker_cancel).performClick(); idle()

        click(R.id.tv_update)
        val dialog = ShadowDialog.getLatestDialog()
        val field = dialog.findViewById<TextView>(R.id.save_etv)
        field.text = "Template 2"
        dialog.findViewById<View>(R.id.save).performClick(); idle()
        // A name used by a preset is refused: the dialog and editor stay open, a toast explains
        // why, and nothing is stored.
        assertTrue(dialog.isShowing)
        assertFalse(editor.isFinishing)
        assertEquals(app.getString(R.string.edge_name_duplicate), ShadowToast.getTextOfLatestToast())
        assertEquals(6, repo.allEdges.size)

        field.text = "Mine"
        dialog.findViewById<View>(R.id.save).performClick(); idle()
        assertTrue(editor.isFinishing)
        // Result code 21 marks a created template, and the new row is listed first.
        assertEquals(21, shadowOf(editor).resultCode)
        val stored = repo.getEdge(result().getIntExtra("idKey", -1))
        assertEquals(stored.id, repo.allEdges[0].id)
        assertEquals("Mine", stored.name)
        // The slider fractions above are stored as these values. The bottom radius equals the top
        // one because the bars are linked.
        assertEquals(listOf(30, 30, 20, 6), listOf(stored.topRadius, stored.bottomRadius, stored.width, stored.speed))
        assertEquals(listOf(3, 1, 20), listOf(stored.borderStyle, stored.screenType, stored.waterWidth))
        // The two colours a new template starts with come first, followed by the two added, in
        // order; the cancelled picker added nothing.
        assertEquals("#1E90FF#FF1650#FF00FF00#8000FFFF", stored.colors)
    }

    @Test
    fun editUpdatesThePresetAndBackAsksOnlyAfterAChange() {
        val before = repo.allEdges[2]
        open(2)
        assertEquals(before.name, view<TextView>(R.id.tv_title).text.toString())
        // With nothing changed, back finishes at once and shows no dialog.
        editor.onBackPressed(); idle()
        assertTrue(editor.isFinishing)
        assertNull(ShadowDialog.getLatestDialog())

        open(2)
        tap(R.id.rv_screen, 3)
        // After a change, back asks first. Discarding finishes the editor, shows a toast and
        // leaves the stored row equal to before, compared through toString().
        editor.onBackPressed(); idle()
        val ask = ShadowDialog.getLatestDialog()
        assertTrue(ask is UnsavedChangesDialog && ask.isShowing)
        assertFalse(editor.isFinishing)
        ask.findViewById<View>(R.id.tv_discard).performClick(); idle()
        assertTrue(editor.isFinishing)
        assertEquals(app.getString(R.string.edge_cancel_template_modified), ShadowToast.getTextOfLatestToast())
        assertEquals(before.toString(), repo.getEdge(before.id).toString())

        open(2)
        tap(R.id.rv_screen, 3)
        slide(R.id.notch_height, 0.5f)
        update()
        // Result code 22 marks an update of an existing row, and the id and position sent in come
        // back unchanged.
        assertEquals(22, shadowOf(editor).resultCode)
        assertEquals(before.id, result().getIntExtra("idKey", -1))
        assertEquals(2, result().getIntExtra("key_position", -1))
        val after = repo.getEdge(before.id)
        // Screen type 3 is chosen first; the notch slide at 0.5 then stores 60, while the name and
        // colours stay as they were.
        assertEquals(listOf(3, 60), listOf(after.screenType, after.notchHeight))
        assertEquals(before.name, after.name)
        assertEquals(before.colors, after.colors)
    }

    @Test
    fun styleFromThePopupAboveNineIsStoredWithNoGridSelection() {
        open(0)
        assertEquals(listOf(0), gridSelection())
        click(R.id.tv_more)
        val popup = shadowOf(app).latestPopupWindow
        // Style 12 is chosen from the list in the popup window opened by tv_more, not from the
        // grid on the screen.
        item(popup.contentView.findViewById(R.id.rv_border_style), 12).performClick(); idle()
        // The grid then shows no selection, and reopening the saved preset shows none either.
        assertEquals(emptyList<Int>(), gridSelection())
        update()
        val id = result().getIntExtra("idKey", -1)
        assertEquals(12, repo.getEdge(id).borderStyle)

        open(0)
        assertEquals(emptyList<Int>(), gridSelection())
    }

    @Test
    fun wheelIsDrawnAtFullSizeAfterASmallerFirstLayout() {
        open()
        val wheel = view<SteeringWheelView>(R.id.steering_wheel_view)
        val full = wheel.wheelDrawable.intrinsicWidth
        // A first layout at half size is followed by one at full size; both drawables' bounds must
        // follow the last layout.
        wheel.layout(0, 0, full / 2, full / 2)
        wheel.layout(0, 0, full, full)
        assertEquals(full, wheel.wheelDrawable.bounds.width())
        assertEquals(wheel.pointerDrawable.intrinsicWidth, wheel.pointerDrawable.bounds.width())
    }

    @Test
    fun deletingAndReorderingColoursChangeWhatIsStored() {
        open(2) // #FF1650#FBFF28#22FFA1#1E90FF#B71EFF#FF1650, list positions shifted by the add tile
        val list = view<RecyclerView>(R.id.marqueeRecView)
        // Outside edit mode a long press is not handled, so no drag can start.
        assertFalse(item(list, 1).performLongClick()) // no drag outside edit mode
        click(R.id.tv_edit)
        assertEquals(View.VISIBLE, view<View>(R.id.tv_tip_press).visibility)
        // In edit mode, deleting list position 2 removes the second colour and leaves five.
        item(list, 2).findViewById<View>(R.id.tv_delete).performClick(); idle()

        // long press the first colour and drag it two places to the right
        val from = item(list, 1)
        // pitch is the distance between two neighbouring items. Nine moves of a quarter pitch
        // travel 2.25 pitches, past the middle of the item two places to the right.
        val pitch = item(list, 2).left - from.left
        val t = SystemClock.uptimeMillis()
        var x = from.left + from.width / 2f
        val y = from.top + from.height / 2f
        fun touch(action: Int) = list.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN)
        assertTrue(from.performLongClick())
        repeat(9) {
            x += pitch / 4f; touch(MotionEvent.ACTION_MOVE)
            // Lays the list out again after each move, so items shifted by the drag report their
            // new positions.
            item(list, 1)
        }
        // One second lets the drop finish settling before the template is saved.
        touch(MotionEvent.ACTION_UP); idle(1000)

        update()
        // The first remaining colour now sits third, after the two that followed it; the last two
        // keep their places.
        assertEquals("#22FFA1#1E90FF#FF1650#B71EFF#FF1650", repo.getEdge(result().getIntExtra("idKey", -1)).colors)
    }
}
