/*
 * Converts a list of BookmarkItem values to and from a ByteBuffer, writing a 4-byte element count
 * and then each item through FfiConverterTypeBookmarkItem.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeBookmarkItem: FfiConverterRustBuffer<List<BookmarkItem>> {
    override fun write(value: List<BookmarkItem>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { FfiConverterTypeBookmarkItem.write(it, buf) }
    }

    /**
     * Returns 4 bytes for the count plus the summed size of each item as
     * FfiConverterTypeBookmarkItem reports it.
     */
    override fun allocationSize(value: List<BookmarkItem>): Int {
        val sizeForLength = 4
        val sizeForItems = value.map { FfiConverterTypeBookmarkItem.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun read(buf: ByteBuffer): List<BookmarkItem> {
        val len = buf.getInt()
        return List<BookmarkItem>(len) {
            FfiConverterTypeBookmarkItem.read(buf)
        }
    }
}
