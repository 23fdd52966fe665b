/*
 * Converts a list of booleans to and from a ByteBuffer: write puts a 4-byte count and then each
 * element through FfiConverterBoolean, and read undoes this in the same order.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterSequenceBoolean: FfiConverterRustBuffer<List<Boolean>> {
    override fun write(value: List<Boolean>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { FfiConverterBoolean.write(it, buf) }
    }

    override fun allocationSize(value: List<Boolean>): Int {
        val sizeForLength = 4
        val sizeForItems = value.map { FfiConverterBoolean.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun read(buf: ByteBuffer): List<Boolean> {
        // The count read here decides how many elements are decoded next.
        val len = buf.getInt()
        return List<Boolean>(len) {
            FfiConverterBoolean.read(buf)
        }
    }
}
