package unnamed

import android.content.Context

/** The screen-geometry defaults under the editor's names; the values come from [Defaults]. */
object DefaultEdgeConfig {
    @JvmStatic
    fun getNotchHeight(context: Context): Int = Defaults.bubbleInset(context)

    @JvmStatic
    fun getCircleSize(context: Context): Int = Defaults.lineSize(context)

    @JvmStatic
    fun getCircleX(context: Context): Float = Defaults.linePositionX(context)

    @JvmStatic
    fun getCircleY(context: Context): Float = Defaults.linePositionY(context)

    @JvmStatic
    fun getCapsuleHeight(context: Context): Int = Defaults.shapeRadius(context)

    @JvmStatic
    fun getCapsuleX(context: Context): Float = Defaults.shapePositionX(context)

    @JvmStatic
    fun getCapsuleY(context: Context): Float = Defaults.shapePositionY(context)
}
