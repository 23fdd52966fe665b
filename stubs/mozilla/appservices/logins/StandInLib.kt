/* Stand-in for the native logins library, which can't be had here (found through
 * META-INF/services). It does the store's work in memory, one store per path: usernames and
 * passwords are sealed with AES-GCM under the caller's key. There is no sync server: sync
 * answers with an empty result and changes nothing. */
package mozilla.appservices.logins

import com.sun.jna.Memory
import com.sun.jna.Pointer
import java.io.File
import java.net.URI
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

class StandInLib : _UniFFILib {
    private class Stored(val id: String, var origin: String, var secFields: String, var timesUsed: Long = 0, var timeLastUsed: Long = 0) {
        fun encrypted() = EncryptedLogin(id, origin, secFields, timesUsed, timeLastUsed)
    }

    private val stores = mutableMapOf<String, LinkedHashMap<String, Stored>>()
    private val handles = mutableMapOf<Long, LinkedHashMap<String, Stored>>()
    private var lastHandle = 0L
    private val random = SecureRandom()

    /**
     * Runs a call; a LoginsApiException it throws comes back through the error buffer.
     */
    private fun <T> call(status: RustCallStatus, failed: T, block: () -> T): T = try {
        synchronized(this) { block() }
    } catch (e: LoginsApiException) {
        status.code = 1
        status.error_buf = FfiConverterTypeLoginsApiError.lower(e)
        failed
    }

    /** Runs a call on the store behind the handle. */
    private fun <T> call(ptr: Pointer, status: RustCallStatus, failed: T, block: LinkedHashMap<String, Stored>.() -> T): T =
        call(status, failed) { handles.getValue(Pointer.nativeValue(ptr)).block() }

