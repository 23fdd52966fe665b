/*
 * Converts Kotlin values to and from the forms that cross the native boundary. Int, Long and
 * Boolean (as a byte) cross a call directly, and a string crosses as its own native buffer.
 * Compound values (optionals, lists, enums, and records such as CommonMetricData, Datetime,
 * DistributionData and Rate) are written into one buffer, each nested piece by its own converter's
 * write. allocationSize must cover everything write emits, because lowerIntoRustBuffer allocates
 * that many bytes before writing, and each read consumes fields in the same order the matching
 * write produced them.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer
import java.nio.ByteBuffer

// The wire format: i32 counts and string lengths before UTF-8 bytes, a 1-byte flag before an
// optional, enums as their ordinal + 1 in an i32, all big-endian.

internal object FfiConverterInt : FfiConverter<Int, Int> {
    /**
     * Ints cross a call as themselves; only inside a buffer do they take four bytes.
     */
    override fun lift(value: Int) = value
    override fun lower(value: Int) = value
    override fun read(buf: ByteBuffer) = buf.getInt()
    override fun allocationSize(value: Int) = 4
    override fun write(value: Int, buf: ByteBuffer) {
        buf.putInt(value)
    }
}

internal object FfiConverterLong : FfiConverter<Long, Long> {
    override fun lift(value: Long) = value
    override fun lower(value: Long) = value
    override fun read(buf: ByteBuffer) = buf.getLong()
    override fun allocationSize(value: Long) = 8
    override fun write(value: Long, buf: ByteBuffer) {
        buf.putLong(value)
    }
}

internal object FfiConverterBoolean : FfiConverter<Boolean, Byte> {
    /**
     * Any nonzero byte reads as true.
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
     * Copies len bytes and decodes them as UTF-8; the finally frees the buffer even if decoding
     * throws, so it must not be used afterwards.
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
     * Allocates exactly the UTF-8 size and copies the bytes in; for "hé", len is 3, not 2.
     */
    override fun lower(value: String): RustBuffer.ByValue {
        val bytes = value.toByteArray(Charsets.UTF_8)
        val rbuf = RustBuffer.alloc(bytes.size)
        rbuf.data!!.write(0, bytes, 0, bytes.size)
        rbuf.len = bytes.size
        return rbuf
    }

    /**
     * Reads the four-byte length, then that many bytes; a length beyond what remains throws
     * BufferUnderflowException.
     */
    override fun read(buf: ByteBuffer): String {
        val bytes = ByteArray(buf.getInt())
        buf.get(bytes)
        return bytes.toString(Charsets.UTF_8)
    }

    /**
     * Counts UTF-8 bytes, not chars: "hé" takes 4 + 3 = 7.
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
     * Any flag other than 0 is read as present.
     */
    override fun read(buf: ByteBuffer) = if (buf.get() == 0.toByte()) null else inner.read(buf)
    /**
     * For example, null takes 1 byte and the Int 5 takes 1 + 4 = 5.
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
     * Reads the count first, then that many items, each read advancing the shared buffer.
     */
    override fun read(buf: ByteBuffer) = List(buf.getInt()) { inner.read(buf) }
    /**
     * For the strings ["a", "bc"]: 4 + (4 + 1) + (4 + 2) = 15.
     */
    override fun allocationSize(value: List<T>) = 4 + value.sumOf { inner.allocationSize(it) }
    override fun write(value: List<T>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { inner.write(it, buf) }
    }
}

/**
 * An enum: its ordinal + 1.
 */
internal open class FfiConverterEnum<E : Enum<E>>(private val values: Array<E>) : FfiConverterRustBuffer<E> {
    /**
     * Shifts back by one, so a wire 1 is the first constant; a 0 or an over-large value throws
     * ArrayIndexOutOfBoundsException.
     */
    override fun read(buf: ByteBuffer) = values[buf.getInt() - 1]
    override fun allocationSize(value: E) = 4
    override fun write(value: E, buf: ByteBuffer) {
        // The wire value is the ordinal plus one, so reordering the Kotlin constants changes what
        // crosses.
        buf.putInt(value.ordinal + 1)
    }
}

internal object FfiConverterOptionalString : FfiConverterOptional<String>(FfiConverterString)
internal object FfiConverterOptionalInt : FfiConverterOptional<Int>(FfiConverterInt)
internal object FfiConverterOptionalLong : FfiConverterOptional<Long>(FfiConverterLong)
internal object FfiConverterOptionalBoolean : FfiConverterOptional<Boolean>(FfiConverterBoolean)
internal object FfiConverterSequenceLong : FfiConverterSequence<Long>(FfiConverterLong)
internal object FfiConverterSequenceString : FfiConverterSequence<String>(FfiConverterString)
internal object FfiConverterOptionalSequenceString : FfiConverterOptional<List<String>>(FfiConverterSequenceString)

/** CowString crosses as a String. */
internal object FfiConverterOptionalSequenceTypeCowString : FfiConverterOptional<List<String>>(FfiConverterSequenceString)

/**
 * Each enum converter indexes values() in declaration order, so the constants' order must line up
 * with the native side's.
 */
internal object FfiConverterTypeLifetime : FfiConverterEnum<Lifetime>(Lifetime.values())
internal object FfiConverterTypeErrorType : FfiConverterEnum<ErrorType>(ErrorType.values())
internal object FfiConverterTypeTimeUnit : FfiConverterEnum<TimeUnit>(TimeUnit.values())
internal object FfiConverterTypeMemoryUnit : FfiConverterEnum<MemoryUnit>(MemoryUnit.values())
internal object FfiConverterTypeHistogramType : FfiConverterEnum<HistogramType>(HistogramType.values())

