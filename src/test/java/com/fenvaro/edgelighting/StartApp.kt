/*
 * Follows the real launch path in order. The launcher intent resolves from the manifest, each next
 * screen opens from the intent the previous one started, and every screen's looper is drained
 * before it is reported or saved. report() flattens the visible text of a window into one line.
 * save() depends on the NATIVE graphics mode set on the class, so drawing the decor view produces
 * real pixels. The fixed qualifiers give every run the same screen size and density.
 */
package com.fenvaro.edgelighting

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import edge.lighting.livewallpaper.R
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command (not part of `mvn test`): launches the app from its manifest as a person
 * would, taps Start, reports the main screen, opens the editor from the add tile, and saves both screens
 * as target/main-screen.png and target/editor-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-port-xhdpi")
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}")
        // The !! fails the run if the manifest declares no launcher activity.
        val launcher = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        report("Launcher", launcher)
        launcher.findViewById<View>(R.id.start_button).performClick()

        val main = open(shadowOf(launcher).nextStartedActivity)
        report("Main screen", main)
        save(main, "main-screen.png")
        val list = main.findViewById<RecyclerView>(R.id.rv_theme_template)
        // Each position is scrolled to, and the list is measured and laid out again at its current
        // size, so the row has a view holder before its name is read.
        val names = (0 until list.adapter!!.itemCount).map { i ->
            list.scrollToPosition(i)
            list.measure(exactly(list.width), exactly(list.height))
            list.layout(list.left, list.top, list.right, list.bottom)
            list.findViewHolderForAdapterPosition(i)!!.itemView
                .findViewById<TextView>(R.id.tv_template_name).text
        }
        println("Templates listed (${names.size}): ${names.joinToString(", ")}")
        list.scrollToPosition(0)

        main.findViewById<View>(R.id.cl_add_template).performClick()
        idle()
        val editor = open(shadowOf(main).nextStartedActivity)
        report("Editor", editor)
        save(editor, "editor-screen.png")
    }

    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open(intent: Intent): Activity {
        // The component's class is loaded by name and must be an Activity, otherwise asSubclass
        // throws.
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    /**
     * Walks the view tree depth first; a hidden view and all of its children add nothing.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        // Runs of whitespace collapse to one space, the text is cut to 90 characters, and empty
        // strings are dropped.
        view is TextView -> listOf(view.text.toString().replace(Regex("\\s+"), " ").trim().take(90))
            .filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun report(title: String, activity: Activity) =
        println("== $title (${activity.javaClass.simpleName}): ${texts(activity.window.decorView).joinToString(" | ")}")

    private fun save(activity: Activity, name: String) {
        val decor = activity.window.decorView
        // createBitmap fails on a zero width or height, so the activity must already be laid out,
        // which setup() ensures.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        // The path is relative to the working directory, and the target directory must already
        // exist or outputStream() throws.
        val file = File("target", name)
        // PNG is lossless, so the quality of 100 is ignored.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved ${file.path} (${bitmap.width}x${bitmap.height})")
    }
}
