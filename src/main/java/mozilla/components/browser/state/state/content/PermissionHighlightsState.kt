package mozilla.components.browser.state.state.content

import java.io.Serializable

/**
 * Whether the site's permissions changed from their defaults, so that the UI highlights them.
 */
data class PermissionHighlightsState(val permissionsChanged: Boolean = false) : Serializable
