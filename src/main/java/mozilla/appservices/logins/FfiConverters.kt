/*
 * Converts login records, strings, booleans and errors between Kotlin objects and the byte layout
 * that the native logins library reads and writes. Record converters build on the buffer form of
 * FfiConverterString, writing fields in a fixed order that read must consume in the same order.
 * allocationSize is summed field by field, so lowerIntoRustBuffer can allocate exactly once before
 * write runs. The optional and list converters wrap the record converters with a flag byte or a
 * count.
 */
package mozilla.appservices.logins

import java.nio.ByteBuffer

// The wire format: i32 string lengths before UTF-8 bytes, a 1-byte flag before an optional, an
// i32 count before a list's items, an error as its variant's tag (1-based) and reason, all
// big-endian.

internal object FfiConverterBoolean : FfiConverter<Boolean, Byte> {
    /**
     * Any nonzero byte reads as true, not only 1.
     */
    override fun lift(value: Byte) = value.toInt() != 0
    override fun lower(value: Boolean): Byte = if (value) 1 else 0
    override fun read(buf: ByteBuffer) = lift(buf.get())
    override fun allocationSize(value: Boolean) = 1
    override fun write(value: Boolean, buf: ByteBuffer) {
        buf.put(lower(value))
    }
}

/**
 * A string on its own crosses as its UTF-8 bytes; inside a buffer its length comes first.
 */
internal object FfiConverterString : FfiConverter<String, RustBuffer.ByValue> {
    override fun lift(value: RustBuffer.ByValue): String {
        try {
            val bytes = ByteArray(value.len)
            value.asByteBuffer()!!.get(bytes)
            return bytes.toString(Charsets.UTF_8)
        } finally {
            // Frees even if decoding throws; the buffer can't be used once it has been lifted.
            RustBuffer.free(value)
        }
    }

    override fun lower(value: String): RustBuffer.ByValue {
        val bytes = value.toByteArray(Charsets.UTF_8)
        val rbuf = RustBuffer.alloc(bytes.size)
        // Copies the UTF-8 bytes directly with no length prefix, and len then marks all of them as
        // data.
        rbuf.data!!.write(0, bytes, 0, bytes.size)
        rbuf.len = bytes.size
        return rbuf
    }

    override fun read(buf: ByteBuffer): String {
        // The length prefix is read as a signed int, so a negative value makes the ByteArray
        // constructor throw.
        val bytes = ByteArray(buf.getInt())
        buf.get(bytes)
        return bytes.toString(Charsets.UTF_8)
    }

    /**
     * Counts UTF-8 bytes, not chars: "é" is 1 char but 2 bytes, giving a size of 6.
     */
    override fun allocationSize(value: String) = 4 + value.toByteArray(Charsets.UTF_8).size

    override fun write(value: String, buf: ByteBuffer) {
        val bytes = value.toByteArray(Charsets.UTF_8)
        buf.putInt(bytes.size)
        buf.put(bytes)
    }
}

internal object FfiConverterTypeLoginEntry : FfiConverterRustBuffer<LoginEntry> {
    /**
     * Fields are read in the order origin, username, password, matching write.
     */
    override fun read(buf: ByteBuffer) = LoginEntry(FfiConverterString.read(buf), FfiConverterString.read(buf), FfiConverterString.read(buf))

    /**
     * For example, origin "a.b", username "u" and password "p" need 7 + 5 + 5 = 17 bytes.
     */
    override fun allocationSize(value: LoginEntry) = FfiConverterString.allocationSize(value.origin) +
        FfiConverterString.allocationSize(value.username) + FfiConverterString.allocationSize(value.password)

    override fun write(value: LoginEntry, buf: ByteBuffer) {
        FfiConverterString.write(value.origin, buf)
        FfiConverterString.write(value.username, buf)
        FfiConverterString.write(value.password, buf)
    }
}

internal object FfiConverterTypeLogin : FfiConverterRustBuffer<Login> {
    /**
     * Reads four strings, then timesUsed and timeLastUsed as two 8-byte longs.
     */
    override fun read(buf: ByteBuffer) = Login(
        FfiConverterString.read(buf), FfiConverterString.read(buf), FfiConverterString.read(buf), FfiConverterString.read(buf),
        buf.getLong(), buf.getLong(),
    )

    /**
     * The trailing 16 covers the two longs at 8 bytes each.
     */
    override fun allocationSize(value: Login) = FfiConverterString.allocationSize(value.id) +
        FfiConverterString.allocationSize(value.origin) + FfiConverterString.allocationSize(value.username) +
        FfiConverterString.allocationSize(value.password) + 16

