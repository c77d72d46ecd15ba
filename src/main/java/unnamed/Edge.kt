/*
 * Holds one template's stored settings in mutable backing fields and gives two further sets of
 * names over them. The editor's properties read and write those fields, while the renderer's are
 * read-only, so drawing never changes a template. isBuiltIn is the one editor name without a
 * setter. Every alias shares its backing field, so a change through one name is seen through all
 * of them. toString prints only the backing fields.
 */
package unnamed

/**
 * One border template. Each value has one field, named as the database column; the editor names
 * (name, isBuiltIn, borderType, ...) and the renderer names (getStylePosition, getRadiusTop, ...)
 * read and write that same field. Sizes are in dp; hole positions are fractions (0..1) of the
 * view's width and height. The defaults draw: two colours, a visible width and speed.
 */
class Edge {
    var id: Int = 0
    var borderName: String = ""
    var isPreset: Boolean = false
    /**
     * All colours live in this one string. The default places COLOR_SECONDARY's text straight
     * after COLOR_PRIMARY's, with no separator added here.
     */
    var colors: String = Defaults.COLOR_PRIMARY + Defaults.COLOR_SECONDARY
    var borderStyle: Int = 0
    /**
     * Both corner radii start at 10 dp.
     */
    var topRadius: Int = 10
    var bottomRadius: Int = 10
    var isLink: Boolean = true
    var width: Int = 5
    var speed: Int = 5
    /**
     * The editor writes these two as screenType and holeType, and the renderer reads them as shape
     * and shapeVariant.
     */
    var screenPosition: Int = 0
    var screenHolePosition: Int = 0
    /**
     * Water, notch, circle and capsule each keep their own sizes, so switching the screen or hole
     * choice leaves the other choice's values as they were.
     */
    var waterWidth: Int = Defaults.WATER_WIDTH
    /**
     * waterHeight and notchHeight both start at CUTOUT_HEIGHT but change independently.
     */
    var waterHeight: Int = Defaults.CUTOUT_HEIGHT
    var waterTopRadius: Int = Defaults.WATER_TOP_RADIUS
    var waterBottomRadius: Int = Defaults.WATER_BOTTOM_RADIUS
    var notchTopWidth: Int = Defaults.NOTCH_TOP_WIDTH
    var notchBottomWidth: Int = Defaults.NOTCH_BOTTOM_WIDTH
    var notchHeight: Int = Defaults.CUTOUT_HEIGHT
    var notchTopRadius: Int = Defaults.NOTCH_RADIUS
    var notchBottomRadius: Int = Defaults.NOTCH_RADIUS
    /**
     * holeCircleSize and holeCapsuleHeight share the HOLE_SIZE default, and both holes start
     * centred on HOLE_X and HOLE_Y.
     */
    var holeCircleSize: Int = Defaults.HOLE_SIZE
    var holeCirclePointX: Float = Defaults.HOLE_X
    var holeCirclePointY: Float = Defaults.HOLE_Y
    var holeCapsuleWidth: Int = Defaults.CAPSULE_WIDTH
    var holeCapsuleHeight: Int = Defaults.HOLE_SIZE
    var holeCapsulePointX: Float = Defaults.HOLE_X
    var holeCapsulePointY: Float = Defaults.HOLE_Y

