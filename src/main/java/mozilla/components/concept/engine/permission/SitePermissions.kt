package mozilla.components.concept.engine.permission

import java.io.Serializable

/**
 * The permissions granted to a site, keyed by its origin.
 */
data class SitePermissions(val origin: String) : Serializable