    override fun write(value: Login, buf: ByteBuffer) {
        FfiConverterString.write(value.id, buf)
        FfiConverterString.write(value.origin, buf)
        FfiConverterString.write(value.username, buf)
        FfiConverterString.write(value.password, buf)
        buf.putLong(value.timesUsed)
        buf.putLong(value.timeLastUsed)
    }
}

internal object FfiConverterTypeEncryptedLogin : FfiConverterRustBuffer<EncryptedLogin> {
    override fun read(buf: ByteBuffer) = EncryptedLogin(
        FfiConverterString.read(buf), FfiConverterString.read(buf), FfiConverterString.read(buf), buf.getLong(), buf.getLong(),
    )

    /**
     * As with Login, the 16 covers the two longs.
     */
    override fun allocationSize(value: EncryptedLogin) = FfiConverterString.allocationSize(value.id) +
        FfiConverterString.allocationSize(value.origin) + FfiConverterString.allocationSize(value.secFields) + 16

    override fun write(value: EncryptedLogin, buf: ByteBuffer) {
        FfiConverterString.write(value.id, buf)
        FfiConverterString.write(value.origin, buf)
        FfiConverterString.write(value.secFields, buf)
        buf.putLong(value.timesUsed)
        buf.putLong(value.timeLastUsed)
    }
}

internal object FfiConverterOptionalTypeLogin : FfiConverterRustBuffer<Login?> {
    /**
     * A zero flag means null, and nothing follows it; any other flag byte is followed by a Login.
     */
    override fun read(buf: ByteBuffer) = if (buf.get() == 0.toByte()) null else FfiConverterTypeLogin.read(buf)
    /**
     * A null costs 1 byte; a present Login costs 1 plus its own size.
     */
    override fun allocationSize(value: Login?) = 1 + (value?.let { FfiConverterTypeLogin.allocationSize(it) } ?: 0)
    override fun write(value: Login?, buf: ByteBuffer) {
        buf.put(if (value == null) 0 else 1)
        value?.let { FfiConverterTypeLogin.write(it, buf) }
    }
}

internal object FfiConverterOptionalTypeEncryptedLogin : FfiConverterRustBuffer<EncryptedLogin?> {
    override fun read(buf: ByteBuffer) = if (buf.get() == 0.toByte()) null else FfiConverterTypeEncryptedLogin.read(buf)
    override fun allocationSize(value: EncryptedLogin?) = 1 + (value?.let { FfiConverterTypeEncryptedLogin.allocationSize(it) } ?: 0)
    override fun write(value: EncryptedLogin?, buf: ByteBuffer) {
        buf.put(if (value == null) 0 else 1)
        value?.let { FfiConverterTypeEncryptedLogin.write(it, buf) }
    }
}

internal object FfiConverterSequenceTypeEncryptedLogin : FfiConverterRustBuffer<List<EncryptedLogin>> {
    /**
     * The count is read first, and that many records follow back to back; a count of 0 gives an
     * empty list.
     */
    override fun read(buf: ByteBuffer) = List(buf.getInt()) { FfiConverterTypeEncryptedLogin.read(buf) }
    /**
     * For example, an empty list needs 4 bytes, just for the count.
     */
    override fun allocationSize(value: List<EncryptedLogin>) = 4 + value.sumOf { FfiConverterTypeEncryptedLogin.allocationSize(it) }
    override fun write(value: List<EncryptedLogin>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { FfiConverterTypeEncryptedLogin.write(it, buf) }
    }
}

/**
 * An error: its variant's tag, then its reason.
 */
internal object FfiConverterTypeLoginsApiError : FfiConverterRustBuffer<LoginsApiException> {
    override fun read(buf: ByteBuffer): LoginsApiException {
        val tag = buf.getInt()
        // The tag comes first and then the reason, which is the layout write produces: tag 1 to 4,
        // then the reason string.
        val reason = FfiConverterString.read(buf)
        return when (tag) {
            1 -> LoginsApiException.NoSuchRecord(reason)
            2 -> LoginsApiException.InvalidRecord(reason)
            3 -> LoginsApiException.IncorrectKey(reason)
            4 -> LoginsApiException.StorageException(reason)
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: LoginsApiException) = 4 + FfiConverterString.allocationSize(value.reason)

    override fun write(value: LoginsApiException, buf: ByteBuffer) {
        // The when is exhaustive over the sealed class, so a new subclass fails to compile here
        // until it has a tag, and read needs the same tag added.
        buf.putInt(
            when (value) {
                is LoginsApiException.NoSuchRecord -> 1
                is LoginsApiException.InvalidRecord -> 2
                is LoginsApiException.IncorrectKey -> 3
                is LoginsApiException.StorageException -> 4
            },
        )
        FfiConverterString.write(value.reason, buf)
    }
}
