/*
 * Declares the native account library's entry points for JNA, which binds each method to the
 * exported symbol of the same name. Every call ends with a RustCallStatus that the native side
 * fills, and callers check it through rustCall or rustCallWithError. Account objects come back as
 * Pointer handles from the constructor and from from_json. Every other account method takes such a
 * handle first, and object_free releases it. Strings and compound values cross as
 * RustBuffer.ByValue, and flags cross as a Byte.
 */
package mozilla.appservices.fxaclient

import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer
import java.util.ServiceLoader

/**
 * The native account library's functions. INSTANCE is a stand-in found on the class path where
 * there is one, else the native library loaded through JNA.
 */
internal interface _UniFFILib : Library {
    companion object {
        /**
         * Resolved once, on first access, by Kotlin's synchronized lazy. A provider registered for
         * ServiceLoader wins over loading the fxa_client library, and if neither is available the
         * first access throws.
         */
        internal val INSTANCE: _UniFFILib by lazy {
            ServiceLoader.load(_UniFFILib::class.java).firstOrNull()
                ?: Native.load("fxa_client", _UniFFILib::class.java)
        }
    }

    /**
     * Returns a new handle; the caller owns it until passing it to
     * ffi_fxa_client_8538_FirefoxAccount_object_free.
     */
    fun fxa_client_8538_FirefoxAccount_new(contentUrl: RustBuffer.ByValue, clientId: RustBuffer.ByValue, redirectUri: RustBuffer.ByValue, tokenServerUrlOverride: RustBuffer.ByValue, status: RustCallStatus): Pointer
    fun fxa_client_8538_FirefoxAccount_authorize_code_using_session_token(ptr: Pointer, params: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue
    fun fxa_client_8538_FirefoxAccount_begin_oauth_flow(ptr: Pointer, scopes: RustBuffer.ByValue, entrypoint: RustBuffer.ByValue, params: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue
    fun fxa_client_8538_FirefoxAccount_begin_pairing_flow(ptr: Pointer, pairingUrl: RustBuffer.ByValue, scopes: RustBuffer.ByValue, entrypoint: RustBuffer.ByValue, params: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue
    /**
     * Returns a buffer that the caller must lift, which also frees it.
     */
    fun fxa_client_8538_FirefoxAccount_check_authorization_status(ptr: Pointer, status: RustCallStatus): RustBuffer.ByValue
    /**
     * Returns nothing, so only the status says whether it worked.
     */
    fun fxa_client_8538_FirefoxAccount_clear_access_token_cache(ptr: Pointer, status: RustCallStatus)
    fun fxa_client_8538_FirefoxAccount_clear_device_name(ptr: Pointer, status: RustCallStatus)
    fun fxa_client_8538_FirefoxAccount_complete_oauth_flow(ptr: Pointer, code: RustBuffer.ByValue, state: RustBuffer.ByValue, status: RustCallStatus)
    fun fxa_client_8538_FirefoxAccount_disconnect(ptr: Pointer, status: RustCallStatus)
    fun fxa_client_8538_FirefoxAccount_ensure_capabilities(ptr: Pointer, supportedCapabilities: RustBuffer.ByValue, status: RustCallStatus)
    /**
     * Releases the native object behind ptr, after which ptr must not be passed to any function
     * here.
     */
    fun ffi_fxa_client_8538_FirefoxAccount_object_free(ptr: Pointer, status: RustCallStatus)
    fun fxa_client_8538_FirefoxAccount_gather_telemetry(ptr: Pointer, status: RustCallStatus): RustBuffer.ByValue
    fun fxa_client_8538_FirefoxAccount_get_access_token(ptr: Pointer, scope: RustBuffer.ByValue, ttl: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue
    fun fxa_client_8538_FirefoxAccount_get_attached_clients(ptr: Pointer, status: RustCallStatus): RustBuffer.ByValue
    fun fxa_client_8538_FirefoxAccount_get_connection_success_url(ptr: Pointer, status: RustCallStatus): RustBuffer.ByValue
    fun fxa_client_8538_FirefoxAccount_get_current_device_id(ptr: Pointer, status: RustCallStatus): RustBuffer.ByValue
    /**
     * ignoreCache crosses as a single Byte rather than as a buffer.
     */
    fun fxa_client_8538_FirefoxAccount_get_devices(ptr: Pointer, ignoreCache: Byte, status: RustCallStatus): RustBuffer.ByValue
    fun fxa_client_8538_FirefoxAccount_get_manage_account_url(ptr: Pointer, entrypoint: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue
    fun fxa_client_8538_FirefoxAccount_get_manage_devices_url(ptr: Pointer, entrypoint: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue
    fun fxa_client_8538_FirefoxAccount_get_pairing_authority_url(ptr: Pointer, status: RustCallStatus): RustBuffer.ByValue
    fun fxa_client_8538_FirefoxAccount_get_profile(ptr: Pointer, ignoreCache: Byte, status: RustCallStatus): RustBuffer.ByValue
    fun fxa_client_8538_FirefoxAccount_get_session_token(ptr: Pointer, status: RustCallStatus): RustBuffer.ByValue
    fun fxa_client_8538_FirefoxAccount_get_token_server_endpoint_url(ptr: Pointer, status: RustCallStatus): RustBuffer.ByValue
    fun fxa_client_8538_FirefoxAccount_handle_push_message(ptr: Pointer, payload: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue
    fun fxa_client_8538_FirefoxAccount_handle_session_token_change(ptr: Pointer, sessionToken: RustBuffer.ByValue, status: RustCallStatus)
    fun fxa_client_8538_FirefoxAccount_initialize_device(ptr: Pointer, name: RustBuffer.ByValue, deviceType: mozilla.appservices.sync15.RustBuffer.ByValue, supportedCapabilities: RustBuffer.ByValue, status: RustCallStatus)
    fun fxa_client_8538_FirefoxAccount_is_in_migration_state(ptr: Pointer, status: RustCallStatus): RustBuffer.ByValue
    /**
     * copySessionToken is a Byte flag, while the three values before it cross as buffers.
     */
    fun fxa_client_8538_FirefoxAccount_migrate_from_session_token(ptr: Pointer, sessionToken: RustBuffer.ByValue, kSync: RustBuffer.ByValue, kXcs: RustBuffer.ByValue, copySessionToken: Byte, status: RustCallStatus): RustBuffer.ByValue
    fun fxa_client_8538_FirefoxAccount_poll_device_commands(ptr: Pointer, status: RustCallStatus): RustBuffer.ByValue
    fun fxa_client_8538_FirefoxAccount_retry_migrate_from_session_token(ptr: Pointer, status: RustCallStatus): RustBuffer.ByValue
    fun fxa_client_8538_FirefoxAccount_send_single_tab(ptr: Pointer, targetDeviceId: RustBuffer.ByValue, title: RustBuffer.ByValue, url: RustBuffer.ByValue, status: RustCallStatus)
    fun fxa_client_8538_FirefoxAccount_set_device_name(ptr: Pointer, displayName: RustBuffer.ByValue, status: RustCallStatus)
    fun fxa_client_8538_FirefoxAccount_set_push_subscription(ptr: Pointer, subscription: RustBuffer.ByValue, status: RustCallStatus)
    fun fxa_client_8538_FirefoxAccount_to_json(ptr: Pointer, status: RustCallStatus): RustBuffer.ByValue
    /**
     * Builds an account from serialized data without an existing handle, returning a new one just
     * as the constructor does.
     */
    fun fxa_client_8538_FirefoxAccount_from_json(data: RustBuffer.ByValue, status: RustCallStatus): Pointer

    /**
     * Takes size as an Int, so a lowered value can't exceed Int.MAX_VALUE bytes; RustBuffer.alloc
     * wraps this call.
     */
    fun ffi_fxa_client_8538_rustbuffer_alloc(size: Int, status: RustCallStatus): RustBuffer.ByValue
    /**
     * Takes the buffer by value; RustBuffer.free wraps this call, and callers must not read the
     * buffer afterwards.
     */
    fun ffi_fxa_client_8538_rustbuffer_free(buf: RustBuffer.ByValue, status: RustCallStatus)
}
