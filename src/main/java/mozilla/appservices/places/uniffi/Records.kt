/*
 * Declares the records the places bindings exchange with the native library: bookmark tree items
 * as read back, items to insert, history, search and top-site records, and PlacesConnection, which
 * owns one native connection. The two sealed hierarchies let a when cover their three kinds
 * without an else branch. PlacesConnection takes its counted pointer from FFIObject, which calls
 * freeRustArcPtr only once that count reaches zero.
 */
package mozilla.appservices.places.uniffi

import com.sun.jna.Pointer

/** A bookmark's or page's id. */
typealias Guid = String

/**
 * A saved bookmark tree item: a bookmark, a folder or a separator.
 */
sealed class BookmarkItem {
    data class Bookmark(val guid: Guid, val title: String?, val url: String) : BookmarkItem()

    data class Folder(val guid: Guid, val title: String?) : BookmarkItem()

    data class Separator(val guid: Guid) : BookmarkItem()
}

/**
 * An item to insert into the bookmark tree, under its parent folder.
 */
sealed class InsertableBookmarkItem {
    data class Bookmark(val parentGuid: Guid, val title: String?, val url: String) : InsertableBookmarkItem()

    data class Folder(val parentGuid: Guid, val title: String?) : InsertableBookmarkItem()

    data class Separator(val parentGuid: Guid) : InsertableBookmarkItem()
}

/**
 * A page of history to bring back to the user, with how strongly it is recommended.
 */
data class HistoryHighlight(var `url`: String, var `title`: String?, var `score`: Double)

/**
 * What is known of a visited page: its title and how long it was viewed (ms).
 */
data class HistoryMetadata(var `url`: String, var `title`: String?, var `totalViewTime`: Int)

/**
 * One visit to a page and when it happened.
 */
data class HistoryVisitInfo(var `url`: String, var `title`: String?, var `timestamp`: Long)

/**
 * A page that matches a search.
 */
data class SearchResult(var `url`: String, var `title`: String)

/**
 * One of the most visited sites.
 */
data class TopFrecentSiteInfo(var `url`: String, var `title`: String?)

/**
 * A connection to the history and bookmarks database.
 */
class PlacesConnection(pointer: Pointer) : FFIObject(pointer) {
    /**
     * Called from FFIObject.destroy once the count reaches zero; after it, pointer names freed
     * memory and must not reach the native library again. Any nonzero status code throws
     * IllegalStateException carrying the code.
     */
    override fun freeRustArcPtr() {
        val status = RustCallStatus()
        _UniFFILib.INSTANCE.ffi_places_PlacesConnection_object_free(pointer, status)
        check(status.isSuccess()) { "PlacesConnection free failed: ${status.code}" }
    }
}
