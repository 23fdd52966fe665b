/* Stand-in for the native account library and its sign-in server, which are not rebuilt here
 * (found through META-INF/services). It keeps each account's state in memory and lets the
 * account class run: flows give URLs under the content URL, completing one with its state signs
 * in, and devices of all accounts in the process see each other. No network call is made. */
package mozilla.appservices.fxaclient

import com.sun.jna.Memory
import com.sun.jna.Pointer
import mozilla.appservices.sync15.DeviceType
import org.json.JSONException
import org.json.JSONObject
import java.net.URLEncoder
import java.util.UUID

class StandInLib : _UniFFILib {
    private enum class State { NOT_SIGNED_IN, SIGNED_IN, NEEDS_REAUTHENTICATION }

    private class Account(
        val contentUrl: String,
        val clientId: String,
        val redirectUri: String,
        val tokenServerUrl: String?,
        var state: State = State.NOT_SIGNED_IN,
        var uid: String? = null,
        var sessionToken: String? = null,
        val deviceId: String = newId(),
    ) {
        val flows = mutableSetOf<String>()
    }

    private val handles = mutableMapOf<Long, Account>()
    private var lastHandle = 0L
    private val devices = linkedMapOf<String, Device>()
    private val commands = mutableMapOf<String, MutableList<IncomingDeviceCommand>>()

    private fun handle(account: Account): Pointer = synchronized(this) {
        handles[++lastHandle] = account
        Pointer(lastHandle)
    }

    /**
     * Runs a call on the account; an FxaException it throws comes back through the error buffer,
     * anything else as a panic.
     */
    private fun <T> call(status: RustCallStatus, failed: T, block: () -> T): T = try {
        synchronized(this) { block() }
    } catch (e: FxaException) {
        status.code = 1
        status.error_buf = FfiConverterTypeFxaError.lower(e)
        failed
    } catch (e: JSONException) {
        status.code = 2
        status.error_buf = FfiConverterString.lower(e.message.orEmpty())
        failed
    }

    private fun <T> call(ptr: Pointer, status: RustCallStatus, failed: T, block: Account.() -> T): T =
        call(status, failed) { handles.getValue(Pointer.nativeValue(ptr)).block() }

    private fun Account.signedIn() {
        when (state) {
            State.SIGNED_IN -> return
            State.NEEDS_REAUTHENTICATION -> throw FxaException.Authentication("the account needs its user to sign in again")
            State.NOT_SIGNED_IN -> throw FxaException.Authentication("the account is not signed in")
        }
    }

    private fun Account.signIn(token: String) {
        flows.clear()
        state = State.SIGNED_IN
        uid = uid ?: newId()
        sessionToken = token
    }

    private fun Account.device() = devices.getOrPut(deviceId) { Device(deviceId, "", DeviceType.UNKNOWN, emptyList(), false) }

    private fun encode(text: String) = URLEncoder.encode(text, "UTF-8")

    /** An authorization URL under the content URL that carries a fresh state. */
    private fun Account.authorizationUrl(path: String, scopes: List<String>, entrypoint: String): String {
        val state = newId()
        flows.add(state)
        return "$contentUrl/$path?client_id=${encode(clientId)}&redirect_uri=${encode(redirectUri)}" +
            "&scope=${encode(scopes.joinToString(" "))}&state=$state&entrypoint=${encode(entrypoint)}"
    }

    private fun string(ptr: Pointer, status: RustCallStatus, block: Account.() -> String) =
        call(ptr, status, RustBuffer.ByValue()) { FfiConverterString.lower(block()) }

    override fun fxa_client_8538_FirefoxAccount_new(contentUrl: RustBuffer.ByValue, clientId: RustBuffer.ByValue, redirectUri: RustBuffer.ByValue, tokenServerUrlOverride: RustBuffer.ByValue, status: RustCallStatus) =
        handle(Account(FfiConverterString.lift(contentUrl), FfiConverterString.lift(clientId), FfiConverterString.lift(redirectUri), FfiConverterOptionalString.lift(tokenServerUrlOverride)))

