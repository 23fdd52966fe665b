/*
 * Converts values between Kotlin and the bytes that the native experiments library reads. Scalars
 * cross directly. Records, optionals and lists are written field by field into one buffer by
 * composing the string, optional and sequence converters, so read must take fields in the same
 * order that write put them. Each allocationSize must cover every byte its write puts, because
 * lowerIntoRustBuffer allocates exactly that much before writing. lift also frees the native
 * buffer it is given.
 */
package org.mozilla.experiments.nimbus.internal

import mozilla.appservices.remotesettings.RemoteSettingsConfig
import org.json.JSONObject
import java.nio.ByteBuffer

// The wire format: i32 counts and string lengths before UTF-8 bytes, a 1-byte flag before an
// optional, all big-endian.

internal object FfiConverterBoolean : FfiConverter<Boolean, Byte> {
    /**
     * Any nonzero byte is true, so 2 lifts to true; lower only ever produces 0 or 1.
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
    /**
     * Reads len bytes, not capacity. The finally frees the buffer even when reading throws, so the
     * caller must not use or free it afterwards.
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
     * Sizes the buffer by UTF-8 bytes, not characters: "é" is one char but two bytes. No length
     * prefix is written, since len carries the length.
     */
    override fun lower(value: String): RustBuffer.ByValue {
        val bytes = value.toByteArray(Charsets.UTF_8)
        val rbuf = RustBuffer.alloc(bytes.size)
        rbuf.data!!.write(0, bytes, 0, bytes.size)
        rbuf.len = bytes.size
        return rbuf
    }

    /**
     * Takes a 4-byte length and then that many bytes, leaving the buffer positioned at the next
     * field.
     */
    override fun read(buf: ByteBuffer): String {
        val bytes = ByteArray(buf.getInt())
        buf.get(bytes)
        return bytes.toString(Charsets.UTF_8)
    }

    /**
     * For "abc" this is 4 + 3 = 7, which matches what write puts.
     */
    override fun allocationSize(value: String) = 4 + value.toByteArray(Charsets.UTF_8).size

    override fun write(value: String, buf: ByteBuffer) {
        val bytes = value.toByteArray(Charsets.UTF_8)
        buf.putInt(bytes.size)
        buf.put(bytes)
    }
}

/**
 * An optional: a 0 byte for null, else a 1 byte and the value.
 */
internal open class FfiConverterOptional<T>(private val inner: FfiConverter<T, *>) : FfiConverterRustBuffer<T?> {
    /**
     * Any flag byte other than 0 counts as present, as in FfiConverterBoolean.
     */
    override fun read(buf: ByteBuffer) = if (buf.get() == 0.toByte()) null else inner.read(buf)
    /**
     * A present string "ab" takes 1 + 4 + 2 = 7 bytes; null takes 1.
     */
    override fun allocationSize(value: T?) = if (value == null) 1 else 1 + inner.allocationSize(value)
    override fun write(value: T?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            inner.write(value, buf)
        }
    }
}

/**
 * A list: its count, then each item.
 */
internal open class FfiConverterSequence<T>(private val inner: FfiConverter<T, *>) : FfiConverterRustBuffer<List<T>> {
    /**
     * List calls the item reader in index order, and each call advances the shared buffer. A
     * negative count makes List throw.
     */
    override fun read(buf: ByteBuffer) = List(buf.getInt()) { inner.read(buf) }
    /**
     * The strings "a", "bb" and "" take 4 + 5 + 6 + 4 = 19 bytes.
     */
    override fun allocationSize(value: List<T>) = 4 + value.sumOf { inner.allocationSize(it) }
    override fun write(value: List<T>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { inner.write(it, buf) }
    }
}

internal object FfiConverterOptionalString : FfiConverterOptional<String>(FfiConverterString)

/** A JSON object crosses as its text. */
internal object FfiConverterTypeJsonObject : FfiConverter<JSONObject, RustBuffer.ByValue> {
    /**
     * FfiConverterString.lift frees the native buffer before parsing, so a JSONException from
     * invalid text leaves nothing to free.
     */
    override fun lift(value: RustBuffer.ByValue) = JSONObject(FfiConverterString.lift(value))
    override fun lower(value: JSONObject) = FfiConverterString.lower(value.toString())
    override fun read(buf: ByteBuffer) = JSONObject(FfiConverterString.read(buf))
    /**
     * The object is serialized twice, once to size and once to write, so it must not change
     * between the two calls.
     */
    override fun allocationSize(value: JSONObject) = FfiConverterString.allocationSize(value.toString())
    override fun write(value: JSONObject, buf: ByteBuffer) = FfiConverterString.write(value.toString(), buf)
}

/**
 * An absent object writes just the 0 flag byte.
 */
