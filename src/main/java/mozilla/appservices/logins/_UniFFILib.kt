/*
 * Binds the native logins library's exported functions for JNA by method name, and each takes a
 * trailing RustCallStatus that the native side fills. LoginStore_new returns a Pointer handle,
 * which the store methods take first and object_free releases. All inputs, and every result except
 * delete's Byte, cross as RustBuffer.ByValue.
 */
package mozilla.appservices.logins

import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer
import java.util.ServiceLoader

/**
 * The native logins library's functions. INSTANCE is a stand-in found on the class path where
 * there is one, else the native library loaded through JNA.
 */
internal interface _UniFFILib : Library {
    companion object {
        /**
         * Loaded once, on first access; a registered ServiceLoader provider takes precedence over
         * loading the logins library.
         */
        internal val INSTANCE: _UniFFILib by lazy {
            ServiceLoader.load(_UniFFILib::class.java).firstOrNull()
                ?: Native.load("logins", _UniFFILib::class.java)
        }
    }

    fun logins_ab26_LoginStore_new(path: RustBuffer.ByValue, status: RustCallStatus): Pointer
    fun logins_ab26_LoginStore_add(ptr: Pointer, login: RustBuffer.ByValue, encryptionKey: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue
    fun logins_ab26_LoginStore_add_or_update(ptr: Pointer, login: RustBuffer.ByValue, encryptionKey: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue
    /**
     * Returns a Byte flag where other calls return buffers; FfiConverterBoolean reads any nonzero
     * value as true.
     */
    fun logins_ab26_LoginStore_delete(ptr: Pointer, id: RustBuffer.ByValue, status: RustCallStatus): Byte
    fun logins_ab26_LoginStore_find_login_to_update(ptr: Pointer, look: RustBuffer.ByValue, encryptionKey: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue
    fun logins_ab26_LoginStore_get(ptr: Pointer, id: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue
    fun logins_ab26_LoginStore_get_by_base_domain(ptr: Pointer, baseDomain: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue
    fun logins_ab26_LoginStore_list(ptr: Pointer, status: RustCallStatus): RustBuffer.ByValue
    fun logins_ab26_LoginStore_register_with_sync_manager(ptr: Pointer, status: RustCallStatus)
    fun logins_ab26_LoginStore_reset(ptr: Pointer, status: RustCallStatus)
    fun logins_ab26_LoginStore_sync(ptr: Pointer, keyId: RustBuffer.ByValue, accessToken: RustBuffer.ByValue, syncKey: RustBuffer.ByValue, tokenserverUrl: RustBuffer.ByValue, localEncryptionKey: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue
    fun logins_ab26_LoginStore_touch(ptr: Pointer, id: RustBuffer.ByValue, status: RustCallStatus)
    fun logins_ab26_LoginStore_update(ptr: Pointer, id: RustBuffer.ByValue, login: RustBuffer.ByValue, encryptionKey: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue
    fun logins_ab26_LoginStore_wipe(ptr: Pointer, status: RustCallStatus)
    fun logins_ab26_LoginStore_wipe_local(ptr: Pointer, status: RustCallStatus)
    /**
     * After this call, ptr must not reach any other function here.
     */
    fun ffi_logins_ab26_LoginStore_object_free(ptr: Pointer, status: RustCallStatus)

    /**
     * Called by RustBuffer.alloc, which wraps it in checked.
     */
    fun ffi_logins_ab26_rustbuffer_alloc(size: Int, status: RustCallStatus): RustBuffer.ByValue
    fun ffi_logins_ab26_rustbuffer_free(buf: RustBuffer.ByValue, status: RustCallStatus)
}
