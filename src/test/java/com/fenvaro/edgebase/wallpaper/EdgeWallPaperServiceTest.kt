package com.fenvaro.edgebase.wallpaper

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.service.wallpaper.WallpaperService
import com.android.internal.view.BaseSurfaceHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSettings
import unnamed.Edge
import unnamed.EdgeRepository
import unnamed.LiveWallpaperService
import unnamed.SettingsPrefs

/** The live wallpaper draws the selected template's border unless it is shown over apps. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EdgeWallPaperServiceTest {
    private val context = RuntimeEnvironment.getApplication()
    private val w = 200
    private val h = 400
    private val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)

    /** The engine as the system starts it (not a preview), drawing into [bitmap]. */
    private fun startEngine(): LiveWallpaperService.WallpaperEngine.WallpaperSurfaceView {
        val service = Robolectric.setupService(EdgeWallPaperService::class.java)
        val engine = service.onCreateEngine() as LiveWallpaperService.WallpaperEngine
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe")
            .apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        val wrapper = unsafe.allocateInstance(
            Class.forName("android.service.wallpaper.WallpaperService\$IWallpaperEngineWrapper"))
        val holder = object : BaseSurfaceHolder() {
            override fun onUpdateSurface() {}
            override fun onRelayoutContainer() {}
            override fun onAllowLockCanvas() = true
            override fun isCreating() = false
            override fun setKeepScreenOn(screenOn: Boolean) {}
            override fun lockCanvas() = Canvas(bitmap)
            override fun unlockCanvasAndPost(canvas: Canvas) {}
        }
        for ((name, value) in listOf("mIWallpaperEngine" to wrapper, "mSurfaceHolder" to holder)) {
            WallpaperService.Engine::class.java.getDeclaredField(name)
                .apply { isAccessible = true }.set(engine, value)
        }
        engine.onSurfaceCreated(holder)
        return engine.wallpaperView.also { it.surfaceChanged(holder, 0, w, h) }
    }

    private fun leftEdge() = bitmap.getPixel(3, h / 2)

    @Test
    fun drawsTheSelectedTemplatesBorder() {
        val store = EdgeRepository(context)
        store.insertEdge(Edge().apply { name = "red"; colors = "#FF0000#FF0000" })
        store.insertEdge(Edge().apply { name = "blue"; colors = "#0000FF#0000FF" })
        SettingsPrefs.setTemplatePositionSetting(context, 1) // newest first: the red one
        startEngine().drawFrame()
        assertEquals(Color.RED, leftEdge())
        assertEquals(0, Color.alpha(bitmap.getPixel(w / 2, h / 2)))
    }

    @Test
    fun drawsNoBorderWhileTheOverAppsModeIsInForce() {
        SettingsPrefs.setOverApp(context, true)
        val view = startEngine()
        view.drawFrame() // no overlay permission: the wallpaper keeps the border
        assertEquals(255, Color.alpha(leftEdge()))
        ShadowSettings.setCanDrawOverlays(true)
        view.drawFrame()
        for (x in 0 until w) for (y in 0 until h) assertEquals(0, Color.alpha(bitmap.getPixel(x, y)))
    }
}