internal object FfiConverterTypeCommonMetricData : FfiConverterRustBuffer<CommonMetricData> {
    /**
     * Fields are read in the order write puts them, so both must change together.
     */
    override fun read(buf: ByteBuffer) = CommonMetricData(
        category = FfiConverterString.read(buf),
        name = FfiConverterString.read(buf),
        sendInPings = FfiConverterSequenceString.read(buf),
        lifetime = FfiConverterTypeLifetime.read(buf),
        disabled = FfiConverterBoolean.read(buf),
        dynamicLabel = FfiConverterOptionalString.read(buf),
    )

    /**
     * For category "glean.upload", name "ping_upload_failure", sendInPings ["metrics"] and no
     * dynamic label: 16 + 23 + 15 + 4 + 1 + 1 = 60 bytes.
     */
    override fun allocationSize(value: CommonMetricData) = FfiConverterString.allocationSize(value.category) +
        FfiConverterString.allocationSize(value.name) +
        FfiConverterSequenceString.allocationSize(value.sendInPings) +
        FfiConverterTypeLifetime.allocationSize(value.lifetime) +
        FfiConverterBoolean.allocationSize(value.disabled) +
        FfiConverterOptionalString.allocationSize(value.dynamicLabel)

    override fun write(value: CommonMetricData, buf: ByteBuffer) {
        FfiConverterString.write(value.category, buf)
        FfiConverterString.write(value.name, buf)
        FfiConverterSequenceString.write(value.sendInPings, buf)
        FfiConverterTypeLifetime.write(value.lifetime, buf)
        FfiConverterBoolean.write(value.disabled, buf)
        FfiConverterOptionalString.write(value.dynamicLabel, buf)
    }
}

internal object FfiConverterSequenceTypeCommonMetricData : FfiConverterSequence<CommonMetricData>(FfiConverterTypeCommonMetricData)

internal object FfiConverterTypeDatetime : FfiConverterRustBuffer<Datetime> {
    /**
     * Eight i32s in the order write emits (year, month, day, hour, minute, second, nanosecond,
     * offsetSeconds), fed to Datetime's constructor by position.
     */
    override fun read(buf: ByteBuffer) = Datetime(
        buf.getInt(), buf.getInt(), buf.getInt(), buf.getInt(), buf.getInt(), buf.getInt(), buf.getInt(), buf.getInt(),
    )

    /**
     * Eight fields of four bytes each: 32.
     */
    override fun allocationSize(value: Datetime) = 8 * 4

    override fun write(value: Datetime, buf: ByteBuffer) {
        with(value) {
            listOf(year, month, day, hour, minute, second, nanosecond, offsetSeconds).forEach { buf.putInt(it) }
        }
    }
}

internal object FfiConverterOptionalTypeDatetime : FfiConverterOptional<Datetime>(FfiConverterTypeDatetime)

/**
 * The distribution's values as a map (count, then key and value pairs), then its sum and count.
 */
internal object FfiConverterTypeDistributionData : FfiConverterRustBuffer<DistributionData> {
    /**
     * Each map entry comes as a key then a count, eight bytes apiece; a repeated key keeps its
     * last count through toMap.
     */
    override fun read(buf: ByteBuffer) = DistributionData(
        values = List(buf.getInt()) { buf.getLong() to buf.getLong() }.toMap(),
        sum = buf.getLong(),
        count = buf.getLong(),
    )

    /**
     * A count prefix, 16 bytes per entry, and 16 for sum and count: two buckets take 4 + 32 + 16 =
     * 52.
     */
    override fun allocationSize(value: DistributionData) = 4 + 16 * value.values.size + 16

    override fun write(value: DistributionData, buf: ByteBuffer) {
        buf.putInt(value.values.size)
        value.values.forEach { (key, count) ->
            buf.putLong(key)
            buf.putLong(count)
        }
        buf.putLong(value.sum)
        buf.putLong(value.count)
    }
}

internal object FfiConverterOptionalTypeDistributionData : FfiConverterOptional<DistributionData>(FfiConverterTypeDistributionData)

internal object FfiConverterTypeRate : FfiConverterRustBuffer<Rate> {
    /**
     * Numerator first, then denominator, four bytes each.
     */
    override fun read(buf: ByteBuffer) = Rate(buf.getInt(), buf.getInt())
    override fun allocationSize(value: Rate) = 8
    override fun write(value: Rate, buf: ByteBuffer) {
        buf.putInt(value.numerator)
        buf.putInt(value.denominator)
    }
}

internal object FfiConverterOptionalTypeRate : FfiConverterOptional<Rate>(FfiConverterTypeRate)

/** A timer id crosses as a u64. */
internal object FfiConverterTypeTimerId : FfiConverter<TimerId, Long> by FfiConverterLong

/**
 * These wrap a pointer returned by a native call in its Kotlin metric class.
 */
internal object FfiConverterTypeCounterMetric {
    fun lift(value: Pointer) = CounterMetric(value)
}

internal object FfiConverterTypeStringMetric {
    fun lift(value: Pointer) = StringMetric(value)
}

internal object FfiConverterTypeBooleanMetric {
    fun lift(value: Pointer) = BooleanMetric(value)
}
