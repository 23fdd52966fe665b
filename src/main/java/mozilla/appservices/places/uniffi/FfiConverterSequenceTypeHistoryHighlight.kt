/*
 * Converts a list of HistoryHighlight values to and from a ByteBuffer, putting a 4-byte count
 * first and passing each element to FfiConverterTypeHistoryHighlight.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeHistoryHighlight: FfiConverterRustBuffer<List<HistoryHighlight>> {
    override fun write(value: List<HistoryHighlight>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { FfiConverterTypeHistoryHighlight.write(it, buf) }
    }

    override fun allocationSize(value: List<HistoryHighlight>): Int {
        val sizeForLength = 4
        val sizeForItems = value.map { FfiConverterTypeHistoryHighlight.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun read(buf: ByteBuffer): List<HistoryHighlight> {
        // The count is read before the elements, in the order write used, so a list of three is
        // read as a 4-byte count followed by three encoded highlights.
        val len = buf.getInt()
        return List<HistoryHighlight>(len) {
            FfiConverterTypeHistoryHighlight.read(buf)
        }
    }
}
