/*
 * Encodes a list of RemoteTabRecord as a four-byte count followed by each record, with
 * FfiConverterTypeRemoteTabRecord doing the per-record work.
 */
package mozilla.appservices.remotetabs

import java.nio.ByteBuffer

object FfiConverterSequenceTypeRemoteTabRecord: FfiConverterRustBuffer<List<RemoteTabRecord>> {
    override fun read(buf: ByteBuffer): List<RemoteTabRecord> {
        // A negative count makes the List constructor throw IllegalArgumentException; records come
        // out in buffer order because each read advances the position.
        val len = buf.getInt()
        return List<RemoteTabRecord>(len) {
            FfiConverterTypeRemoteTabRecord.read(buf)
        }
    }

    override fun allocationSize(value: List<RemoteTabRecord>): Int {
        val sizeForLength = 4
        val sizeForItems = value.map { FfiConverterTypeRemoteTabRecord.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<RemoteTabRecord>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeRemoteTabRecord.write(it, buf)
        }
    }
}
