package mozilla.components.lib.crash.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A crash that happened, identified by its uuid.
 */
@Entity(tableName = "crashes")
data class CrashEntity(
    @PrimaryKey
    @ColumnInfo(name = "uuid")
    val uuid: String,

    @ColumnInfo(name = "stacktrace")
    val stacktrace: String,

    @ColumnInfo(name = "created_at")
    val createdAt: Long,
)
