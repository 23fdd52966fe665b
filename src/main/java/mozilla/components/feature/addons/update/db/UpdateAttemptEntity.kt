package mozilla.components.feature.addons.update.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The last attempt to update an add-on: when, its status, and the error if it failed.
 */
@Entity(tableName = "update_attempts")
data class UpdateAttemptEntity(
    @PrimaryKey
    @ColumnInfo(name = "addon_id")
    val addonId: String,

    @ColumnInfo(name = "date")
    val date: Long,

    @ColumnInfo(name = "status")
    val status: Int,

    @ColumnInfo(name = "error_message")
    val errorMessage: String,

    @ColumnInfo(name = "error_trace")
    val errorTrace: String,
)
