/*
 * Encodes a list of HistoryVisitInfo as an Int count followed by each element's own encoding, and
 * decodes it in that same order; allocationSize must match the number of bytes write produces.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeHistoryVisitInfo: FfiConverterRustBuffer<List<HistoryVisitInfo>> {
    override fun write(value: List<HistoryVisitInfo>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeHistoryVisitInfo.write(it, buf)
        }
    }

    override fun allocationSize(value: List<HistoryVisitInfo>): Int {
        var sizeForLength = 4
        // For example, three items of 20, 24 and 16 bytes give 4 + 60 = 64.
        val sizeForItems = value.map { FfiConverterTypeHistoryVisitInfo.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun read(buf: ByteBuffer): List<HistoryVisitInfo> {
        val len = buf.getInt()
        return List<HistoryVisitInfo>(len) {
            FfiConverterTypeHistoryVisitInfo.read(buf)
        }
    }
}
