/*
 * Encodes a list of String as an Int count followed by each string as FfiConverterString encodes
 * it, and decodes the same layout.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeUrl: FfiConverterRustBuffer<List<String>> {
    override fun write(value: List<String>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterString.write(it, buf)
        }
    }

    override fun allocationSize(value: List<String>): Int {
        var sizeForLength = 4
        // An empty list still costs the 4 bytes of its count.
        val sizeForItems = value.map { FfiConverterString.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun read(buf: ByteBuffer): List<String> {
        val len = buf.getInt()
        return List<String>(len) {
            FfiConverterString.read(buf)
        }
    }
}
