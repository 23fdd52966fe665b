package mozilla.appservices.remotesettings

/**
 * Where experiments are fetched from: a server and a collection on it.
 */
data class RemoteSettingsConfig(
    val serverUrl: String,
    val collectionName: String,
)