    /**
     * Any string works as a key and is hashed with SHA-256 into an AES-256 key, where the library
     * expects a key from its own key generation; sealed fields are not in the library's format, so
     * they don't carry over between the two.
     */
    private fun cipher(mode: Int, key: String, iv: ByteArray) = Cipher.getInstance("AES/GCM/NoPadding").apply {
        init(mode, SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(key.toByteArray()), "AES"), GCMParameterSpec(128, iv))
    }

    /** The username and password, sealed under the key: base64 of the IV and the ciphertext. */
    private fun seal(entry: LoginEntry, key: String): String {
        val plain = ByteBuffer.allocate(FfiConverterString.allocationSize(entry.username) + FfiConverterString.allocationSize(entry.password))
        FfiConverterString.write(entry.username, plain)
        FfiConverterString.write(entry.password, plain)
        val iv = ByteArray(12).also { random.nextBytes(it) }
        return Base64.getEncoder().encodeToString(iv + cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(plain.array()))
    }

    /** The username and password sealed in a login; a key that doesn't open them is refused. */
    private fun open(stored: Stored, key: String): Pair<String, String> = try {
        val sealed = Base64.getDecoder().decode(stored.secFields)
        val plain = ByteBuffer.wrap(cipher(Cipher.DECRYPT_MODE, key, sealed.copyOf(12)).doFinal(sealed, 12, sealed.size - 12))
        FfiConverterString.read(plain) to FfiConverterString.read(plain)
    } catch (e: GeneralSecurityException) {
        throw LoginsApiException.IncorrectKey("the key doesn't open the stored logins")
    }

    /**
     * Only a blank origin or an empty password is refused here, while the library checks more,
     * such as that the origin parses as a valid URL.
     */
    private fun validate(entry: LoginEntry) {
        if (entry.origin.isBlank()) throw LoginsApiException.InvalidRecord("Origin is empty")
        if (entry.password.isEmpty()) throw LoginsApiException.InvalidRecord("Password is empty")
    }

    /** The saved login with the entry's origin and username. */
    private fun Map<String, Stored>.match(entry: LoginEntry, key: String) =
        values.find { it.origin == entry.origin && open(it, key).first == entry.username }

    private fun Map<String, Stored>.existing(id: String) = this[id] ?: throw LoginsApiException.NoSuchRecord(id)

    private fun MutableMap<String, Stored>.add(entry: LoginEntry, key: String): Stored {
        validate(entry)
        if (match(entry, key) != null) throw LoginsApiException.InvalidRecord("A login with this origin and username exists")
        return Stored(UUID.randomUUID().toString(), entry.origin, seal(entry, key)).also { this[it.id] = it }
    }

    private fun Stored.update(entry: LoginEntry, key: String): Stored {
        validate(entry)
        origin = entry.origin
        secFields = seal(entry, key)
        return this
    }

    /** The store at the path; a path whose folder doesn't exist can't hold one. */
    override fun logins_ab26_LoginStore_new(path: RustBuffer.ByValue, status: RustCallStatus): Pointer {
        val file = FfiConverterString.lift(path)
        return call(status, Pointer.NULL) {
            if (File(file).absoluteFile.parentFile?.isDirectory != true) {
                throw LoginsApiException.StorageException("unable to open database file: $file")
            }
            handles[++lastHandle] = stores.getOrPut(file) { LinkedHashMap() }
            Pointer(lastHandle)
        }
    }

    override fun logins_ab26_LoginStore_add(ptr: Pointer, login: RustBuffer.ByValue, encryptionKey: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue {
        val entry = FfiConverterTypeLoginEntry.lift(login)
        val key = FfiConverterString.lift(encryptionKey)
        return call(ptr, status, RustBuffer.ByValue()) { FfiConverterTypeEncryptedLogin.lower(add(entry, key).encrypted()) }
    }

    override fun logins_ab26_LoginStore_add_or_update(ptr: Pointer, login: RustBuffer.ByValue, encryptionKey: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue {
        val entry = FfiConverterTypeLoginEntry.lift(login)
        val key = FfiConverterString.lift(encryptionKey)
        return call(ptr, status, RustBuffer.ByValue()) {
            FfiConverterTypeEncryptedLogin.lower((match(entry, key)?.update(entry, key) ?: add(entry, key)).encrypted())
        }
    }

    override fun logins_ab26_LoginStore_delete(ptr: Pointer, id: RustBuffer.ByValue, status: RustCallStatus): Byte {
        val loginId = FfiConverterString.lift(id)
        return call(ptr, status, 0) { FfiConverterBoolean.lower(remove(loginId) != null) }
    }

    override fun logins_ab26_LoginStore_find_login_to_update(ptr: Pointer, look: RustBuffer.ByValue, encryptionKey: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue {
        val entry = FfiConverterTypeLoginEntry.lift(look)
        val key = FfiConverterString.lift(encryptionKey)
        return call(ptr, status, RustBuffer.ByValue()) {
            val login = match(entry, key)?.let { stored ->
                val (username, password) = open(stored, key)
                Login(stored.id, stored.origin, username, password, stored.timesUsed, stored.timeLastUsed)
            }
            FfiConverterOptionalTypeLogin.lower(login)
        }
    }

    override fun logins_ab26_LoginStore_get(ptr: Pointer, id: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue {
        val loginId = FfiConverterString.lift(id)
        return call(ptr, status, RustBuffer.ByValue()) { FfiConverterOptionalTypeEncryptedLogin.lower(this[loginId]?.encrypted()) }
    }

    /** The logins whose origin's host is the domain or one of its subdomains. */
    override fun logins_ab26_LoginStore_get_by_base_domain(ptr: Pointer, baseDomain: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue {
        val domain = FfiConverterString.lift(baseDomain)
        return call(ptr, status, RustBuffer.ByValue()) {
            val logins = values.filter { stored ->
                val host = runCatching { URI(stored.origin).host }.getOrNull().orEmpty()
                host == domain || host.endsWith(".$domain")
            }
            FfiConverterSequenceTypeEncryptedLogin.lower(logins.map { it.encrypted() })
        }
    }

    override fun logins_ab26_LoginStore_list(ptr: Pointer, status: RustCallStatus) =
        call(ptr, status, RustBuffer.ByValue()) { FfiConverterSequenceTypeEncryptedLogin.lower(values.map { it.encrypted() }) }

    override fun logins_ab26_LoginStore_register_with_sync_manager(ptr: Pointer, status: RustCallStatus) {}

    override fun logins_ab26_LoginStore_reset(ptr: Pointer, status: RustCallStatus) {}

    override fun logins_ab26_LoginStore_sync(ptr: Pointer, keyId: RustBuffer.ByValue, accessToken: RustBuffer.ByValue, syncKey: RustBuffer.ByValue, tokenserverUrl: RustBuffer.ByValue, localEncryptionKey: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue {
        listOf(keyId, accessToken, syncKey, tokenserverUrl, localEncryptionKey).forEach { FfiConverterString.lift(it) }
        return FfiConverterString.lower("{}")
    }

    override fun logins_ab26_LoginStore_touch(ptr: Pointer, id: RustBuffer.ByValue, status: RustCallStatus) {
        val loginId = FfiConverterString.lift(id)
        call(ptr, status, Unit) {
            existing(loginId).apply {
                timesUsed++
                timeLastUsed = System.currentTimeMillis()
            }
        }
    }

    override fun logins_ab26_LoginStore_update(ptr: Pointer, id: RustBuffer.ByValue, login: RustBuffer.ByValue, encryptionKey: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue {
        val loginId = FfiConverterString.lift(id)
        val entry = FfiConverterTypeLoginEntry.lift(login)
        val key = FfiConverterString.lift(encryptionKey)
        return call(ptr, status, RustBuffer.ByValue()) { FfiConverterTypeEncryptedLogin.lower(existing(loginId).update(entry, key).encrypted()) }
    }

    /**
     * Clears the same way as wipe_local, as there is no sync, so no deletion is recorded for a
     * server the way the library's wipe does.
     */
    override fun logins_ab26_LoginStore_wipe(ptr: Pointer, status: RustCallStatus) = call(ptr, status, Unit) { clear() }

    override fun logins_ab26_LoginStore_wipe_local(ptr: Pointer, status: RustCallStatus) = call(ptr, status, Unit) { clear() }

    override fun ffi_logins_ab26_LoginStore_object_free(ptr: Pointer, status: RustCallStatus) {
        synchronized(this) { handles.remove(Pointer.nativeValue(ptr)) }
    }

    override fun ffi_logins_ab26_rustbuffer_alloc(size: Int, status: RustCallStatus) = RustBuffer.ByValue().apply {
        capacity = size
        data = Memory(maxOf(size, 1).toLong())
    }

    /**
     * Frees nothing: the JNA Memory is released when garbage-collected, where the library frees
     * the buffer at once.
     */
    override fun ffi_logins_ab26_rustbuffer_free(buf: RustBuffer.ByValue, status: RustCallStatus) {}
}
