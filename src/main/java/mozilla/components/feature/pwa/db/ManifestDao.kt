package mozilla.components.feature.pwa.db

import androidx.room.Dao

/**
 * Access to the stored web app manifests.
 */
@Dao
interface ManifestDao
