/*
 * Declares the tabs native functions for JNA, which matches each method by its exact name to an
 * exported symbol. INSTANCE is resolved on first use, from a ServiceLoader provider if one exists,
 * otherwise by loading the library named tabs.
 */
package mozilla.appservices.remotetabs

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
                ?: Native.load("tabs", _UniFFILib::class.java)
        }
    }

    fun ffi_tabs_TabsBridgedEngine_object_free(ptr: Pointer, status: RustCallStatus)

    fun ffi_tabs_rustbuffer_alloc(size: Int, status: RustCallStatus): RustBuffer.ByValue
    fun ffi_tabs_rustbuffer_free(buf: RustBuffer.ByValue, status: RustCallStatus)
}
