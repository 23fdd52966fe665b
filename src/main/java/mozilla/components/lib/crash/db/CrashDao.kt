/*
 * Room DAO for the crashes and reports tables: each insert returns the new row id, and the crash
 * list is observed as LiveData.
 */
package mozilla.components.lib.crash.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

/**
 * Reads and writes crashes and their reports.
 */
@Dao
interface CrashDao {
    @Insert
    fun insertCrash(crash: CrashEntity): Long

    @Insert
    fun insertReport(report: ReportEntity): Long

    /**
     * The crashes, newest first, each with the reports sent for it.
     */
    @Transaction
    @Query("SELECT * FROM crashes ORDER BY created_at DESC")
    fun getCrashesWithReports(): LiveData<List<CrashWithReports>>

    @Query("DELETE FROM crashes")
    fun deleteAll()
}
