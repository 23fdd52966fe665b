/*
 * Writes a list of InsertableBookmarkItem to a ByteBuffer as a count prefix followed by the items,
 * and reads such a list back, with each item handled by FfiConverterTypeInsertableBookmarkItem.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeInsertableBookmarkItem: FfiConverterRustBuffer<List<InsertableBookmarkItem>> {
    override fun write(value: List<InsertableBookmarkItem>, buf: ByteBuffer) {
        // The count comes first so that read knows how many items follow.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeInsertableBookmarkItem.write(it, buf)
        }
    }

    override fun allocationSize(value: List<InsertableBookmarkItem>): Int {
        var sizeForLength = 4
        val sizeForItems = value.map { FfiConverterTypeInsertableBookmarkItem.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun read(buf: ByteBuffer): List<InsertableBookmarkItem> {
        val len = buf.getInt()
        return List<InsertableBookmarkItem>(len) {
            FfiConverterTypeInsertableBookmarkItem.read(buf)
        }
    }
}
