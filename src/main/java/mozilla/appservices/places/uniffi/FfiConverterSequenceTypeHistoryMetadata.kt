/*
 * Converts a list of HistoryMetadata values to and from a ByteBuffer, writing a 4-byte count and
 * then each entry through FfiConverterTypeHistoryMetadata in list order.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeHistoryMetadata: FfiConverterRustBuffer<List<HistoryMetadata>> {
    override fun write(value: List<HistoryMetadata>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { FfiConverterTypeHistoryMetadata.write(it, buf) }
    }

    /**
     * The result is 4 plus the sum of each entry's size, so an empty list gives 4.
     */
    override fun allocationSize(value: List<HistoryMetadata>): Int {
        val sizeForLength = 4
        val sizeForItems = value.map { FfiConverterTypeHistoryMetadata.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun read(buf: ByteBuffer): List<HistoryMetadata> {
        val len = buf.getInt()
        return List<HistoryMetadata>(len) {
            FfiConverterTypeHistoryMetadata.read(buf)
        }
    }
}