    /**
     * Returns a random string as the code and ignores the parameters, where the library asks the
     * server for a code against the session token.
     */
    override fun fxa_client_8538_FirefoxAccount_authorize_code_using_session_token(ptr: Pointer, params: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue {
        FfiConverterTypeAuthorizationParameters.lift(params)
        return string(ptr, status) { signedIn().let { newId() } }
    }

    override fun fxa_client_8538_FirefoxAccount_begin_oauth_flow(ptr: Pointer, scopes: RustBuffer.ByValue, entrypoint: RustBuffer.ByValue, params: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue {
        val scopeList = FfiConverterSequenceString.lift(scopes)
        val entry = FfiConverterString.lift(entrypoint)
        FfiConverterOptionalTypeMetricsParams.lift(params)
        return string(ptr, status) { authorizationUrl("authorization", scopeList, entry) }
    }

    override fun fxa_client_8538_FirefoxAccount_begin_pairing_flow(ptr: Pointer, pairingUrl: RustBuffer.ByValue, scopes: RustBuffer.ByValue, entrypoint: RustBuffer.ByValue, params: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue {
        val pairing = FfiConverterString.lift(pairingUrl)
        val scopeList = FfiConverterSequenceString.lift(scopes)
        val entry = FfiConverterString.lift(entrypoint)
        FfiConverterOptionalTypeMetricsParams.lift(params)
        return string(ptr, status) { authorizationUrl("pair/supp", scopeList, entry) + "&pairing_url=${encode(pairing)}" }
    }

    /**
     * Reads only local state, so a password-change push turns this false at once, where the
     * library asks the server whether the token is still active.
     */
    override fun fxa_client_8538_FirefoxAccount_check_authorization_status(ptr: Pointer, status: RustCallStatus) =
        call(ptr, status, RustBuffer.ByValue()) { FfiConverterTypeAuthorizationInfo.lower(AuthorizationInfo(state == State.SIGNED_IN)) }

    /**
     * Does nothing, as no token is cached here: each get_access_token call mints a new one.
     */
    override fun fxa_client_8538_FirefoxAccount_clear_access_token_cache(ptr: Pointer, status: RustCallStatus) {}

    override fun fxa_client_8538_FirefoxAccount_clear_device_name(ptr: Pointer, status: RustCallStatus) =
        call(ptr, status, Unit) { device().displayName = "" }

    /**
     * The code is read and ignored, so any code completes a flow whose state this account issued,
     * where the library trades the code with the server.
     */
    override fun fxa_client_8538_FirefoxAccount_complete_oauth_flow(ptr: Pointer, code: RustBuffer.ByValue, state: RustBuffer.ByValue, status: RustCallStatus) {
        FfiConverterString.lift(code)
        val flowState = FfiConverterString.lift(state)
        call(ptr, status, Unit) {
            if (flowState !in flows) throw FxaException.WrongAuthFlow("no flow of this account has the state $flowState")
            signIn(newId())
        }
    }

    override fun fxa_client_8538_FirefoxAccount_disconnect(ptr: Pointer, status: RustCallStatus) = call(ptr, status, Unit) {
        state = State.NOT_SIGNED_IN
        sessionToken = null
        devices.remove(deviceId)
        Unit
    }

    override fun fxa_client_8538_FirefoxAccount_ensure_capabilities(ptr: Pointer, supportedCapabilities: RustBuffer.ByValue, status: RustCallStatus) {
        val capabilities = FfiConverterSequenceTypeDeviceCapability.lift(supportedCapabilities)
        call(ptr, status, Unit) {
            signedIn()
            device().capabilities = capabilities
        }
    }

    override fun ffi_fxa_client_8538_FirefoxAccount_object_free(ptr: Pointer, status: RustCallStatus) {
        synchronized(this) { handles.remove(Pointer.nativeValue(ptr)) }
    }

    override fun fxa_client_8538_FirefoxAccount_gather_telemetry(ptr: Pointer, status: RustCallStatus) = string(ptr, status) { "{}" }

    override fun fxa_client_8538_FirefoxAccount_get_access_token(ptr: Pointer, scope: RustBuffer.ByValue, ttl: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue {
        val tokenScope = FfiConverterString.lift(scope)
        // With no ttl the token lasts six hours, so a call at t ms expires at t + 21,600,000 ms,
        // and no server or cache is involved.
        val seconds = FfiConverterOptionalLong.lift(ttl) ?: 6 * 60 * 60L
        return call(ptr, status, RustBuffer.ByValue()) {
            signedIn()
            FfiConverterTypeAccessTokenInfo.lower(AccessTokenInfo(tokenScope, newId(), System.currentTimeMillis() + seconds * 1000))
        }
    }

    /**
     * Lists only this account's own client, where the library fetches every attached client from
     * the server.
     */
    override fun fxa_client_8538_FirefoxAccount_get_attached_clients(ptr: Pointer, status: RustCallStatus) = call(ptr, status, RustBuffer.ByValue()) {
        signedIn()
        FfiConverterSequenceTypeAttachedClient.lower(listOf(AttachedClient(clientId, devices[deviceId]?.displayName)))
    }

    override fun fxa_client_8538_FirefoxAccount_get_connection_success_url(ptr: Pointer, status: RustCallStatus) =
        string(ptr, status) { signedIn().let { "$contentUrl/connect_another_device?showSuccessMessage=true" } }

    override fun fxa_client_8538_FirefoxAccount_get_current_device_id(ptr: Pointer, status: RustCallStatus) =
        string(ptr, status) { signedIn().let { deviceId } }

    /** The devices of every account in the process; this account's is the current one. */
    override fun fxa_client_8538_FirefoxAccount_get_devices(ptr: Pointer, ignoreCache: Byte, status: RustCallStatus) = call(ptr, status, RustBuffer.ByValue()) {
        signedIn()
        FfiConverterSequenceTypeDevice.lower(devices.values.map { it.copy(isCurrentDevice = it.id == deviceId) })
    }

    override fun fxa_client_8538_FirefoxAccount_get_manage_account_url(ptr: Pointer, entrypoint: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue {
        val entry = FfiConverterString.lift(entrypoint)
        return string(ptr, status) { signedIn().let { "$contentUrl/settings?entrypoint=${encode(entry)}" } }
    }

    override fun fxa_client_8538_FirefoxAccount_get_manage_devices_url(ptr: Pointer, entrypoint: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue {
        val entry = FfiConverterString.lift(entrypoint)
        return string(ptr, status) { signedIn().let { "$contentUrl/settings/clients?entrypoint=${encode(entry)}" } }
    }

    override fun fxa_client_8538_FirefoxAccount_get_pairing_authority_url(ptr: Pointer, status: RustCallStatus) = string(ptr, status) { "$contentUrl/pair" }

    override fun fxa_client_8538_FirefoxAccount_get_profile(ptr: Pointer, ignoreCache: Byte, status: RustCallStatus) = call(ptr, status, RustBuffer.ByValue()) {
        signedIn()
        FfiConverterTypeProfile.lower(Profile(uid!!, null))
    }

    override fun fxa_client_8538_FirefoxAccount_get_session_token(ptr: Pointer, status: RustCallStatus) =
        string(ptr, status) { signedIn().let { sessionToken!! } }

    /**
     * Built from the content URL with no request, where the library reads this endpoint from the
     * server's configuration when no override is given.
     */
    override fun fxa_client_8538_FirefoxAccount_get_token_server_endpoint_url(ptr: Pointer, status: RustCallStatus) =
        string(ptr, status) { tokenServerUrl ?: "$contentUrl/token/1.0/sync/1.5" }

    /** A received command hands over this device's next tab; a changed password needs a new sign-in. */
    override fun fxa_client_8538_FirefoxAccount_handle_push_message(ptr: Pointer, payload: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue {
        val message = FfiConverterString.lift(payload)
        return call(ptr, status, RustBuffer.ByValue()) {
            // A command_received message hands over this device's oldest queued tab rather than
            // fetching the named command from the server, and gives Unknown when none is queued.
            val event = when (JSONObject(message).optString("command")) {
                "fxaccounts:command_received" ->
                    commands[deviceId]?.removeFirstOrNull()?.let { AccountEvent.CommandReceived(it) } ?: AccountEvent.Unknown
                "fxaccounts:password_changed" -> {
                    if (state == State.SIGNED_IN) state = State.NEEDS_REAUTHENTICATION
                    AccountEvent.AccountAuthStateChanged
                }
                else -> AccountEvent.Unknown
            }
            FfiConverterTypeAccountEvent.lower(event)
        }
    }

    override fun fxa_client_8538_FirefoxAccount_handle_session_token_change(ptr: Pointer, sessionToken: RustBuffer.ByValue, status: RustCallStatus) {
        val token = FfiConverterString.lift(sessionToken)
        call(ptr, status, Unit) {
            signedIn()
            this.sessionToken = token
        }
    }

    override fun fxa_client_8538_FirefoxAccount_initialize_device(ptr: Pointer, name: RustBuffer.ByValue, deviceType: mozilla.appservices.sync15.RustBuffer.ByValue, supportedCapabilities: RustBuffer.ByValue, status: RustCallStatus) {
        val displayName = FfiConverterString.lift(name)
        val type = mozilla.appservices.sync15.FfiConverterTypeDeviceType.lift(deviceType)
        val capabilities = FfiConverterSequenceTypeDeviceCapability.lift(supportedCapabilities)
        call(ptr, status, Unit) {
            signedIn()
            devices[deviceId] = Device(deviceId, displayName, type, capabilities, false)
        }
    }

    override fun fxa_client_8538_FirefoxAccount_is_in_migration_state(ptr: Pointer, status: RustCallStatus) =
        FfiConverterTypeMigrationState.lower(MigrationState.NONE)

    /** Signs in with another app's session token, or a copy of it. */
    override fun fxa_client_8538_FirefoxAccount_migrate_from_session_token(ptr: Pointer, sessionToken: RustBuffer.ByValue, kSync: RustBuffer.ByValue, kXcs: RustBuffer.ByValue, copySessionToken: Byte, status: RustCallStatus): RustBuffer.ByValue {
        val token = FfiConverterString.lift(sessionToken)
        FfiConverterString.lift(kSync)
        FfiConverterString.lift(kXcs)
        val copy = FfiConverterBoolean.lift(copySessionToken)
        // No server is asked, so the reported duration is only the time this block takes.
        return call(ptr, status, RustBuffer.ByValue()) {
            val started = System.currentTimeMillis()
            signIn(if (copy) newId() else token)
            FfiConverterTypeFxAMigrationResult.lower(FxAMigrationResult(System.currentTimeMillis() - started))
        }
    }

    override fun fxa_client_8538_FirefoxAccount_poll_device_commands(ptr: Pointer, status: RustCallStatus) = call(ptr, status, RustBuffer.ByValue()) {
        signedIn()
        FfiConverterSequenceTypeIncomingDeviceCommand.lower(commands.remove(deviceId).orEmpty())
    }

    override fun fxa_client_8538_FirefoxAccount_retry_migrate_from_session_token(ptr: Pointer, status: RustCallStatus) =
        call(ptr, status, RustBuffer.ByValue()) { throw FxaException.WrongAuthFlow("no migration is waiting to be retried") }

    /**
     * The tab is queued in memory under the target id, which is not checked, where the library
     * sends it through the server.
     */
    override fun fxa_client_8538_FirefoxAccount_send_single_tab(ptr: Pointer, targetDeviceId: RustBuffer.ByValue, title: RustBuffer.ByValue, url: RustBuffer.ByValue, status: RustCallStatus) {
        val target = FfiConverterString.lift(targetDeviceId)
        val tab = IncomingDeviceCommand.TabReceived(null, FfiConverterString.lift(title), FfiConverterString.lift(url))
        call(ptr, status, Unit) {
            signedIn()
            commands.getOrPut(target) { mutableListOf() }.add(tab.copy(sender = devices[deviceId]))
        }
    }

    override fun fxa_client_8538_FirefoxAccount_set_device_name(ptr: Pointer, displayName: RustBuffer.ByValue, status: RustCallStatus) {
        val name = FfiConverterString.lift(displayName)
        call(ptr, status, Unit) {
            signedIn()
            device().displayName = name
        }
    }

    /**
     * The subscription is read and dropped without a sign-in check.
     */
    override fun fxa_client_8538_FirefoxAccount_set_push_subscription(ptr: Pointer, subscription: RustBuffer.ByValue, status: RustCallStatus) {
        FfiConverterTypeDevicePushSubscription.lift(subscription)
    }

    /**
     * Writes this stub's own JSON, not the library's persisted state format, and pending flows are
     * not saved.
     */
    override fun fxa_client_8538_FirefoxAccount_to_json(ptr: Pointer, status: RustCallStatus) = string(ptr, status) {
        JSONObject()
            .put("contentUrl", contentUrl).put("clientId", clientId).put("redirectUri", redirectUri)
            .putOpt("tokenServerUrl", tokenServerUrl).put("state", state.name).putOpt("uid", uid)
            .putOpt("sessionToken", sessionToken).put("deviceId", deviceId)
            .toString()
    }

    override fun fxa_client_8538_FirefoxAccount_from_json(data: RustBuffer.ByValue, status: RustCallStatus): Pointer {
        val text = FfiConverterString.lift(data)
        return call(status, Pointer.NULL) {
            val json = JSONObject(text)
            handle(
                Account(
                    json.getString("contentUrl"), json.getString("clientId"), json.getString("redirectUri"),
                    json.optString("tokenServerUrl").ifEmpty { null }, State.valueOf(json.getString("state")),
                    json.optString("uid").ifEmpty { null }, json.optString("sessionToken").ifEmpty { null }, json.getString("deviceId"),
                ),
            )
        }
    }

    override fun ffi_fxa_client_8538_rustbuffer_alloc(size: Int, status: RustCallStatus) = RustBuffer.ByValue().apply {
        capacity = size
        data = Memory(maxOf(size, 1).toLong())
    }

    /**
     * Frees nothing: the JNA Memory behind the buffer is released when garbage-collected, where
     * the library frees it at once.
     */
    override fun ffi_fxa_client_8538_rustbuffer_free(buf: RustBuffer.ByValue, status: RustCallStatus) {}

    private companion object {
        fun newId() = UUID.randomUUID().toString().replace("-", "")
    }
}
