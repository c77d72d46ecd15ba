package unnamed

import android.content.Context

/** The screen-geometry defaults under the database's names; the values come from [Defaults]. */
object ScreenDefaults {
    @JvmStatic
    fun cutoutHeight(context: Context): Int = Defaults.cutoutHeight(context)

    @JvmStatic
    fun holeCircleSize(context: Context): Int = Defaults.lineSize(context)

    @JvmStatic
    fun holeCirclePointX(context: Context): Float = Defaults.linePositionX(context)

    @JvmStatic
    fun holeCirclePointY(context: Context): Float = Defaults.linePositionY(context)

    @JvmStatic
    fun holeCapsuleHeight(context: Context): Int = Defaults.shapeRadius(context)

    @JvmStatic
    fun holeCapsulePointX(context: Context): Float = Defaults.shapePositionX(context)

    @JvmStatic
    fun holeCapsulePointY(context: Context): Float = Defaults.shapePositionY(context)
}
