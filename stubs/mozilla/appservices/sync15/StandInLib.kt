/* Stand-in for the native sync15 library, which can't be had here (found through
 * META-INF/services). The only calls that reach it here allocate and free buffers. */
package mozilla.appservices.sync15

import com.sun.jna.Memory

class StandInLib : _UniFFILib {
    override fun ffi_sync15_rustbuffer_alloc(size: Int, status: RustCallStatus) = RustBuffer.ByValue().apply {
        capacity = size
        data = Memory(maxOf(size, 1).toLong())
    }

    /**
     * Frees nothing; the native library releases the buffer.
     */
    override fun ffi_sync15_rustbuffer_free(buf: RustBuffer.ByValue, status: RustCallStatus) {}
}
