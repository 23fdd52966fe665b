/*
 * Converts the tabs records and errors to and from the wire format, with each converter writing
 * its fields in one fixed order and reading them back in the same order. Nested values go through
 * the nested converter's read, write and allocationSize, so a record's size is the sum of its
 * fields' sizes. Strings cross in two forms: bare bytes when they are a whole call argument or
 * result, and length-prefixed inside a buffer.
 */
package mozilla.appservices.remotetabs

import mozilla.appservices.sync15.FfiConverterTypeDeviceType
import java.nio.ByteBuffer

// The wire format: i32 counts and string lengths before UTF-8 bytes, an error as its variant's
// tag (1-based) and reason, all big-endian.

/**
 * A string on its own crosses as its UTF-8 bytes; inside a buffer its length comes first.
 */
internal object FfiConverterString : FfiConverter<String, RustBuffer.ByValue> {
    /**
     * Reads exactly len bytes with no length prefix, then frees the buffer in finally, even if
     * decoding fails.
     */
    override fun lift(value: RustBuffer.ByValue): String {
        try {
            val bytes = ByteArray(value.len)
            value.asByteBuffer()!!.get(bytes)
            return bytes.toString(Charsets.UTF_8)
        } finally {
            RustBuffer.free(value)
        }
    }

    /**
     * Sizes the buffer by UTF-8 bytes, not characters: "é" is one character but two bytes.
     */
    override fun lower(value: String): RustBuffer.ByValue {
        val bytes = value.toByteArray(Charsets.UTF_8)
        val rbuf = RustBuffer.alloc(bytes.size)
        rbuf.data!!.write(0, bytes, 0, bytes.size)
        rbuf.len = bytes.size
        return rbuf
    }

    override fun read(buf: ByteBuffer): String {
        // A negative length throws NegativeArraySizeException; a length longer than the bytes left
        // throws BufferUnderflowException.
        val bytes = ByteArray(buf.getInt())
        buf.get(bytes)
        return bytes.toString(Charsets.UTF_8)
    }

    /**
     * Example: "abc" needs 4 + 3 = 7 bytes, where the 4 is the i32 length that write puts first.
     */
    override fun allocationSize(value: String) = 4 + value.toByteArray(Charsets.UTF_8).size

    override fun write(value: String, buf: ByteBuffer) {
        val bytes = value.toByteArray(Charsets.UTF_8)
        buf.putInt(bytes.size)
        buf.put(bytes)
    }
}


internal object FfiConverterTypeRemoteTabRecord : FfiConverterRustBuffer<RemoteTabRecord> {
    /**
     * Kotlin evaluates the arguments left to right, so the fields are read in the order write puts
     * them; lastUsed is the trailing 8-byte long.
     */
    override fun read(buf: ByteBuffer) = RemoteTabRecord(FfiConverterString.read(buf), FfiConverterSequenceString.read(buf), buf.getLong())

    override fun allocationSize(value: RemoteTabRecord) =
        FfiConverterString.allocationSize(value.title) + FfiConverterSequenceString.allocationSize(value.urlHistory) + 8

    override fun write(value: RemoteTabRecord, buf: ByteBuffer) {
        FfiConverterString.write(value.title, buf)
        FfiConverterSequenceString.write(value.urlHistory, buf)
        buf.putLong(value.lastUsed)
    }
}

/**
 * The fields of ClientRemoteTabs in their order.
 */
internal object FfiConverterTypeClientRemoteTabs : FfiConverterRustBuffer<ClientRemoteTabs> {
    override fun read(buf: ByteBuffer) = ClientRemoteTabs(
        FfiConverterString.read(buf),
        FfiConverterString.read(buf),
        FfiConverterTypeDeviceType.read(buf),
        buf.getLong(),
        FfiConverterSequenceTypeRemoteTabRecord.read(buf),
    )

    /**
     * Example: clientId "a" and clientName "bc" take 5 and 6 bytes, the device type 4 and
     * lastModified 8, so 23 bytes come before the tab list.
     */
    override fun allocationSize(value: ClientRemoteTabs) = FfiConverterString.allocationSize(value.clientId) +
        FfiConverterString.allocationSize(value.clientName) + FfiConverterTypeDeviceType.allocationSize(value.deviceType) + 8 +
        FfiConverterSequenceTypeRemoteTabRecord.allocationSize(value.remoteTabs)

    override fun write(value: ClientRemoteTabs, buf: ByteBuffer) {
        FfiConverterString.write(value.clientId, buf)
        FfiConverterString.write(value.clientName, buf)
        FfiConverterTypeDeviceType.write(value.deviceType, buf)
        buf.putLong(value.lastModified)
        FfiConverterSequenceTypeRemoteTabRecord.write(value.remoteTabs, buf)
    }
}

/**
 * An error: its variant's tag, then its reason; it writes exactly what it reads.
 */
internal object FfiConverterTypeTabsApiError : FfiConverterRustBuffer<TabsApiException> {
    override fun read(buf: ByteBuffer): TabsApiException {
        val tag = buf.getInt()
        val reason = FfiConverterString.read(buf)
        // Tags are 1-based in declaration order and must match the ones write uses; any other tag
        // throws RuntimeException.
        return when (tag) {
            1 -> TabsApiException.SqlException(reason)
            2 -> TabsApiException.SyncException(reason)
            3 -> TabsApiException.UnexpectedTabsException(reason)
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * This when needs no else because it covers every subtype, so a new error variant must be
     * added here and in write, or the code will not compile.
     */
    private fun reason(value: TabsApiException) = when (value) {
        is TabsApiException.SqlException -> value.reason
        is TabsApiException.SyncException -> value.reason
        is TabsApiException.UnexpectedTabsException -> value.reason
    }

    /**
     * Example: SyncException("x") takes 4 bytes for the tag plus 4 + 1 for the reason, 9 bytes in
     * all.
     */
    override fun allocationSize(value: TabsApiException) = 4 + FfiConverterString.allocationSize(reason(value))

    override fun write(value: TabsApiException, buf: ByteBuffer) {
        buf.putInt(
            when (value) {
                is TabsApiException.SqlException -> 1
                is TabsApiException.SyncException -> 2
                is TabsApiException.UnexpectedTabsException -> 3
            },
        )
        FfiConverterString.write(reason(value), buf)
    }
}
