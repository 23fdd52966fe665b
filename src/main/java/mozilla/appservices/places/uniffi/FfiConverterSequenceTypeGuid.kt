/*
 * Converts a list of Guid values to and from a ByteBuffer, encoding each one as a string through
 * FfiConverterString after a 4-byte count.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGuid: FfiConverterRustBuffer<List<Guid>> {
    override fun write(value: List<Guid>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { FfiConverterString.write(it, buf) }
    }

    override fun allocationSize(value: List<Guid>): Int {
        val sizeForLength = 4
        val sizeForItems = value.map { FfiConverterString.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun read(buf: ByteBuffer): List<Guid> {
        // Read takes the bytes in the order write produced them: the count first, then that many
        // strings.
        val len = buf.getInt()
        return List<Guid>(len) {
            FfiConverterString.read(buf)
        }
    }
}
