/*
 * Creates and seeds the SQLite database of edge border templates. onCreate builds the edge table
 * and inserts one preset row for each entry of EDGE_PRESET_BORDER_NAME, all inside one
 * transaction. insertBorder copies each Edge field into the column of the same name. The preset
 * arrays in the companion object are read at the same index, so names, colours, styles and widths
 * stay matched only while the arrays line up. The schema version is 1, and onUpgrade does nothing.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import edge.lighting.livewallpaper.R

class BorderDatabaseHelper constructor(private val context: Context): SQLiteOpenHelper(context,"fenvaro_edge.db",null,1) {
    /**
     * Returns the new row id as an Int, or -1 when db is null. SQLiteDatabase.insert also returns
     * -1 on a failed insert, for example a borderName that breaks the UNIQUE constraint. Booleans
     * are stored as 1 or 0.
     */
    fun insertBorder(db: SQLiteDatabase?, template: Edge) =
        (db?.insert("edge","0",ContentValues().apply {
            put("borderName",template.borderName)
            put("isPreset",if (template.isPreset) 1 else 0)
            put("colors", template.colors)
            put("borderStyle",template.borderStyle)
            put("topRadius",template.topRadius)
            put("bottomRadius",template.bottomRadius)
            put("isLink",if (template.isLink) 1 else 0)
            put("width",template.width)
            put("speed", template.speed)
            put("screenPosition",template.screenPosition)
            put("screenHolePosition",template.screenHolePosition)
            put("waterWidth",template.waterWidth)
            put("waterHeight",template.waterHeight)
            put("waterTopRadius",template.waterTopRadius)
            put("waterBottomRadius",template.waterBottomRadius)
            put("notchTopWidth",template.notchTopWidth)
            put("notchBottomWidth",template.notchBottomWidth)
            put("notchHeight",template.notchHeight)
            put("notchTopRadius",template.notchTopRadius)
            put("notchBottomRadius",template.notchBottomRadius)
            put("holeCircleSize",template.holeCircleSize)
            put("holeCirclePointX",template.holeCirclePointX)
            put("holeCirclePointY",template.holeCirclePointY)
            put("holeCapsuleWidth",template.holeCapsuleWidth)
            put("holeCapsuleHeight",template.holeCapsuleHeight)
            put("holeCapsulePointX",template.holeCapsulePointX)
            put("holeCapsulePointY",template.holeCapsulePointY)
        }) ?: -1).toInt()

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
    }

    /**
     * SQLiteOpenHelper calls this only when the database does not exist yet. Any exception is
     * logged and swallowed, and endTransaction then runs without the success mark, which rolls
     * back the table and any preset rows already added.
     */
    override fun onCreate(db: SQLiteDatabase) {
        db.beginTransaction()
        try {
            db.execSQL("create table IF NOT EXISTS edge("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "borderName varchar UNIQUE not null,"
                + "isPreset integer not null,"
                + "colors varchar not null,"
                + "borderStyle integer not null,"
                + "topRadius integer not null,"
                + "bottomRadius integer not null,"
                + "isLink integer not null,"
                + "width integer not null,"
                + "speed integer not null,"
                + "screenPosition integer not null,"
                + "screenHolePosition integer not null,"
                + "waterWidth integer not null,"
                + "waterHeight integer not null,"
                + "waterTopRadius integer not null,"
                + "waterBottomRadius integer not null,"
                + "notchTopWidth integer not null,"
                + "notchBottomWidth integer not null,"
                + "notchHeight integer not null,"
                + "notchTopRadius integer not null,"
                + "notchBottomRadius integer not null,"
                + "holeCircleSize integer not null,"
                + "holeCirclePointX float not null,"
                + "holeCirclePointY float not null,"
                + "holeCapsuleWidth integer not null,"
                + "holeCapsuleHeight integer not null,"
                + "holeCapsulePointX float not null,"
                + "holeCapsulePointY float not null"
                + ")")
            Logger.log("db create")
            // Index i takes its name, colours, border style and width from position i of each
            // preset array. If another array is shorter than the name array, the out-of-bounds
            // exception lands in the catch below.
            for (index in EDGE_PRESET_BORDER_NAME.indices) {
                val edge = Edge()
                edge.borderName = context.getString(EDGE_PRESET_BORDER_NAME[index])
                edge.isPreset = true
                edge.colors = presetColors[index]
                edge.borderStyle = presetBorderStyles[index]
                edge.topRadius = 10
                edge.bottomRadius = 10
                edge.isLink = true
                // The width column is filled from presetTopRadii, so presets get width 5 or 10,
                // while topRadius and bottomRadius are fixed at 10.
                edge.width = presetTopRadii[index]
                edge.speed = 5
                edge.screenPosition = 0
                edge.screenHolePosition = 0
                edge.waterWidth = 60
                // waterHeight, notchHeight and the hole values come from ScreenDefaults for the
                // current device, so preset geometry is fixed at the moment the database is first
                // created.
                edge.waterHeight = ScreenDefaults.cutoutHeight(context)
                edge.waterTopRadius = 10
                edge.waterBottomRadius = 4
                edge.notchTopWidth = 86
                edge.notchBottomWidth = 64
                edge.notchHeight = ScreenDefaults.cutoutHeight(context)
                edge.notchTopRadius = 28
                edge.notchBottomRadius = 28
                edge.holeCircleSize = ScreenDefaults.holeCircleSize(context)
                edge.holeCirclePointX = ScreenDefaults.holeCirclePointX(context)
                edge.holeCirclePointY = ScreenDefaults.holeCirclePointY(context)
                edge.holeCapsuleWidth = 50
                edge.holeCapsuleHeight = ScreenDefaults.holeCapsuleHeight(context)
                edge.holeCapsulePointX = ScreenDefaults.holeCapsulePointX(context)
                edge.holeCapsulePointY = ScreenDefaults.holeCapsulePointY(context)
                // The returned row id is ignored here, so a row that insert rejects with -1 is
                // skipped and the loop goes on.
                insertBorder(db,edge)
            }
            // Only after every preset insert has returned does the transaction count as
            // successful, so table creation and seeding commit together.
            db.setTransactionSuccessful()
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.logError(e)
        } finally {
            db.endTransaction()
        }
    }

    companion object {
        /**
         * Holds string resource ids, not text. onCreate resolves them with getString, so stored
         * names use the language active when the database was created.
         */
        val EDGE_PRESET_BORDER_NAME = ArrayHelper.reversedArray(arrayOf(
            R.string.edge_template_1,
            R.string.edge_template_2,
            R.string.edge_template_3,
            R.string.edge_template_4,
            R.string.edge_template_5,
            R.string.edge_template_6));
        private val presetBorderStyles: IntArray = ArrayHelper.reversedIntArray(intArrayOf(0, 0, 7, 9, 3, 10));
        /**
         * Each entry is a run of #RRGGBB colours joined without separators. It is stored verbatim
         * in the colors column, and several entries repeat their first colour at the end.
         */
        private val presetColors = ArrayHelper.reversedArray(arrayOf(
            "#FAB2FF#1904E5#3CFFDC#F235FF",
            "#FDFC47#24FE41#FDFC47",
            "#FF1650#FBFF28#22FFA1#1E90FF#B71EFF#FF1650",
            "#FF0000#14FF00#FFF200#FF0000",
            "#0AD8FF#E3FFFE#5FFF6F#0F1115#5FFF6F#E3FFFE",
            "#FFED4E#FF20DD#FFED4E#FF20DD#FFED4E#FF20DD"))
        private val presetTopRadii = ArrayHelper.reversedIntArray(intArrayOf(5, 5, 10, 10, 10, 10));

        /** Preset name string ids by row: the preset with _id n is named getPresetNameIds()[n - 1]. */
        fun getPresetNameIds(): Array<Int> = EDGE_PRESET_BORDER_NAME
    }
}
