/*
 * Converts a list of SearchResult to and from a ByteBuffer as a 4-byte Int count, then each
 * element's encoding in order.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeSearchResult: FfiConverterRustBuffer<List<SearchResult>> {
    override fun write(value: List<SearchResult>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeSearchResult.write(it, buf)
        }
    }

    override fun allocationSize(value: List<SearchResult>): Int {
        var sizeForLength = 4
        val sizeForItems = value.map { FfiConverterTypeSearchResult.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun read(buf: ByteBuffer): List<SearchResult> {
        // Each element read advances the buffer, so elements come back in the order they were
        // written.
        val len = buf.getInt()
        return List<SearchResult>(len) {
            FfiConverterTypeSearchResult.read(buf)
        }
    }
}
