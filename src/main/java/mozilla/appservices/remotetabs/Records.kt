/*
 * Declares the tab record exchanged with the native tabs library, and TabsBridgedEngine, which
 * holds one native engine object through FFIObject's counted pointer.
 */
package mozilla.appservices.remotetabs

import com.sun.jna.Pointer

/**
 * A tab open on another device: its title, the URLs it went through (the current one first) and
 * when it was last used.
 */
data class RemoteTabRecord(
    var `title`: String,
    var `urlHistory`: List<String>,
    var `lastUsed`: Long,
)

/**
 * The engine that syncs tabs, as the sync manager drives it.
 */
class TabsBridgedEngine(pointer: Pointer) : FFIObject(pointer) {
    /**
     * Runs only when FFIObject.destroy drops the count to zero; a nonzero status throws
     * IllegalStateException.
     */
    override fun freeRustArcPtr() {
        val status = RustCallStatus()
        _UniFFILib.INSTANCE.ffi_tabs_TabsBridgedEngine_object_free(pointer, status)
        check(status.isSuccess()) { "TabsBridgedEngine free failed: ${status.code}" }
    }
}
