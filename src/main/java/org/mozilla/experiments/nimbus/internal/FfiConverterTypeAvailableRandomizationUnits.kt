/*
 * Encodes AvailableRandomizationUnits as two optional strings followed by one byte for dummy, and
 * decodes them in the same order.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

internal object FfiConverterTypeAvailableRandomizationUnits: FfiConverterRustBuffer<AvailableRandomizationUnits> {
    override fun read(buf: ByteBuffer): AvailableRandomizationUnits {
        return AvailableRandomizationUnits(
            // Optional values: a presence byte, then the string if present.
            clientId = if (buf.get().toInt() == 0) null else FfiConverterString.read(buf),
            userId = if (buf.get().toInt() == 0) null else FfiConverterString.read(buf),
            dummy = buf.get().toUByte(),
        )
    }

    /**
     * Each optional field costs 1 presence byte, plus its string size when it is non-null; the
     * trailing 1 is the dummy byte, so two nulls come to 3 bytes.
     */
    override fun allocationSize(value: AvailableRandomizationUnits) = (
            (value.clientId?.let { 1 + FfiConverterString.allocationSize(it) } ?: 1)
            + (value.userId?.let { 1 + FfiConverterString.allocationSize(it) } ?: 1)
            + 1
    )

    override fun write(value: AvailableRandomizationUnits, buf: ByteBuffer) {
        val clientId = value.clientId
        if (clientId == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterString.write(clientId, buf)
        }
        val userId = value.userId
        if (userId == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterString.write(userId, buf)
        }
        // The UByte is stored by its bit pattern, so 200 goes out as a negative Byte and read's
        // toUByte restores 200.
        buf.put(value.dummy.toByte())
    }
}
