/*
 * Opens two Room databases by their class names under Robolectric and checks that each reports its
 * schema version and has its table.
 */
package mozilla.components.feature

import androidx.room.Room
import androidx.room.RoomDatabase
import mozilla.components.feature.addons.update.db.UpdateAttemptsDatabase
import mozilla.components.feature.pwa.db.ManifestDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FeatureDatabasesTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun <T : RoomDatabase> openTwice(type: Class<T>, table: String, version: Int) {
        // The second pass reopens the file the first one created, so both a fresh create and an
        // existing file must work.
        repeat(2) {
            val db = Room.databaseBuilder(context, type, type.simpleName).allowMainThreadQueries().build()
            val sqlite = db.openHelper.writableDatabase
            assertEquals(version, sqlite.version)
            // count(*) always yields one row, so moveToFirst is true whenever the table exists; a
            // missing table makes the query throw.
            sqlite.query("SELECT count(*) FROM `$table`").use { assertEquals(true, it.moveToFirst()) }
            db.close()
        }
    }

    @Test
    fun `the manifest and update-attempts databases open on a new file and on their own`() {
        openTwice(ManifestDatabase::class.java, "manifests", version = 3)
        openTwice(UpdateAttemptsDatabase::class.java, "update_attempts", version = 1)
    }
}