internal object FfiConverterOptionalTypeJsonObject : FfiConverterOptional<JSONObject>(FfiConverterTypeJsonObject)

internal object FfiConverterTypeEnrolledFeature : FfiConverterRustBuffer<EnrolledFeature> {
    /**
     * Kotlin evaluates arguments in source order, so the order written here, slug then branch then
     * featureId, is the wire order.
     */
    override fun read(buf: ByteBuffer) = EnrolledFeature(
        slug = FfiConverterString.read(buf),
        branch = FfiConverterString.read(buf),
        featureId = FfiConverterString.read(buf),
    )

    /**
     * Three length-prefixed strings: for "a", "b" and "c" this is 5 + 5 + 5 = 15 bytes.
     */
    override fun allocationSize(value: EnrolledFeature) = FfiConverterString.allocationSize(value.slug) +
        FfiConverterString.allocationSize(value.branch) +
        FfiConverterString.allocationSize(value.featureId)

    /**
     * Writes in the same order that read takes, so a round trip gives back equal fields.
     */
    override fun write(value: EnrolledFeature, buf: ByteBuffer) {
        FfiConverterString.write(value.slug, buf)
        FfiConverterString.write(value.branch, buf)
        FfiConverterString.write(value.featureId, buf)
    }
}

/**
 * A null feature takes one byte; a present one takes one more than its three strings.
 */
internal object FfiConverterOptionalTypeEnrolledFeature : FfiConverterOptional<EnrolledFeature>(FfiConverterTypeEnrolledFeature)

/**
 * Two strings, serverUrl then collectionName, kept in that order by read, write and allocationSize
 * alike.
 */
internal object FfiConverterTypeRemoteSettingsConfig : FfiConverterRustBuffer<RemoteSettingsConfig> {
    override fun read(buf: ByteBuffer) = RemoteSettingsConfig(
        serverUrl = FfiConverterString.read(buf),
        collectionName = FfiConverterString.read(buf),
    )

    override fun allocationSize(value: RemoteSettingsConfig) =
        FfiConverterString.allocationSize(value.serverUrl) + FfiConverterString.allocationSize(value.collectionName)

    override fun write(value: RemoteSettingsConfig, buf: ByteBuffer) {
        FfiConverterString.write(value.serverUrl, buf)
        FfiConverterString.write(value.collectionName, buf)
    }
}

/**
 * A null config is the single 0 byte; otherwise the flag is followed by both strings.
 */
internal object FfiConverterOptionalTypeRemoteSettingsConfig : FfiConverterOptional<RemoteSettingsConfig>(FfiConverterTypeRemoteSettingsConfig)

/**
 * A record of one string, so its bytes are exactly that string's length prefix followed by its
 * UTF-8 bytes.
 */
internal object FfiConverterTypeAppContext : FfiConverterRustBuffer<AppContext> {
    override fun read(buf: ByteBuffer) = AppContext(appName = FfiConverterString.read(buf))
    override fun allocationSize(value: AppContext) = FfiConverterString.allocationSize(value.appName)
    override fun write(value: AppContext, buf: ByteBuffer) = FfiConverterString.write(value.appName, buf)
}

/** A branch as AvailableExperiment writes it: slug, then ratio. */
internal object FfiConverterTypeExperimentBranch : FfiConverterRustBuffer<ExperimentBranch> {
    /**
     * The slug is read before the ratio because arguments are evaluated left to right; swapping
     * them would misread the bytes.
     */
    override fun read(buf: ByteBuffer) = ExperimentBranch(slug = FfiConverterString.read(buf), ratio = buf.getInt())
    /**
     * Slug "control" takes 4 + 7 bytes, and the i32 ratio adds 4, for 15 bytes in all.
     */
    override fun allocationSize(value: ExperimentBranch) = FfiConverterString.allocationSize(value.slug) + 4
    override fun write(value: ExperimentBranch, buf: ByteBuffer) {
        FfiConverterString.write(value.slug, buf)
        buf.putInt(value.ratio)
    }
}

/**
 * Each of these objects is one shared list converter that nests the record converter for its
 * items.
 */
internal object FfiConverterSequenceTypeEnrollmentChangeEvent : FfiConverterSequence<EnrollmentChangeEvent>(FfiConverterTypeEnrollmentChangeEvent)
internal object FfiConverterSequenceTypeEnrolledExperiment : FfiConverterSequence<EnrolledExperiment>(FfiConverterTypeEnrolledExperiment)
internal object FfiConverterSequenceTypeAvailableExperiment : FfiConverterSequence<AvailableExperiment>(FfiConverterTypeAvailableExperiment)
internal object FfiConverterSequenceTypeExperimentBranch : FfiConverterSequence<ExperimentBranch>(FfiConverterTypeExperimentBranch)
