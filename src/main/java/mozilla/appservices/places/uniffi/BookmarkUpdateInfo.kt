/*
 * Holds a bookmark's guid plus optional title, url, parent guid and position values.
 */
package mozilla.appservices.places.uniffi

data class BookmarkUpdateInfo (
    var `guid`: kotlin.String, 
    var `title`: kotlin.String?, 
    var `url`: kotlin.String?, 
    var `parentGuid`: kotlin.String?, 
    var `position`: kotlin.UInt?
)
