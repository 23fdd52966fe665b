package mozilla.components.lib.crash.db

import androidx.room.Embedded
import androidx.room.Relation

/**
 * A crash with the reports sent for it.
 */
data class CrashWithReports(
    @Embedded
    val crash: CrashEntity,

    @Relation(parentColumn = "uuid", entityColumn = "crash_uuid")
    val reports: List<ReportEntity>,
)
