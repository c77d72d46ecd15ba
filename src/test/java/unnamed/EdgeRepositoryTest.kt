/*
 * Tests EdgeRepository against a fresh store in each test. A new store already holds six presets,
 * inserted rows are listed first, and insert, update, rename and delete each report how many rows
 * they touched. Rows are compared whole through toString(), and customEdge() gives every column a
 * distinct value. The last test checks that SettingsPrefs reads and writes the same stored values
 * under both of its names.
 */
package unnamed

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EdgeRepositoryTest {
    private lateinit var context: Context
    private lateinit var repo: EdgeRepository

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        // Robolectric gives each test a fresh application, so each repository starts from the
        // presets only.
        repo = EdgeRepository(context)
    }

    // Every column holds a value no other column holds, so a swapped or missing column shows.
    private fun customEdge(name: String) = Edge().apply {
        borderName = name; colors = "#112233#445566#778899"; borderStyle = 4
        topRadius = 12; bottomRadius = 14; isLink = false; width = 7; speed = 3
        screenPosition = 2; screenHolePosition = 1
        waterWidth = 61; waterHeight = 25; waterTopRadius = 11; waterBottomRadius = 6
        notchTopWidth = 90; notchBottomWidth = 70; notchHeight = 27; notchTopRadius = 29; notchBottomRadius = 26
        holeCircleSize = 17; holeCirclePointX = 0.25f; holeCirclePointY = 0.0125f
        holeCapsuleWidth = 48; holeCapsuleHeight = 19; holeCapsulePointX = 0.75f; holeCapsulePointY = 0.015f
    }

    @Test
    fun newStoreListsTheSixPresetsInOrder() {
        val presets = repo.allEdges
        // Each preset is checked by name, colours, border style and width, in list order.
        assertEquals(
            listOf(
                "Template 1 #FAB2FF#1904E5#3CFFDC#F235FF 0 5",
                "Template 2 #FDFC47#24FE41#FDFC47 0 5",
                "Template 3 #FF1650#FBFF28#22FFA1#1E90FF#B71EFF#FF1650 7 10",
                "Template 4 #FF0000#14FF00#FFF200#FF0000 9 10",
                "Template 5 #0AD8FF#E3FFFE#5FFF6F#0F1115#5FFF6F#E3FFFE 3 10",
                "Template 6 #FFED4E#FF20DD#FFED4E#FF20DD#FFED4E#FF20DD 10 10"
            ),
            presets.map { "${it.name} ${it.colors} ${it.borderStyle} ${it.width}" }
        )
        assertTrue(presets.all { it.isPreset })
        // The editor opens a preset by id and must see the row the list shows.
        assertEquals(presets[2].toString(), repo.getEdge(presets[2].id).toString())
    }

    @Test
    fun customTemplateIsCreatedUpdatedRenamedAndDeleted() {
        val edge = customEdge("Mine")
        val id = repo.insertEdge(edge)
        // An id above 6 shows the new row was numbered after the presets.
        assertTrue(id > 6)
        // The returned id is set on the object so that its toString() can match the stored row.
        edge.id = id
        assertEquals(edge.toString(), repo.getEdge(id).toString())
        val all = repo.allEdges
        assertEquals(7, all.size)
        // The new row is first in the list, ahead of the presets.
        assertEquals(edge.toString(), all[0].toString())

        edge.apply { colors = "#000001#000002"; width = 9; screenPosition = 3; isLink = true; holeCapsulePointX = 0.5f }
        // The update writes every field through toContentValues() and reports one changed row.
        assertEquals(1, repo.updateEdge(id, repo.toContentValues(edge)))
        assertEquals(edge.toString(), repo.getEdge(id).toString())

        assertEquals(1, repo.updateBorderName(id, "Renamed"))
        edge.name = "Renamed"
        assertEquals(edge.toString(), repo.getEdge(id).toString())

        assertEquals(1, repo.deleteEdge(id))
        // After deletion, getEdge returns an Edge with id 0 rather than null.
        assertEquals(0, repo.getEdge(id).id)
        assertEquals(6, repo.allEdges.size)
        assertTrue(repo.allEdges.none { it.id == id })
    }

    @Test
    fun usedNameIsRefused() {
        val id = repo.insertEdge(customEdge("Mine"))
        assertTrue(id > 0)
        // A used name, whether custom or preset, makes insertEdge return -1 and store nothing.
        assertEquals(-1, repo.insertEdge(customEdge("Mine")))
        assertEquals(-1, repo.insertEdge(customEdge("Template 1")))
        val other = repo.insertEdge(customEdge("Other"))
        // Renaming to a used name changes no row and keeps the old name. The store ends with six
        // presets plus two custom rows.
        assertNotEquals(1, repo.updateBorderName(other, "Mine"))
        assertEquals("Other", repo.getEdge(other).name)
        assertEquals(8, repo.allEdges.size)
    }

    @Test
    fun settingsMeetUnderMainActivityAndWallpaperNames() {
        // The template position starts at 0, and a value set through one name is read back through
        // the other; the over-app flag works the same way.
        assertEquals(0, SettingsPrefs.getTemplatePositionSetting(context))
        SettingsPrefs.setTemplatePositionSetting(context, 4)
        assertEquals(4, SettingsPrefs.getTemplatePositionSetting(context))
        assertEquals(4, SettingsPrefs.getTemplatePosition(context))
        SettingsPrefs.setOverAppSetting(context, true)
        assertTrue(SettingsPrefs.isOverAppSetting(context) && SettingsPrefs.isOverApp(context))
    }
}
