/*
 * Checks CrashDatabase under Robolectric: crashes read back with their reports newest first,
 * deleteAll empties them, an on-disk file keeps rows across a reopen, and a crashes table of
 * another shape fails validation on open. Queries run on the calling thread so results are ready
 * without waiting.
 */
package mozilla.components.lib.crash.db

import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import androidx.lifecycle.Observer
import androidx.room.Room
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CrashDatabaseTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * getCrashesWithReports returns LiveData, which only computes while observed; observing
     * forever and idling the main looper delivers the value, and the observer is removed before
     * returning.
     */
    private fun CrashDatabase.crashes(): List<CrashWithReports> {
        val live = crashDao().getCrashesWithReports()
        val observer = Observer<List<CrashWithReports>> {}
        live.observeForever(observer)
        shadowOf(Looper.getMainLooper()).idle()
        return live.value!!.also { live.removeObserver(observer) }
    }

    /**
     * An inline query executor plus allowMainThreadQueries lets the test run queries on the main
     * thread and see results at once.
     */
    private fun onDisk(name: String) = Room.databaseBuilder(context, CrashDatabase::class.java, name)
        .allowMainThreadQueries()
        .setQueryExecutor { it.run() }
        .build()

    @Test
    fun `crashes come newest first with their reports and deleteAll empties them`() {
        val db = Room.inMemoryDatabaseBuilder(context, CrashDatabase::class.java)
            .allowMainThreadQueries()
            .setQueryExecutor { it.run() }
            .build()
        val dao = db.crashDao()
        val old = CrashEntity("uuid-old", "trace old", createdAt = 1000)
        val new = CrashEntity("uuid-new", "trace new", createdAt = 2000)
        dao.insertCrash(old)
        dao.insertCrash(new)
        val oldReport = ReportEntity(crashUuid = "uuid-old", serviceId = "service", reportId = "r1")
        val newReport = ReportEntity(crashUuid = "uuid-new", serviceId = "service", reportId = "r2")
        val oldReportId = dao.insertReport(oldReport)
        val newReportId = dao.insertReport(newReport)

        // The crash created at 2000 comes before the one at 1000; each report compares equal only
        // with the id that insertReport returned.
        assertEquals(
            listOf(
                CrashWithReports(new, listOf(newReport.copy(id = newReportId))),
                CrashWithReports(old, listOf(oldReport.copy(id = oldReportId))),
            ),
            db.crashes(),
        )

        dao.deleteAll()
        assertEquals(emptyList<CrashWithReports>(), db.crashes())
        db.close()
    }

    @Test
    fun `reopening an on-disk crash database keeps its rows`() {
        onDisk("crashes-reopen").apply {
            crashDao().insertCrash(CrashEntity("uuid", "trace", createdAt = 1))
            close()
        }
        // The row written before close must be found by a second builder on the same name.
        val reopened = onDisk("crashes-reopen")
        assertEquals(listOf(CrashWithReports(CrashEntity("uuid", "trace", 1), emptyList())), reopened.crashes())
        reopened.close()
    }

    @Test
    fun `a crashes table of another shape is refused on open`() {
        // Creates a two-column crashes table directly through SQLiteDatabase, so the Room database
        // finds a table it didn't create.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("crashes-other").apply { parentFile!!.mkdirs() }, null).apply {
            execSQL("CREATE TABLE crashes (uuid TEXT NOT NULL PRIMARY KEY, stacktrace TEXT NOT NULL)")
            version = 1
            close()
        }
        // Opening is lazy, so the mismatch only surfaces when writableDatabase is first requested.
        val error = assertThrows(IllegalStateException::class.java) {
            onDisk("crashes-other").openHelper.writableDatabase
        }
        val message = error.message!!
        assertTrue(message, message.contains("crashes(mozilla.components.lib.crash.db.CrashEntity).\n Expected:\n"))
        assertTrue(message, message.contains("\n Found:\n"))
    }
}
