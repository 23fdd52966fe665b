/*
 * Holds the plain records and the error type that the logins store API shares, and declares that
 * API as an interface. A LoginEntry goes in together with an encryption key. Stored logins mostly
 * come back as EncryptedLogin, while findLoginToUpdate returns a decrypted Login. Failures arrive
 * as LoginsApiException subclasses.
 */
package mozilla.appservices.logins

/**
 * What a caller saves: a site's origin and the username and password for it.
 */
data class LoginEntry(
    var `origin`: String,
    var `username`: String,
    var `password`: String,
)

/**
 * A saved login, decrypted: its id, the entry's fields, and how often and when it was last used.
 */
data class Login(
    var `id`: String,
    var `origin`: String,
    var `username`: String,
    var `password`: String,
    var `timesUsed`: Long,
    var `timeLastUsed`: Long,
)

/**
 * A saved login as it is stored: its username and password are sealed in [secFields] under the
 * caller's encryption key.
 */
data class EncryptedLogin(
    var `id`: String,
    var `origin`: String,
    var `secFields`: String,
    var `timesUsed`: Long,
    var `timeLastUsed`: Long,
)

/**
 * Why a call on the store failed; [reason] says more.
 */
sealed class LoginsApiException : Exception() {
    /**
     * Each subclass receives this from the reason string that the error converter reads.
     */
    abstract val reason: String

    /**
     * Overrides message so it shows only the reason, for example "reason=not found".
     */
    override val message
        get() = "reason=$reason"

    /** No login has the id. */
    class NoSuchRecord(override val reason: String) : LoginsApiException()

    /** The login can't be saved as it is, e.g. one with the same origin and username exists. */
    class InvalidRecord(override val reason: String) : LoginsApiException()

    /** The key doesn't open the stored logins. */
    class IncorrectKey(override val reason: String) : LoginsApiException()

    /** The store's file can't be used. */
    class StorageException(override val reason: String) : LoginsApiException()

    /**
     * Turns the error buffer from a failed call into the matching subclass.
     */
    companion object ErrorHandler : CallStatusErrorHandler<LoginsApiException> {
        override fun lift(error_buf: RustBuffer.ByValue): LoginsApiException = FfiConverterTypeLoginsApiError.lift(error_buf)
    }
}

/**
 * The methods that take encryptionKey are the ones dealing with LoginEntry or Login; get, list and
 * getByBaseDomain return EncryptedLogin without a key.
 */
interface LoginStoreInterface {
    fun add(login: LoginEntry, encryptionKey: String): EncryptedLogin

    fun addOrUpdate(login: LoginEntry, encryptionKey: String): EncryptedLogin

    fun delete(id: String): Boolean

    /**
     * Returns the decrypted Login type rather than an EncryptedLogin, or null when it finds none.
     */
    fun findLoginToUpdate(look: LoginEntry, encryptionKey: String): Login?

    fun get(id: String): EncryptedLogin?

    fun getByBaseDomain(baseDomain: String): List<EncryptedLogin>

    fun list(): List<EncryptedLogin>

    fun registerWithSyncManager()

    fun reset()

    fun sync(keyId: String, accessToken: String, syncKey: String, tokenserverUrl: String, localEncryptionKey: String): String

    fun touch(id: String)

    fun update(id: String, login: LoginEntry, encryptionKey: String): EncryptedLogin

    fun wipe()

    fun wipeLocal()
}
