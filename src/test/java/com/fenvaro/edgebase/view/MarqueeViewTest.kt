package com.fenvaro.edgebase.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import unnamed.Edge
import unnamed.EdgeRepository

/** The preview draws the template it is given. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MarqueeViewTest {
    private val context = RuntimeEnvironment.getApplication()
    private val w = 300
    private val h = 600

    private fun preview(edge: Edge): MarqueeView {
        val view = MarqueeView(context, null)
        view.borderDrawer.setEdge(edge)
        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, w, h)
        return view
    }

    private fun draw(view: MarqueeView): Bitmap =
        Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }

    private fun painted(bmp: Bitmap, r: Rect): Int {
        var n = 0
        for (x in r.left until r.right) for (y in r.top until r.bottom) if (Color.alpha(bmp.getPixel(x, y)) > 0) n++
        return n
    }

    @Test
    fun presetsDrawRingAndPatternBordersAlongTheEdgesOnly() {
        val presets = EdgeRepository(context).allEdges
        for (edge in listOf(presets.first { it.borderStyle == 0 }, presets.first { it.borderStyle > 0 })) {
            val view = preview(edge)
            val bmp = draw(view)
            val s = view.borderDrawer.strokeWidth.toInt()
            val style = "style ${edge.borderStyle}"
            assertTrue(style, painted(bmp, Rect(0, 0, w, s)) > 0)
            assertTrue(style, painted(bmp, Rect(0, h - s, w, h)) > 0)
            assertTrue(style, painted(bmp, Rect(0, 0, s, h)) > 0)
            assertTrue(style, painted(bmp, Rect(w - s, 0, w, h)) > 0)
            assertEquals(style, 0, painted(bmp, Rect(w / 6, h / 6, w * 5 / 6, h * 5 / 6)))
        }
    }

    @Test
    fun patternTilesFollowTheViewWhenItGrows() {
        val view = MarqueeView(context, null)
        view.borderDrawer.setEdge(EdgeRepository(context).allEdges.first { it.borderStyle > 0 })
        view.layout(0, 0, w, h / 2)
        view.layout(0, 0, w, h) // e.g. a rotation or a new layout pass
        val s = view.borderDrawer.strokeWidth.toInt()
        val bmp = draw(view)
        assertTrue(painted(bmp, Rect(0, h - s, w, h)) > 0)
        assertEquals(0, painted(bmp, Rect(w / 6, h / 6, w * 5 / 6, h * 5 / 6)))
    }

    @Test
    fun everyScreenTypeAddsItsCutoutToTheOutline() {
        val view = preview(Edge())
        val s = view.borderDrawer.strokeWidth.toInt()
        val topMiddle = Rect(w / 2 - 60, s + 2, w / 2 + 60, 60)
        assertEquals(0, painted(draw(view), topMiddle))
        for ((type, hole) in listOf(1 to 0, 2 to 0, 2 to 1, 3 to 0)) {
            view.borderDrawer.setScreenType(type, hole)
            assertTrue("screen $type hole $hole", painted(draw(view), topMiddle) > 0)
        }
    }

    @Test
    fun holeMovesToLeftMiddleRightAndReportsTheThirdAfterAWheelMove() {
        val view = preview(Edge())
        val d = view.borderDrawer
        d.setScreenType(2, 0)
        for (p in 0..2) {
            d.setCirclePosition(p)
            assertEquals(p, d.circlePosition)
            val cx = (d.circleX * w).toInt()
            assertTrue(painted(draw(view), Rect(maxOf(cx - 20, 10), 16, minOf(cx + 20, w - 10), 40)) > 0)
            d.setCapsulePosition(p)
            assertEquals(p, d.capsulePosition)
        }
        d.setCirclePosition(1)
        d.startCircleMove()
        repeat(30) { d.moveCircle(1.0, 0.0) }
        d.endCircleMove()
        assertEquals(2, d.circlePosition)
        d.setCapsulePosition(1)
        d.startCapsuleMove()
        repeat(30) { d.moveCapsule(-1.0, 0.0) }
        d.endCapsuleMove()
        assertEquals(0, d.capsulePosition)
    }

    @Test
    fun templateColoursReachTheBorder() {
        // The sweep runs clockwise from the right: red there, blue halfway round on the left.
        val view = preview(Edge().apply { colors = "#FF0000#0000FF" })
        val s = view.borderDrawer.strokeWidth.toInt()
        val bmp = draw(view)
        val right = bmp.getPixel(w - 1 - s / 2, h / 2)
        val left = bmp.getPixel(s / 2, h / 2)
        assertTrue(Integer.toHexString(right), Color.red(right) > 200 && Color.blue(right) < 50)
        assertTrue(Integer.toHexString(left), Color.blue(left) > 200 && Color.red(left) < 50)
    }
}
