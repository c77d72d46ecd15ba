/*
 * Persists border edge settings in the "edge" SQLite table through a connection opened once in the
 * constructor, mapping each Edge field to a column of the same name. Each write runs in its own
 * transaction and returns -1 when the database is null or the write throws. Reads build Edge
 * objects from cursors and replace the stored name of ids 1 to 6 with a resource string from the
 * Context. updateBorderName narrows to updateEdge, and toContentValues yields the full column set
 * including _id.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase

/**
 * mContext is used by the read methods to resolve preset names through getString.
 */
class EdgeRepository(var mContext: Context) : AbstractEdgeStore() {

    /**
     * Null if both open attempts in init fail; each query or write then does nothing and returns
     * -1, an empty list or a default Edge.
     */
    var database: SQLiteDatabase? = null

    init {
        val dbHelper = BorderDatabaseHelper(mContext)
        // Opens a writable connection; on any exception the stack trace is printed and the same
        // helper is asked once more.
        try {
            database = dbHelper.writableDatabase
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                // If this second attempt also throws, database is left null.
                database = dbHelper.writableDatabase
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }

    override fun insertEdge(edge: Edge): Int {
        // The transaction begins before the values are built so that the finally block always ends
        // it; if setTransactionSuccessful is not reached, the insert is rolled back.
        database?.beginTransaction()
        // Stays -1 when the database is null or an exception is caught before insert assigns it.
        var id = -1
        try {
            // Same columns as toContentValues except _id, which is left out here; booleans are
            // stored as 1 or 0.
            val values = ContentValues().apply {
                put("borderName", edge.borderName)
                put("isPreset", if (edge.isPreset) 1 else 0)
                put("colors", edge.colors)
                put("borderStyle", edge.borderStyle)
                put("topRadius", edge.topRadius)
                put("bottomRadius", edge.bottomRadius)
                put("isLink", if (edge.isLink) 1 else 0)
                put("width", edge.width)
                put("speed", edge.speed)
                put("screenPosition", edge.screenPosition)
                put("screenHolePosition", edge.screenHolePosition)
                put("waterWidth", edge.waterWidth)
                put("waterHeight", edge.waterHeight)
                put("waterTopRadius", edge.waterTopRadius)
                put("waterBottomRadius", edge.waterBottomRadius)
                put("notchTopWidth", edge.notchTopWidth)
                put("notchBottomWidth", edge.notchBottomWidth)
                put("notchHeight", edge.notchHeight)
                put("notchTopRadius", edge.notchTopRadius)
                put("notchBottomRadius", edge.notchBottomRadius)
                put("holeCircleSize", edge.holeCircleSize)
                put("holeCirclePointX", edge.holeCirclePointX)
                put("holeCirclePointY", edge.holeCirclePointY)
                put("holeCapsuleWidth", edge.holeCapsuleWidth)
                put("holeCapsuleHeight", edge.holeCapsuleHeight)
                put("holeCapsulePointX", edge.holeCapsulePointX)
                put("holeCapsulePointY", edge.holeCapsulePointY)
            }

            // SQLiteDatabase.insert returns the new row id, or -1 if the row could not be
            // inserted, narrowed here to Int.
            database?.let { id = it.insert("edge", "0", values).toInt() }
            // Reached only if insert did not throw; an insert that reports -1 without throwing
            // still marks the transaction successful.
            database?.setTransactionSuccessful()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs even after a caught exception, so the transaction never stays open on this
            // connection.
            database?.endTransaction()
        }
        return id
    }

    /**
     * Full row mapping including _id; booleans become 1 or 0, which the read methods turn back
     * into true only for 1.
     */
    override fun toContentValues(edge: Edge): ContentValues {
        return ContentValues().apply {
            put("_id", edge.id)
            put("borderName", edge.borderName)
            put("isPreset", if (edge.isPreset) 1 else 0)
            put("colors", edge.colors)
            put("borderStyle", edge.borderStyle)
            put("topRadius", edge.topRadius)
            put("bottomRadius", edge.bottomRadius)
            put("isLink", if (edge.isLink) 1 else 0)
            put("width", edge.width)
            put("speed", edge.speed)
            put("screenPosition", edge.screenPosition)
            put("screenHolePosition", edge.screenHolePosition)
            put("waterWidth", edge.waterWidth)
            put("waterHeight", edge.waterHeight)
            put("waterTopRadius", edge.waterTopRadius)
            put("waterBottomRadius", edge.waterBottomRadius)
            put("notchTopWidth", edge.notchTopWidth)
            put("notchBottomWidth", edge.notchBottomWidth)
            put("notchHeight", edge.notchHeight)
            put("notchTopRadius", edge.notchTopRadius)
            put("notchBottomRadius", edge.notchBottomRadius)
            put("holeCircleSize", edge.holeCircleSize)
            put("holeCirclePointX", edge.holeCirclePointX)
            put("holeCirclePointY", edge.holeCirclePointY)
            put("holeCapsuleWidth", edge.holeCapsuleWidth)
            put("holeCapsuleHeight", edge.holeCapsuleHeight)
            put("holeCapsulePointX", edge.holeCapsulePointX)
            put("holeCapsulePointY", edge.holeCapsulePointY)
        }
    }

    override fun getAllEdges(): List<Edge> {
        // Reads all columns of every row, newest _id first; a null database gives a null cursor,
        // and the method returns an empty list.
        val cursor = database?.query(
            "edge",
            null,
            null,
            null,
            null,
            null,
            "_id desc"
        )

        val edges = mutableListOf<Edge>()

        cursor?.let {
            // moveToNext starts before the first row, so each row is visited once and an empty
            // table leaves the list empty.
            while (it.moveToNext()) {
                val edge = Edge().apply {
                    id = it.getInt(it.getColumnIndexOrThrow("_id"))
                    // Preset borders (ids 1..6) take their name from resources
                    borderName = if (id in 1 until 7)
                        // getPresetNameIds() is zero-based, so id 1 reads element 0 and id 6 reads
                        // element 5; the stored borderName column is not read for these ids.
                        mContext.getString(BorderDatabaseHelper.getPresetNameIds()[id - 1])
                    else
                        it.getString(it.getColumnIndexOrThrow("borderName"))
                    // Only a stored 1 reads as true; 0 or any other value gives false.
                    isPreset = it.getInt(it.getColumnIndexOrThrow("isPreset")) == 1
                    colors = it.getString(it.getColumnIndexOrThrow("colors"))
                    borderStyle = it.getInt(it.getColumnIndexOrThrow("borderStyle"))
                    topRadius = it.getInt(it.getColumnIndexOrThrow("topRadius"))
                    bottomRadius = it.getInt(it.getColumnIndexOrThrow("bottomRadius"))
                    isLink = it.getInt(it.getColumnIndexOrThrow("isLink")) == 1
                    width = it.getInt(it.getColumnIndexOrThrow("width"))
                    speed = it.getInt(it.getColumnIndexOrThrow("speed"))
                    screenPosition = it.getInt(it.getColumnIndexOrThrow("screenPosition"))
                    screenHolePosition = it.getInt(it.getColumnIndexOrThrow("screenHolePosition"))
                    waterWidth = it.getInt(it.getColumnIndexOrThrow("waterWidth"))
                    waterHeight = it.getInt(it.getColumnIndexOrThrow("waterHeight"))
                    waterTopRadius = it.getInt(it.getColumnIndexOrThrow("waterTopRadius"))
                    waterBottomRadius = it.getInt(it.getColumnIndexOrThrow("waterBottomRadius"))
                    notchTopWidth = it.getInt(it.getColumnIndexOrThrow("notchTopWidth"))
                    notchBottomWidth = it.getInt(it.getColumnIndexOrThrow("notchBottomWidth"))
                    notchHeight = it.getInt(it.getColumnIndexOrThrow("notchHeight"))
                    notchTopRadius = it.getInt(it.getColumnIndexOrThrow("notchTopRadius"))
                    notchBottomRadius = it.getInt(it.getColumnIndexOrThrow("notchBottomRadius"))
                    holeCircleSize = it.getInt(it.getColumnIndexOrThrow("holeCircleSize"))
                    // The four point coordinates are read as floats; every other numeric column is
                    // read with getInt.
                    holeCirclePointX = it.getFloat(it.getColumnIndexOrThrow("holeCirclePointX"))
                    holeCirclePointY = it.getFloat(it.getColumnIndexOrThrow("holeCirclePointY"))
                    holeCapsuleWidth = it.getInt(it.getColumnIndexOrThrow("holeCapsuleWidth"))
                    holeCapsuleHeight = it.getInt(it.getColumnIndexOrThrow("holeCapsuleHeight"))
                    holeCapsulePointX = it.getFloat(it.getColumnIndexOrThrow("holeCapsulePointX"))
                    holeCapsulePointY = it.getFloat(it.getColumnIndexOrThrow("holeCapsulePointY"))
                }
                edges.add(edge)
            }
        }
        cursor?.close()
        return edges
    }

    override fun getEdge(id: Int): Edge {
        // Same query as getAllEdges but filtered to one _id, with id concatenated straight into
        // the selection.
        val cursor = database?.query(
            "edge",
            null,
            "_id = " + id,
            null,
            null,
            null,
            "_id desc"
        )

        // Returned as-is with default field values when no row matches; if several rows matched,
        // the last one read would overwrite the earlier ones.
        val edge = Edge()

        cursor?.let {
            while (it.moveToNext()) {
                edge.id = it.getInt(it.getColumnIndexOrThrow("_id"))
                // Preset borders (ids 1..6) take their name from resources
                edge.borderName = if (edge.id in 1 until 7)
                    // Same zero-based lookup as in getAllEdges: id 3 uses getPresetNameIds()[2].
                    mContext.getString(BorderDatabaseHelper.getPresetNameIds()[edge.id - 1])
                else
                    it.getString(it.getColumnIndexOrThrow("borderName"))
                edge.isPreset = it.getInt(it.getColumnIndexOrThrow("isPreset")) == 1
                edge.colors = it.getString(it.getColumnIndexOrThrow("colors"))
                edge.borderStyle = it.getInt(it.getColumnIndexOrThrow("borderStyle"))
                edge.topRadius = it.getInt(it.getColumnIndexOrThrow("topRadius"))
                edge.bottomRadius = it.getInt(it.getColumnIndexOrThrow("bottomRadius"))
                edge.isLink = it.getInt(it.getColumnIndexOrThrow("isLink")) == 1
                edge.width = it.getInt(it.getColumnIndexOrThrow("width"))
                edge.speed = it.getInt(it.getColumnIndexOrThrow("speed"))
                edge.screenPosition = it.getInt(it.getColumnIndexOrThrow("screenPosition"))
                edge.screenHolePosition = it.getInt(it.getColumnIndexOrThrow("screenHolePosition"))
                edge.waterWidth = it.getInt(it.getColumnIndexOrThrow("waterWidth"))
                edge.waterHeight = it.getInt(it.getColumnIndexOrThrow("waterHeight"))
                edge.waterTopRadius = it.getInt(it.getColumnIndexOrThrow("waterTopRadius"))
                edge.waterBottomRadius = it.getInt(it.getColumnIndexOrThrow("waterBottomRadius"))
                edge.notchTopWidth = it.getInt(it.getColumnIndexOrThrow("notchTopWidth"))
                edge.notchBottomWidth = it.getInt(it.getColumnIndexOrThrow("notchBottomWidth"))
                edge.notchHeight = it.getInt(it.getColumnIndexOrThrow("notchHeight"))
                edge.notchTopRadius = it.getInt(it.getColumnIndexOrThrow("notchTopRadius"))
                edge.notchBottomRadius = it.getInt(it.getColumnIndexOrThrow("notchBottomRadius"))
                edge.holeCircleSize = it.getInt(it.getColumnIndexOrThrow("holeCircleSize"))
                edge.holeCirclePointX = it.getFloat(it.getColumnIndexOrThrow("holeCirclePointX"))
                edge.holeCirclePointY = it.getFloat(it.getColumnIndexOrThrow("holeCirclePointY"))
                edge.holeCapsuleWidth = it.getInt(it.getColumnIndexOrThrow("holeCapsuleWidth"))
                edge.holeCapsuleHeight = it.getInt(it.getColumnIndexOrThrow("holeCapsuleHeight"))
                edge.holeCapsulePointX = it.getFloat(it.getColumnIndexOrThrow("holeCapsulePointX"))
                edge.holeCapsulePointY = it.getFloat(it.getColumnIndexOrThrow("holeCapsulePointY"))
            }
        }
        cursor?.close()
        return edge
    }

    /**
     * Removes the row with this _id inside a transaction; returns the number of rows deleted, 0
     * when none matched, or -1 for a null database or a caught exception.
     */
    override fun deleteEdge(id: Int): Int {
        database?.beginTransaction()
        var count = -1
        try {
            database?.let {
                count = it.delete("edge",
                    "_id = ?",
                    arrayOf(id.toString()))
            }
            database?.setTransactionSuccessful()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            database?.endTransaction()
        }
        return count
    }

    /**
     * Writes only the columns present in values to the row with this _id; returns rows changed, 0
     * for no match, or -1 when the database is null or the update throws, in which case the error
     * is also passed to Logger.e.
     */
    override fun updateEdge(id: Int, values: ContentValues): Int {
        database?.beginTransaction()
        var count = -1
        try {
            database?.let {
                count = it.update(
                    "edge",
                    values,
                    "_id = ?",
                    arrayOf(id.toString())
                )
            }
            database?.setTransactionSuccessful()
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.e(e)
        } finally {
            database?.endTransaction()
        }
        return count
    }

    /**
     * Sends a one-column ContentValues through updateEdge, so the rename shares its transaction
     * and its -1 and 0 results.
     */
    override fun updateBorderName(id: Int, name: String): Int {
        val values = ContentValues()
        values.put("borderName", name)
        return updateEdge(id, values)
    }
}