    // Editor names.
    var name: String
        get() = borderName
        set(value) { borderName = value }
    /**
     * Read-only here: only isPreset can change whether a template is built in, so editor code
     * cannot turn a user template into a preset through this name.
     */
    val isBuiltIn: Boolean
        get() = isPreset
    var borderType: Int
        get() = borderStyle
        set(value) { borderStyle = value }
    var isLinked: Boolean
        get() = isLink
        set(value) { isLink = value }
    var borderWidth: Int
        get() = width
        set(value) { width = value }
    var screenType: Int
        get() = screenPosition
        set(value) { screenPosition = value }
    var holeType: Int
        get() = screenHolePosition
        set(value) { screenHolePosition = value }
    var circleSize: Int
        get() = holeCircleSize
        set(value) { holeCircleSize = value }
    var circleX: Float
        get() = holeCirclePointX
        set(value) { holeCirclePointX = value }
    var circleY: Float
        get() = holeCirclePointY
        set(value) { holeCirclePointY = value }
    var capsuleWidth: Int
        get() = holeCapsuleWidth
        set(value) { holeCapsuleWidth = value }
    var capsuleHeight: Int
        get() = holeCapsuleHeight
        set(value) { holeCapsuleHeight = value }
    var capsuleX: Float
        get() = holeCapsulePointX
        set(value) { holeCapsulePointX = value }
    var capsuleY: Float
        get() = holeCapsulePointY
        set(value) { holeCapsulePointY = value }

    // Renderer names (SweepBorderDrawer.applyOptions).
    val stylePosition: Int
        get() = borderStyle
    val radiusTop: Int
        get() = topRadius
    val radiusBottom: Int
        get() = bottomRadius
    val shape: Int
        get() = screenPosition
    val shapeVariant: Int
        get() = screenHolePosition
    /**
     * These four read the water fields in declaration order: width, height, top radius, bottom
     * radius.
     */
    val arrowMarginLeft: Int
        get() = waterWidth
    val arrowMarginTop: Int
        get() = waterHeight
    val arrowMarginRight: Int
        get() = waterTopRadius
    val arrowMarginBottom: Int
        get() = waterBottomRadius
    /**
     * The five bubble names read the notch fields in order: top width, bottom width, height, top
     * radius, bottom radius.
     */
    val bubbleCornerRadius: Int
        get() = notchTopWidth
    val bubbleLeftInset: Int
        get() = notchBottomWidth
    val bubbleRightInset: Int
        get() = notchHeight
    val bubbleTopInset: Int
        get() = notchTopRadius
    val bubbleBottomInset: Int
        get() = notchBottomRadius
    /**
     * The line names read the circle hole's size and centre.
     */
    val lineSize: Int
        get() = holeCircleSize
    val linePositionX: Float
        get() = holeCirclePointX
    val linePositionY: Float
        get() = holeCirclePointY
    /**
     * The shape names read the capsule hole: shapeCount reads its width, shapeRadius its height,
     * and the last two its centre.
     */
    val shapeCount: Int
        get() = holeCapsuleWidth
    val shapeRadius: Int
        get() = holeCapsuleHeight
    val shapePositionX: Float
        get() = holeCapsulePointX
    val shapePositionY: Float
        get() = holeCapsulePointY

    /**
     * Lists each backing field once and none of the alias names.
     */
    override fun toString(): String {
        return "Edge(id=$id, borderName=$borderName, isPreset=$isPreset, colors=$colors, " +
            "borderStyle=$borderStyle, topRadius=$topRadius, bottomRadius=$bottomRadius, " +
            "isLink=$isLink, width=$width, speed=$speed, screenPosition=$screenPosition, " +
            "screenHolePosition=$screenHolePosition, waterWidth=$waterWidth, " +
            "waterHeight=$waterHeight, waterTopRadius=$waterTopRadius, " +
            "waterBottomRadius=$waterBottomRadius, notchTopWidth=$notchTopWidth, " +
            "notchBottomWidth=$notchBottomWidth, notchHeight=$notchHeight, " +
            "notchTopRadius=$notchTopRadius, notchBottomRadius=$notchBottomRadius, " +
            "holeCircleSize=$holeCircleSize, holeCirclePointX=$holeCirclePointX, " +
            "holeCirclePointY=$holeCirclePointY, holeCapsuleWidth=$holeCapsuleWidth, " +
            "holeCapsuleHeight=$holeCapsuleHeight, holeCapsulePointX=$holeCapsulePointX, " +
            "holeCapsulePointY=$holeCapsulePointY)"
    }
}
