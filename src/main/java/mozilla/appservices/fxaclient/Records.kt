/*
 * Declares the records, enums, events and error that the account converters move across the native
 * boundary, plus the account's methods. Each converter reads and writes fields in the order
 * declared here. Enum constants and sealed variants cross as 1-based tags taken from declaration
 * order, so reordering, inserting or removing a field, constant or variant means changing the
 * matching converter in step.
 */
package mozilla.appservices.fxaclient

import mozilla.appservices.sync15.DeviceType

/**
 * What a client asks for when it authorizes with the account's session token.
 */
data class AuthorizationParameters(var `clientId`: String, var `scope`: List<String>, var `state`: String)

/**
 * Metrics parameters that a sign-in flow carries.
 */
data class MetricsParams(var `parameters`: Map<String, String>)

/**
 * Whether the app's authorization with the account is active.
 */
data class AuthorizationInfo(var `active`: Boolean)

/**
 * An access token for a scope, and when it expires (ms since the epoch).
 */
data class AccessTokenInfo(var `scope`: String, var `token`: String, var `expiresAt`: Long)

/**
 * A client attached to the account.
 */
data class AttachedClient(var `clientId`: String?, var `name`: String?)

/**
 * A device of the account: its id, name, type and capabilities, and whether it is this one.
 */
data class Device(
    var `id`: String,
    var `displayName`: String,
    var `deviceType`: DeviceType,
    var `capabilities`: List<DeviceCapability>,
    var `isCurrentDevice`: Boolean,
)

/**
 * What a device can do for the others.
 */
enum class DeviceCapability {
    /**
     * SEND_TAB is written as tag 1, so a new capability must go after it to keep the existing
     * tags.
     */
    SEND_TAB
}

/**
 * Where and how a device is reached by push messages.
 */
data class DevicePushSubscription(var `endpoint`: String, var `publicKey`: String, var `authKey`: String)

/**
 * The signed-in user.
 */
data class Profile(var `uid`: String, var `email`: String?)

/**
 * Whether the account is moving over from a session token of another app.
 */
enum class MigrationState {
    /**
     * Tags follow this order: NONE is 1, COPY_SESSION_TOKEN 2, REUSE_SESSION_TOKEN 3.
     */
    NONE, COPY_SESSION_TOKEN, REUSE_SESSION_TOKEN
}

/**
 * How long a migration took (ms).
 */
data class FxAMigrationResult(var `totalDuration`: Long)

/**
 * What a push message told of the account.
 */
sealed class AccountEvent {
    /**
     * CommandReceived is tag 1, and its tag is followed by the command's own tagged bytes.
     */
    data class CommandReceived(val command: IncomingDeviceCommand) : AccountEvent()

    /**
     * These are objects with no fields, so each crosses as its tag alone: 2 here and 3 for
     * Unknown.
     */
    object AccountAuthStateChanged : AccountEvent()

    object Unknown : AccountEvent()
}

/**
 * A command sent to this device by another.
 */
sealed class IncomingDeviceCommand {
    /**
     * sender is nullable because it crosses as an optional Device with a presence flag.
     */
    data class TabReceived(val sender: Device?, val title: String, val url: String) : IncomingDeviceCommand()
}

/**
 * Why an account call failed.
 */
sealed class FxaException(message: String) : Exception(message) {
    /** The account isn't signed in, or needs its user to sign in again. */
    class Authentication(message: String) : FxaException(message)

    /** The flow being completed isn't one that this account began. */
    class WrongAuthFlow(message: String) : FxaException(message)

    /**
     * Turns the error buffer from a failed call into the matching subclass.
     */
    companion object ErrorHandler : CallStatusErrorHandler<FxaException> {
        /**
         * Delegates to FfiConverterTypeFxaError, which reads the tag and the message and throws on
         * a tag other than 1 or 2.
         */
        override fun lift(error_buf: RustBuffer.ByValue): FxaException = FfiConverterTypeFxaError.lift(error_buf)
    }
}

/**
 * Nullable parameters such as ttl and params have matching optional converters,
 * FfiConverterOptionalLong and FfiConverterOptionalTypeMetricsParams, beside the plain ones.
 */
interface FirefoxAccountInterface {
    fun authorizeCodeUsingSessionToken(params: AuthorizationParameters): String
    fun beginOauthFlow(scopes: List<String>, entrypoint: String, params: MetricsParams?): String
    fun beginPairingFlow(pairingUrl: String, scopes: List<String>, entrypoint: String, params: MetricsParams?): String
    fun checkAuthorizationStatus(): AuthorizationInfo
    fun clearAccessTokenCache()
    fun clearDeviceName()
    fun completeOauthFlow(code: String, state: String)
    fun disconnect()
    fun ensureCapabilities(supportedCapabilities: List<DeviceCapability>)
    fun gatherTelemetry(): String
    fun getAccessToken(scope: String, ttl: Long?): AccessTokenInfo
    fun getAttachedClients(): List<AttachedClient>
    fun getConnectionSuccessUrl(): String
    fun getCurrentDeviceId(): String
    fun getDevices(ignoreCache: Boolean): List<Device>
    fun getManageAccountUrl(entrypoint: String): String
    fun getManageDevicesUrl(entrypoint: String): String
    fun getPairingAuthorityUrl(): String
    fun getProfile(ignoreCache: Boolean): Profile
    fun getSessionToken(): String
    fun getTokenServerEndpointUrl(): String
    fun handlePushMessage(payload: String): AccountEvent
    fun handleSessionTokenChange(sessionToken: String)
    /**
     * deviceType is the sync15 DeviceType, the same type as Device's field.
     */
    fun initializeDevice(name: String, deviceType: DeviceType, supportedCapabilities: List<DeviceCapability>)
    fun isInMigrationState(): MigrationState
    fun migrateFromSessionToken(sessionToken: String, kSync: String, kXcs: String, copySessionToken: Boolean): FxAMigrationResult
    fun pollDeviceCommands(): List<IncomingDeviceCommand>
    fun retryMigrateFromSessionToken(): FxAMigrationResult
    fun sendSingleTab(targetDeviceId: String, title: String, url: String)
    fun setDeviceName(displayName: String)
    fun setPushSubscription(subscription: DevicePushSubscription)
    fun toJson(): String
}
