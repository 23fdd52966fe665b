/* Stand-in for the native places library, which can't be had here (found through
 * META-INF/services). The only calls that reach it here allocate and free buffers and free a
 * PlacesConnection handle. */
package mozilla.appservices.places.uniffi

import com.sun.jna.Memory
import com.sun.jna.Pointer

class StandInLib : _UniFFILib {
    /**
     * Frees nothing, unlike the native library, which drops the connection.
     */
    override fun ffi_places_PlacesConnection_object_free(ptr: Pointer, status: RustCallStatus) {}

    override fun ffi_places_rustbuffer_alloc(size: Int, status: RustCallStatus) = RustBuffer.ByValue().apply {
        capacity = size
        data = Memory(maxOf(size, 1).toLong())
    }

    override fun ffi_places_rustbuffer_free(buf: RustBuffer.ByValue, status: RustCallStatus) {}
}
