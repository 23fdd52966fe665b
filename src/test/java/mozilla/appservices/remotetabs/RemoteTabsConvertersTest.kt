/*
 * Checks that the remote-tabs list converters round-trip through buffers, that a TabsBridgedEngine
 * lowers to its pointer only until destroyed, and that each TabsApiException variant written as an
 * error buffer lifts back to the same variant with its reason.
 */
package mozilla.appservices.remotetabs

import com.sun.jna.Pointer
import mozilla.appservices.sync15.DeviceType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class RemoteTabsConvertersTest {
    /**
     * The buffer length must equal allocationSize and the lifted list must equal the input; an
     * empty list needs 4 bytes.
     */
    private fun <T> roundTrip(converter: FfiConverterRustBuffer<List<T>>, items: List<T>) {
        val buffer = converter.lower(items)
        assertEquals(converter.allocationSize(items), buffer.len)
        assertEquals(items, converter.lift(buffer))
        assertEquals(4, converter.allocationSize(emptyList()))
    }

    private val tab = RemoteTabRecord("Example", listOf("https://example.com/b", "https://example.com/a"), 100L)

    @Test
    fun `each list converter reads back what it wrote`() {
        roundTrip(FfiConverterSequenceString, listOf("a", "b"))
        roundTrip(FfiConverterSequenceTypeTabsGuid, listOf("guid-1", "guid-2"))
        // The second record has an empty urlHistory, so an empty nested list is covered too.
        roundTrip(FfiConverterSequenceTypeRemoteTabRecord, listOf(tab, tab.copy(title = "Other", urlHistory = emptyList())))
        roundTrip(
            FfiConverterSequenceTypeClientRemoteTabs,
            listOf(ClientRemoteTabs("c1", "Laptop", DeviceType.DESKTOP, 5L, listOf(tab)), ClientRemoteTabs("c2", "Phone", DeviceType.MOBILE, 6L, emptyList())),
        )
    }

    @Test
    fun `an engine lowers to its pointer until it is destroyed`() {
        val engine = TabsBridgedEngine(Pointer(7))
        assertEquals(Pointer(7), FfiConverterTypeTabsBridgedEngine.lower(engine))
        assertEquals(Pointer(7), FfiConverterTypeTabsBridgedEngine.lift(Pointer(7)).pointer)
        engine.destroy()
        assertEquals(
            "TabsBridgedEngine object has already been destroyed",
            assertThrows(IllegalStateException::class.java) { FfiConverterTypeTabsBridgedEngine.lower(engine) }.message,
        )
    }

    @Test
    fun `an error buffer lifts to its variant with its reason`() {
        // Lowering an exception and lifting it through ErrorHandler must give back the same
        // variant; its message is reason= followed by the reason.
        val sync = TabsApiException.ErrorHandler.lift(FfiConverterTypeTabsApiError.lower(TabsApiException.SyncException("network down")))
        assertEquals("network down", (sync as TabsApiException.SyncException).reason)
        assertEquals("reason=network down", sync.message)
        val sql = TabsApiException.ErrorHandler.lift(FfiConverterTypeTabsApiError.lower(TabsApiException.SqlException("locked")))
        assertEquals("reason=locked", (sql as TabsApiException.SqlException).message)
        // Only the class is compared here, so the reason of UnexpectedTabsException isn't checked.
        assertEquals(
            TabsApiException.UnexpectedTabsException::class.java,
            TabsApiException.ErrorHandler.lift(FfiConverterTypeTabsApiError.lower(TabsApiException.UnexpectedTabsException("?")))::class.java,
        )
    }
}
