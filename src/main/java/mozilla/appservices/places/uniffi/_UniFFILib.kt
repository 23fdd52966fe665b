/*
 * Binds the places native functions through JNA, which matches each method by its exact name to an
 * exported symbol and passes a RustCallStatus for the native side to fill. INSTANCE is created
 * once, on first use, taking the first ServiceLoader provider before loading the library named
 * places.
 */
package mozilla.appservices.places.uniffi

import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer
import java.util.ServiceLoader

/**
 * The native library's functions that this package calls. INSTANCE is a stand-in found on the
 * class path where there is one, else the native library loaded through JNA.
 */
internal interface _UniFFILib : Library {
    companion object {
        internal val INSTANCE: _UniFFILib by lazy {
            ServiceLoader.load(_UniFFILib::class.java).firstOrNull()
                ?: Native.load("places", _UniFFILib::class.java)
        }
    }

    fun ffi_places_PlacesConnection_object_free(ptr: Pointer, status: RustCallStatus)

    fun ffi_places_rustbuffer_alloc(size: Int, status: RustCallStatus): RustBuffer.ByValue
    fun ffi_places_rustbuffer_free(buf: RustBuffer.ByValue, status: RustCallStatus)
}
