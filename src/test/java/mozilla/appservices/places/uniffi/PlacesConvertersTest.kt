/*
 * Checks that each list converter of the places bindings writes a list into a buffer and reads
 * back an equal list, and that a connection object lowers to its native pointer only until it is
 * destroyed.
 */
package mozilla.appservices.places.uniffi

import com.sun.jna.Pointer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class PlacesConvertersTest {
    /** Writes the list, checks its size, reads it back. */
    private fun <T> roundTrip(converter: FfiConverterRustBuffer<List<T>>, items: List<T>) {
        val buffer = converter.lower(items)
        assertEquals(converter.allocationSize(items), buffer.len)
        assertEquals(items, converter.lift(buffer))
        // An empty list still takes 4 bytes and must round-trip to an empty list.
        assertEquals(4, converter.allocationSize(emptyList()))
        assertEquals(emptyList<T>(), converter.lift(converter.lower(emptyList())))
    }

    @Test
    fun `each list converter reads back what it wrote`() {
        roundTrip(FfiConverterSequenceBoolean, listOf(true, false))
        // The non-ASCII entry makes sure sizes and round trips hold for characters that encode to
        // more than one byte.
        roundTrip(FfiConverterSequenceString, listOf("a", "ünïcödé"))
        roundTrip(FfiConverterSequenceTypeGuid, listOf("guid-1", "guid-2"))
        roundTrip(FfiConverterSequenceTypeUrl, listOf("https://a.example/", "https://b.example/"))
        // Mixed variants in one list check that each element keeps its own subtype on the way
        // back.
        roundTrip(
            FfiConverterSequenceTypeBookmarkItem,
            listOf(BookmarkItem.Bookmark("b1", null, "https://a.example/"), BookmarkItem.Folder("f1", "Folder"), BookmarkItem.Separator("s1")),
        )
        roundTrip(
            FfiConverterSequenceTypeInsertableBookmarkItem,
            listOf(InsertableBookmarkItem.Bookmark("root", "A", "https://a.example/"), InsertableBookmarkItem.Separator("root")),
        )
        // Null titles and fractional or zero numbers are included so optional and numeric fields
        // round-trip.
        roundTrip(FfiConverterSequenceTypeHistoryHighlight, listOf(HistoryHighlight("https://a.example/", "A", 0.5), HistoryHighlight("https://b.example/", null, 2.0)))
        roundTrip(FfiConverterSequenceTypeHistoryMetadata, listOf(HistoryMetadata("https://a.example/", "A", 1000), HistoryMetadata("https://b.example/", null, 0)))
        roundTrip(FfiConverterSequenceTypeHistoryVisitInfo, listOf(HistoryVisitInfo("https://a.example/", "A", 1L), HistoryVisitInfo("https://b.example/", null, 2L)))
        roundTrip(FfiConverterSequenceTypeSearchResult, listOf(SearchResult("https://a.example/", "A"), SearchResult("https://b.example/", "B")))
        roundTrip(FfiConverterSequenceTypeTopFrecentSiteInfo, listOf(TopFrecentSiteInfo("https://a.example/", "A"), TopFrecentSiteInfo("https://b.example/", null)))
    }

    @Test
    fun `a connection lowers to its pointer until it is destroyed`() {
        // Lowering unwraps the connection to the pointer it was built with; lifting wraps a
        // pointer into a connection that exposes it as pointer.
        val connection = PlacesConnection(Pointer(42))
        assertEquals(Pointer(42), FfiConverterTypePlacesConnection.lower(connection))
        assertEquals(Pointer(42), FfiConverterTypePlacesConnection.lift(Pointer(42)).pointer)
        connection.destroy()
        // After destroy, lowering throws IllegalStateException with the class name in its message
        // instead of handing out the pointer.
        val error = assertThrows(IllegalStateException::class.java) { FfiConverterTypePlacesConnection.lower(connection) }
        assertEquals("PlacesConnection object has already been destroyed", error.message)
    }
}
