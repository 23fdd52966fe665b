/*
 * Converts an EnrollmentChangeEvent to and from bytes: three strings, an optional reason, then the
 * change type as a 4-byte integer. The enum is carried as ordinal + 1, and read subtracts 1 to
 * index values(), so both sides rely on EnrollmentChangeEventType keeping its declaration order.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

internal object FfiConverterTypeEnrollmentChangeEvent: FfiConverterRustBuffer<EnrollmentChangeEvent> {
    override fun read(buf: ByteBuffer): EnrollmentChangeEvent {
        return EnrollmentChangeEvent(
            experimentSlug = FfiConverterString.read(buf),
            branchSlug = FfiConverterString.read(buf),
            enrollmentId = FfiConverterString.read(buf),
            // Optional value: a presence byte, then the string if present.
            reason = if (buf.get().toInt() == 0) null else FfiConverterString.read(buf),
            // Enum values are sent as 1-based ordinals.
            change = try {
                EnrollmentChangeEventType.values()[buf.getInt() - 1]
            } catch (e: IndexOutOfBoundsException) {
                // This is reached when the stored integer is 0, which indexes -1, or is above the
                // number of constants; the original exception is kept as the cause.
                throw RuntimeException("invalid enum value, something is very wrong!!", e)
            },
        )
    }

    /**
     * The final 4 is the enum integer; the reason costs 1 byte when null, or 1 plus its string
     * size otherwise.
     */
    override fun allocationSize(value: EnrollmentChangeEvent) = (
            FfiConverterString.allocationSize(value.experimentSlug)
            + FfiConverterString.allocationSize(value.branchSlug)
            + FfiConverterString.allocationSize(value.enrollmentId)
            + (value.reason?.let { 1 + FfiConverterString.allocationSize(it) } ?: 1)
            + 4
    )

    override fun write(value: EnrollmentChangeEvent, buf: ByteBuffer) {
        FfiConverterString.write(value.experimentSlug, buf)
        FfiConverterString.write(value.branchSlug, buf)
        FfiConverterString.write(value.enrollmentId, buf)
        val reason = value.reason
        if (reason == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterString.write(reason, buf)
        }
        buf.putInt(value.change.ordinal + 1)
    }
}
