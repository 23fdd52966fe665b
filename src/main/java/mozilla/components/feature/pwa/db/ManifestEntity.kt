/*
 * Stores one row per start URL in the manifests table, holding the manifest JSON, an optional
 * scope, a share-target flag and three timestamps.
 */
package mozilla.components.feature.pwa.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A web app manifest (as JSON), keyed by the app's start URL.
 */
@Entity(
    tableName = "manifests",
    indices = [Index(value = ["scope"]), Index(value = ["has_share_targets"])],
)
/**
 * start_url is the primary key, so a second row with the same start URL collides; scope and
 * has_share_targets have indices for lookups by them.
 */
data class ManifestEntity(
    @ColumnInfo(name = "manifest")
    val manifest: String,

    @PrimaryKey
    @ColumnInfo(name = "start_url")
    val startUrl: String,

    @ColumnInfo(name = "scope")
    val scope: String?,

    @ColumnInfo(name = "has_share_targets")
    val hasShareTargets: Boolean,

    @ColumnInfo(name = "created_at")
    val createdAt: Long,

    @ColumnInfo(name = "updated_at")
    val updatedAt: Long,

    @ColumnInfo(name = "used_at")
    val usedAt: Long,
)
