/*
 * Declares, for JNA, the native functions behind the autofill store and its buffers. Every
 * function takes a RustCallStatus last, which rustCall or rustCallWithError creates and checks
 * after the call returns. Strings and records go in and out as RustBuffer.ByValue, a Store is a
 * Pointer, and deletes return a Byte.
 */
package mozilla.appservices.autofill

import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer
import java.util.ServiceLoader

/**
 * The native autofill library's functions. INSTANCE is a stand-in found on the class path where
 * there is one, else the native library loaded through JNA.
 */
internal interface _UniFFILib : Library {
    companion object {
        /**
         * lazy resolves the library once, on first use, and reuses it after that. The first
         * ServiceLoader implementation found wins over the native load.
         */
        internal val INSTANCE: _UniFFILib by lazy {
            ServiceLoader.load(_UniFFILib::class.java).firstOrNull()
                ?: Native.load("autofill", _UniFFILib::class.java)
        }
    }

    /**
     * The Pointer returned here is the handle that every other Store function takes, and
     * ffi_autofill_7499_Store_object_free releases it.
     */
    fun autofill_7499_Store_new(dbpath: RustBuffer.ByValue, status: RustCallStatus): Pointer
    fun autofill_7499_Store_add_address(ptr: Pointer, a: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue
    fun autofill_7499_Store_update_address(ptr: Pointer, guid: RustBuffer.ByValue, a: RustBuffer.ByValue, status: RustCallStatus)
    fun autofill_7499_Store_touch_address(ptr: Pointer, guid: RustBuffer.ByValue, status: RustCallStatus)
    fun autofill_7499_Store_delete_address(ptr: Pointer, guid: RustBuffer.ByValue, status: RustCallStatus): Byte
    fun autofill_7499_Store_get_address(ptr: Pointer, guid: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue
    fun autofill_7499_Store_get_all_addresses(ptr: Pointer, status: RustCallStatus): RustBuffer.ByValue
    fun autofill_7499_Store_add_credit_card(ptr: Pointer, cc: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue
    fun autofill_7499_Store_get_credit_card(ptr: Pointer, guid: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue
    fun autofill_7499_Store_get_all_credit_cards(ptr: Pointer, status: RustCallStatus): RustBuffer.ByValue
    fun autofill_7499_Store_delete_credit_card(ptr: Pointer, guid: RustBuffer.ByValue, status: RustCallStatus): Byte
    fun autofill_7499_Store_update_credit_card(ptr: Pointer, guid: RustBuffer.ByValue, cc: RustBuffer.ByValue, status: RustCallStatus)
    fun autofill_7499_Store_touch_credit_card(ptr: Pointer, guid: RustBuffer.ByValue, status: RustCallStatus)
    fun autofill_7499_Store_scrub_encrypted_data(ptr: Pointer, status: RustCallStatus)
    fun autofill_7499_Store_register_with_sync_manager(ptr: Pointer, status: RustCallStatus)
    fun ffi_autofill_7499_Store_object_free(ptr: Pointer, status: RustCallStatus)

    /**
     * These back RustBuffer.alloc and RustBuffer.free, and both go through rustCall.
     */
    fun ffi_autofill_7499_rustbuffer_alloc(size: Int, status: RustCallStatus): RustBuffer.ByValue
    fun ffi_autofill_7499_rustbuffer_free(buf: RustBuffer.ByValue, status: RustCallStatus)
}
