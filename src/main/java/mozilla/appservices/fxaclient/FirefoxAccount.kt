package mozilla.appservices.fxaclient

import com.sun.jna.Pointer
import mozilla.appservices.sync15.DeviceType
import mozilla.appservices.sync15.FfiConverterTypeDeviceType

class FirefoxAccount(
    pointer: Pointer
    ) : FFIObject(pointer), FirefoxAccountInterface {

    /**
     * The native object is created before the primary constructor runs, so the wrapper only ever
     * holds a pointer the native side returned. A null tokenServerUrlOverride is lowered as an
     * absent optional.
     */
    constructor(
        contentUrl: String, 
        clientId: String, 
        redirectUri: String, 
        tokenServerUrlOverride: String?
    ) :
        this(
    
    rustCall() { status ->
    _UniFFILib.INSTANCE.fxa_client_8538_FirefoxAccount_new(
        FfiConverterString.lower(contentUrl), FfiConverterString.lower(clientId), FfiConverterString.lower(redirectUri), FfiConverterOptionalString.lower(tokenServerUrlOverride), status)
}
    )

    /**
     * Authorize a session token from another client.
     */
    @Throws(FxaException::class, InternalException::class)override fun `authorizeCodeUsingSessionToken`(`params`: AuthorizationParameters): String {
        // The returned native string is lifted only after callWithPointer has returned, so the
        // conversion never touches the account pointer.
        return FfiConverterString.lift(
    callWithPointer {
    // A native failure comes back through the status slot and is turned into an exception by
    // FxaException.ErrorHandler, so the lift around this call never sees a failed result.
    rustCallWithError(FxaException.ErrorHandler) { _status ->
    _UniFFILib.INSTANCE.fxa_client_8538_FirefoxAccount_authorize_code_using_session_token(
        it, FfiConverterTypeAuthorizationParameters.lower(`params`),_status)
}
    }
    )
    }
    

    /**
     * Begin an OAuth flow for the given scopes and entrypoint and return the URL to navigate to.
     */
    @Throws(FxaException::class, InternalException::class)override fun `beginOauthFlow`(`scopes`: List<String>, `entrypoint`: String, `params`: MetricsParams?): String {
        return FfiConverterString.lift(
    callWithPointer {
    // The scopes list is lowered as one sequence in its given order. A null params is sent as an
    // absent optional.
    rustCallWithError(FxaException.ErrorHandler) { _status ->
    _UniFFILib.INSTANCE.fxa_client_8538_FirefoxAccount_begin_oauth_flow(
        it, FfiConverterSequenceString.lower(`scopes`),FfiConverterString.lower(`entrypoint`),FfiConverterOptionalTypeMetricsParams.lower(`params`),_status)
}
    }
    )
    }
    

    /**
     * Get the pairing URL to navigate to on the Authority side (typically a computer).
     */
    @Throws(FxaException::class, InternalException::class)override fun `beginPairingFlow`(`pairingUrl`: String, `scopes`: List<String>, `entrypoint`: String, `params`: MetricsParams?): String {
        return FfiConverterString.lift(
    callWithPointer {
    rustCallWithError(FxaException.ErrorHandler) { _status ->
    _UniFFILib.INSTANCE.fxa_client_8538_FirefoxAccount_begin_pairing_flow(
        it, FfiConverterString.lower(`pairingUrl`),FfiConverterSequenceString.lower(`scopes`),FfiConverterString.lower(`entrypoint`),FfiConverterOptionalTypeMetricsParams.lower(`params`),_status)
}
    }
    )
    }
    

    /**
     * Check authorization status for this application.
     */
    @Throws(FxaException::class, InternalException::class)override fun `checkAuthorizationStatus`(): AuthorizationInfo {
        return FfiConverterTypeAuthorizationInfo.lift(
            callWithPointer {
    rustCallWithError(FxaException.ErrorHandler) { _status ->
    _UniFFILib.INSTANCE.fxa_client_8538_FirefoxAccount_check_authorization_status(
        it,_status)
}
    }
    )
    }
    
    /**
     * This call uses rustCall rather than rustCallWithError, so it declares no FxaException. Only
     * the generic status check can fail it.
     */
    override fun `clearAccessTokenCache`() {
    callWithPointer {
    rustCall() { _status ->
    _UniFFILib.INSTANCE.fxa_client_8538_FirefoxAccount_clear_access_token_cache(
        it,_status)
}
    }
    }
    

    /**
     * Clear the name of the current device.
     */
    @Throws(FxaException::class, InternalException::class)override fun `clearDeviceName`() =
        callWithPointer {
    // Expression body: the function returns whatever callWithPointer yields for this
    // Unit-returning native call.
    rustCallWithError(FxaException.ErrorHandler) { _status ->
    _UniFFILib.INSTANCE.fxa_client_8538_FirefoxAccount_clear_device_name(
        it,_status)
}
    }
    

    /**
     * Complete an OAuth flow.
     * The `code` and `state` parameters are obtained by parsing out the redirect URI used in
     * `beginOAuthFlow`.
     */
    @Throws(FxaException::class, InternalException::class)override fun `completeOauthFlow`(`code`: String, `state`: String) =
        callWithPointer {
    rustCallWithError(FxaException.ErrorHandler) { _status ->
    _UniFFILib.INSTANCE.fxa_client_8538_FirefoxAccount_complete_oauth_flow(
        it, FfiConverterString.lower(`code`),FfiConverterString.lower(`state`),_status)
}
    }
    

    /**
     * Disconnect from the account and optionaly destroy our device record.
     * `beginOAuthFlow` will need to be called to reconnect.
     */
    override fun `disconnect`() =
        callWithPointer {
    // Like clearAccessTokenCache, this uses rustCall, so no FxaException is declared. Once it
    // returns, beginOauthFlow is needed before the account is usable again.
    rustCall() { _status ->
    _UniFFILib.INSTANCE.fxa_client_8538_FirefoxAccount_disconnect(
        it,_status)
}
    }
    

    /**
     * Ensure the application can receive Firefox Accounts push messages and such.
     * This method is idempotent, safe to call multiple times.
     */
    @Throws(FxaException::class, InternalException::class)override fun `ensureCapabilities`(`supportedCapabilities`: List<DeviceCapability>) =
        callWithPointer {
    rustCallWithError(FxaException.ErrorHandler) { _status ->
    _UniFFILib.INSTANCE.fxa_client_8538_FirefoxAccount_ensure_capabilities(
        it, FfiConverterSequenceTypeDeviceCapability.lower(`supportedCapabilities`),_status)
}
    }
    /**
     * Releases the native object using the raw pointer rather than callWithPointer. No other
     * method of this instance may be called afterwards.
     */
    override fun freeRustArcPtr() {
        rustCall() { status ->
    _UniFFILib.INSTANCE.ffi_fxa_client_8538_FirefoxAccount_object_free(this.pointer, status)
}
    }

    /**
     * Gather telemetry events data
     */
    @Throws(FxaException::class, InternalException::class)override fun `gatherTelemetry`(): String {
        return FfiConverterString.lift(
    callWithPointer {
    rustCallWithError(FxaException.ErrorHandler) { _status ->
    _UniFFILib.INSTANCE.fxa_client_8538_FirefoxAccount_gather_telemetry(
        it,_status)
}
    }
    )
    }
    

    /**
     * Request a short-lived access token for the logged-in user.
     *
     * * `scope` - a single OAuth scope (no spaces).
     * * `ttl` - a time-to-life, in seconds, for the token to remain valid.
     */
    @Throws(FxaException::class, InternalException::class)override fun `getAccessToken`(`scope`: String, `ttl`: Long?): AccessTokenInfo {
        // The result is an AccessTokenInfo built by the lift from the native buffer, not a bare
        // token string.
        return FfiConverterTypeAccessTokenInfo.lift(
    callWithPointer {
    // A null ttl is lowered as an absent optional, which is distinct from a ttl of 0 seconds.
    rustCallWithError(FxaException.ErrorHandler) { _status ->
    _UniFFILib.INSTANCE.fxa_client_8538_FirefoxAccount_get_access_token(
        it, FfiConverterString.lower(`scope`),FfiConverterOptionalLong.lower(`ttl`),_status)
}
    }
    )
    }
    

    /**
     * Get the list of clients attached to the account.
     */
    @Throws(FxaException::class, InternalException::class)override fun `getAttachedClients`(): List<AttachedClient> {
        return FfiConverterSequenceTypeAttachedClient.lift(
            callWithPointer {
    rustCallWithError(FxaException.ErrorHandler) { _status ->
    _UniFFILib.INSTANCE.fxa_client_8538_FirefoxAccount_get_attached_clients(
        it,_status)
}
    }
    )
    }
    

    /**
     * Get the "connection success" url.
     */
    @Throws(FxaException::class, InternalException::class)override fun `getConnectionSuccessUrl`(): String {
        return FfiConverterString.lift(
            callWithPointer {
    rustCallWithError(FxaException.ErrorHandler) { _status ->
    _UniFFILib.INSTANCE.fxa_client_8538_FirefoxAccount_get_connection_success_url(
        it,_status)
}
    }
    )
    }
    

    /**
     * Retrieve the current device id
     */
    @Throws(FxaException::class, InternalException::class)override fun `getCurrentDeviceId`(): String {
        return FfiConverterString.lift(
            callWithPointer {
    rustCallWithError(FxaException.ErrorHandler) { _status ->
    _UniFFILib.INSTANCE.fxa_client_8538_FirefoxAccount_get_current_device_id(
        it,_status)
}
    }
    )
    }
    

    /**
     * Get the list of devices, optionally bypassing the cache.
     */
    @Throws(FxaException::class, InternalException::class)override fun `getDevices`(`ignoreCache`: Boolean): List<Device> {
        // With ignoreCache true the native side is asked to bypass its cached device list. With
        // false a cached list may be returned.
        return FfiConverterSequenceTypeDevice.lift(
            callWithPointer {
    rustCallWithError(FxaException.ErrorHandler) { _status ->
    _UniFFILib.INSTANCE.fxa_client_8538_FirefoxAccount_get_devices(
        it, FfiConverterBoolean.lower(`ignoreCache`),_status)
}
    }
    )
    }
    

    /**
     * Build the URL where the account management page should be accessed.
     * Will return a fresh account management link.
     * Will throw if we don't have an up to date `localId` for this user.
     */
    @Throws(FxaException::class, InternalException::class)override fun `getManageAccountUrl`(`entrypoint`: String): String {
        return FfiConverterString.lift(
    callWithPointer {
    rustCallWithError(FxaException.ErrorHandler) { _status ->
    _UniFFILib.INSTANCE.fxa_client_8538_FirefoxAccount_get_manage_account_url(
        it, FfiConverterString.lower(`entrypoint`),_status)
}
    }
    )
    }
    

    /**
     * Build the URL where the device management page should be accessed.
     */
    @Throws(FxaException::class, InternalException::class)override fun `getManageDevicesUrl`(`entrypoint`: String): String {
        return FfiConverterString.lift(
    callWithPointer {
    rustCallWithError(FxaException.ErrorHandler) { _status ->
    _UniFFILib.INSTANCE.fxa_client_8538_FirefoxAccount_get_manage_devices_url(
        it, FfiConverterString.lower(`entrypoint`),_status)
}
    }
    )
    }
    

    /**
     * Get the pairing authority URL for this account.
     */
    @Throws(FxaException::class, InternalException::class)override fun `getPairingAuthorityUrl`(): String {
        return FfiConverterString.lift(
            callWithPointer {
    rustCallWithError(FxaException.ErrorHandler) { _status ->
    _UniFFILib.INSTANCE.fxa_client_8538_FirefoxAccount_get_pairing_authority_url(
        it,_status)
}
    }
    )
    }
    

    /**
     * Fetch the profile for the user. This method will cache the profile for listed account and
     * return it, optionally forcing a cache refresh.
     */
    @Throws(FxaException::class, InternalException::class)override fun `getProfile`(`ignoreCache`: Boolean): Profile {
        return FfiConverterTypeProfile.lift(
    callWithPointer {
    rustCallWithError(FxaException.ErrorHandler) { _status ->
    _UniFFILib.INSTANCE.fxa_client_8538_FirefoxAccount_get_profile(
        it, FfiConverterBoolean.lower(`ignoreCache`),_status)
}
    }
    )
    }
    

    /**
     * Fetch the session token for the user.
     */
    @Throws(FxaException::class, InternalException::class)override fun `getSessionToken`(): String {
        return FfiConverterString.lift(
            callWithPointer {
    rustCallWithError(FxaException.ErrorHandler) { _status ->
    _UniFFILib.INSTANCE.fxa_client_8538_FirefoxAccount_get_session_token(
        it,_status)
}
    }
    )
    }
    

    /**
     * Get the Sync Token Server URL.
     */
    @Throws(FxaException::class, InternalException::class)override fun `getTokenServerEndpointUrl`(): String {
        return FfiConverterString.lift(
            callWithPointer {
    rustCallWithError(FxaException.ErrorHandler) { _status ->
    _UniFFILib.INSTANCE.fxa_client_8538_FirefoxAccount_get_token_server_endpoint_url(
        it,_status)
}
    }
    )
    }
    

    /**
     * Handle an incoming push message payload and return the resulting account event.
     */
    @Throws(FxaException::class, InternalException::class)override fun `handlePushMessage`(`payload`: String): AccountEvent {
        return FfiConverterTypeAccountEvent.lift(
    callWithPointer {
    // The payload string is handed over unchanged. Any parsing or decryption failure surfaces as
    // an exception, not as a null event.
    rustCallWithError(FxaException.ErrorHandler) { _status ->
    _UniFFILib.INSTANCE.fxa_client_8538_FirefoxAccount_handle_push_message(
        it, FfiConverterString.lower(`payload`),_status)
}
    }
    )
    }
    

    /**
     * Handle a session token change
     */
    @Throws(FxaException::class, InternalException::class)override fun `handleSessionTokenChange`(`sessionToken`: String) =
        callWithPointer {
    // The new session token is lowered as a plain string. Nothing on this side checks or stores
    // it.
    rustCallWithError(FxaException.ErrorHandler) { _status ->
    _UniFFILib.INSTANCE.fxa_client_8538_FirefoxAccount_handle_session_token_change(
        it, FfiConverterString.lower(`sessionToken`),_status)
}
    }
    

    /**
     * Initialize the device record with a name, type and supported capabilities.
     */
    @Throws(FxaException::class, InternalException::class)override fun `initializeDevice`(`name`: String, `deviceType`: DeviceType, `supportedCapabilities`: List<DeviceCapability>) =
        callWithPointer {
    // deviceType is converted with the converter from the sync15 package, so it must be that
    // package's DeviceType, not a local type.
    rustCallWithError(FxaException.ErrorHandler) { _status ->
    _UniFFILib.INSTANCE.fxa_client_8538_FirefoxAccount_initialize_device(
        it, FfiConverterString.lower(`name`),FfiConverterTypeDeviceType.lower(`deviceType`),FfiConverterSequenceTypeDeviceCapability.lower(`supportedCapabilities`),_status)
}
    }
    

    /**
     * Check whether the account is in a migration state.
     */
    @Throws(InternalException::class)override fun `isInMigrationState`(): MigrationState {
        // This also uses rustCall, so only InternalException is declared. Reading the migration
        // state does not go through FxaException.ErrorHandler.
        return FfiConverterTypeMigrationState.lift(
            callWithPointer {
    rustCall() { _status ->
    _UniFFILib.INSTANCE.fxa_client_8538_FirefoxAccount_is_in_migration_state(
        it,_status)
}
    }
    )
    }
    

    /**
     * Migrate from a logged-in with a sessionToken Firefox Account.
     */
    @Throws(FxaException::class, InternalException::class)override fun `migrateFromSessionToken`(`sessionToken`: String, `kSync`: String, `kXcs`: String, `copySessionToken`: Boolean): FxAMigrationResult {
        // kSync and kXcs are passed as strings unchanged. copySessionToken is lowered as a
        // boolean, and the native side decides from it whether to reuse or copy the token.
        return FfiConverterTypeFxAMigrationResult.lift(
    callWithPointer {
    rustCallWithError(FxaException.ErrorHandler) { _status ->
    _UniFFILib.INSTANCE.fxa_client_8538_FirefoxAccount_migrate_from_session_token(
        it, FfiConverterString.lower(`sessionToken`),FfiConverterString.lower(`kSync`),FfiConverterString.lower(`kXcs`),FfiConverterBoolean.lower(`copySessionToken`),_status)
}
    }
    )
    }
    

    /**
     * Return the list of pending incoming device commands.
     */
    @Throws(FxaException::class, InternalException::class)override fun `pollDeviceCommands`(): List<IncomingDeviceCommand> {
        return FfiConverterSequenceTypeIncomingDeviceCommand.lift(
            callWithPointer {
    rustCallWithError(FxaException.ErrorHandler) { _status ->
    _UniFFILib.INSTANCE.fxa_client_8538_FirefoxAccount_poll_device_commands(
        it,_status)
}
    }
    )
    }
    

    /**
     * Retry a migration from a session token.
     */
    @Throws(FxaException::class, InternalException::class)override fun `retryMigrateFromSessionToken`(): FxAMigrationResult {
        // Takes no arguments, so it relies on state kept in the native object from an earlier
        // migrateFromSessionToken call on this same instance.
        return FfiConverterTypeFxAMigrationResult.lift(
            callWithPointer {
    rustCallWithError(FxaException.ErrorHandler) { _status ->
    _UniFFILib.INSTANCE.fxa_client_8538_FirefoxAccount_retry_migrate_from_session_token(
        it,_status)
}
    }
    )
    }
    

    /**
     * Send a single tab to another device designated by its device ID.
     */
    @Throws(FxaException::class, InternalException::class)override fun `sendSingleTab`(`targetDeviceId`: String, `title`: String, `url`: String) =
        callWithPointer {
    // All three strings are lowered unchanged. The target device id is not checked against
    // getDevices here.
    rustCallWithError(FxaException.ErrorHandler) { _status ->
    _UniFFILib.INSTANCE.fxa_client_8538_FirefoxAccount_send_single_tab(
        it, FfiConverterString.lower(`targetDeviceId`),FfiConverterString.lower(`title`),FfiConverterString.lower(`url`),_status)
}
    }
    

    /**
     * Set the name of the current device.
     */
    @Throws(FxaException::class, InternalException::class)override fun `setDeviceName`(`displayName`: String) =
        callWithPointer {
    rustCallWithError(FxaException.ErrorHandler) { _status ->
    _UniFFILib.INSTANCE.fxa_client_8538_FirefoxAccount_set_device_name(
        it, FfiConverterString.lower(`displayName`),_status)
}
    }
    

    /**
     * Register a new device push subscription with the fxa server.
     */
    @Throws(FxaException::class, InternalException::class)override fun `setPushSubscription`(`subscription`: DevicePushSubscription) =
        callWithPointer {
    // The subscription record is lowered as one value, so its fields reach the native side
    // together.
    rustCallWithError(FxaException.ErrorHandler) { _status ->
    _UniFFILib.INSTANCE.fxa_client_8538_FirefoxAccount_set_push_subscription(
        it, FfiConverterTypeDevicePushSubscription.lower(`subscription`),_status)
}
    }
    

    /**
     * Serializes the state of a [FirefoxAccount] instance. It can be restored
     * later using [FirefoxAccount::from_json]. It is the responsability of
     * the caller to persist that serialized state regularly (after operations
     * that mutate [FirefoxAccount]) in a **secure** location.
     */
    @Throws(FxaException::class)override  fun `toJson`(): String {
        // Unlike the other calls, this declares only FxaException. The output is the input
        // fromJson expects, and because it holds the account state it must be stored again after
        // every call that changes this account.
        return FfiConverterString.lift(
            callWithPointer {
    rustCallWithError(FxaException.ErrorHandler) { _status ->
    _UniFFILib.INSTANCE.fxa_client_8538_FirefoxAccount_to_json(
        it,_status)
}
    }
    )
    }
    

    companion object {
        /**
         * Builds a fresh wrapper around the pointer that from_json returns. If the data cannot be
         * restored, the error handler throws and no FirefoxAccount instance is created.
         */
        fun `fromJson`(`data`: String): FirefoxAccount {
            // The data should be a string produced by toJson. The pointer goes straight to the
            // primary constructor without passing through callWithPointer, because no instance
            // exists yet.
            return FirefoxAccount(
    rustCallWithError(FxaException.ErrorHandler) { _status ->
    _UniFFILib.INSTANCE.fxa_client_8538_FirefoxAccount_from_json(
        FfiConverterString.lower(`data`),_status)
}
    )
    }
        
    }
    
}
