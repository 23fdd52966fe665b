/*
 * Converts bookmark and history records between Kotlin objects and the byte layout that the native
 * places library uses. Bookmark kinds carry a leading i32 tag: 1 for a bookmark, 2 for a folder
 * and 3 for a separator, and read branches on it to choose which fields follow. Optional titles go
 * through three private helpers that write, size and read a flag byte before the string. Every
 * converter's read mirrors its write field for field. allocationSize must total what write puts,
 * so that the single allocation in lowerIntoRustBuffer holds it.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

// The wire format: i32 string lengths before UTF-8 bytes, a 1-byte flag before an optional, a
// kind as its 1-based i32 tag before its fields, all big-endian.

internal object FfiConverterBoolean : FfiConverter<Boolean, Byte> {
    /**
     * Nonzero means true, so 2 also lifts to true.
     */
    override fun lift(value: Byte) = value.toInt() != 0
    override fun lower(value: Boolean): Byte = if (value) 1 else 0
    override fun read(buf: ByteBuffer) = lift(buf.get())
    override fun allocationSize(value: Boolean) = 1
    override fun write(value: Boolean, buf: ByteBuffer) {
        buf.put(lower(value))
    }
}

/**
 * A string on its own crosses as its UTF-8 bytes; inside a buffer its length comes first.
 */
internal object FfiConverterString : FfiConverter<String, RustBuffer.ByValue> {
    override fun lift(value: RustBuffer.ByValue): String {
        try {
            val bytes = ByteArray(value.len)
            value.asByteBuffer()!!.get(bytes)
            return bytes.toString(Charsets.UTF_8)
        } finally {
            // Freed even if decoding fails.
            RustBuffer.free(value)
        }
    }

    override fun lower(value: String): RustBuffer.ByValue {
        val bytes = value.toByteArray(Charsets.UTF_8)
        val rbuf = RustBuffer.alloc(bytes.size)
        // Raw bytes with no length prefix, matching lift, which reads len bytes.
        rbuf.data!!.write(0, bytes, 0, bytes.size)
        rbuf.len = bytes.size
        return rbuf
    }

    override fun read(buf: ByteBuffer): String {
        // The i32 prefix sets the array size, and a negative one throws before any bytes are read.
        val bytes = ByteArray(buf.getInt())
        buf.get(bytes)
        return bytes.toString(Charsets.UTF_8)
    }

    /**
     * UTF-8 bytes plus 4; for example, "héllo" is 6 bytes, so it needs 10.
     */
    override fun allocationSize(value: String) = 4 + value.toByteArray(Charsets.UTF_8).size

    override fun write(value: String, buf: ByteBuffer) {
        val bytes = value.toByteArray(Charsets.UTF_8)
        buf.putInt(bytes.size)
        buf.put(bytes)
    }
}

/**
 * Flag 0 means null with nothing after it; any other flag is followed by a string.
 */
private fun readOptional(buf: ByteBuffer) = if (buf.get() == 0.toByte()) null else FfiConverterString.read(buf)

/**
 * A null costs 1 byte; "ab" costs 1 + 4 + 2 = 7.
 */
private fun sizeOfOptional(value: String?) = 1 + (value?.let { FfiConverterString.allocationSize(it) } ?: 0)

private fun writeOptional(value: String?, buf: ByteBuffer) {
    // The flag goes first so readOptional knows whether a string follows.
    buf.put(if (value == null) 0 else 1)
    value?.let { FfiConverterString.write(it, buf) }
}

internal object FfiConverterTypeBookmarkItem : FfiConverterRustBuffer<BookmarkItem> {
    /**
     * The tag picks the shape: a bookmark has guid, optional title and url; a folder has guid and
     * title; a separator has only guid.
     */
    override fun read(buf: ByteBuffer) = when (buf.getInt()) {
        1 -> BookmarkItem.Bookmark(FfiConverterString.read(buf), readOptional(buf), FfiConverterString.read(buf))
        2 -> BookmarkItem.Folder(FfiConverterString.read(buf), readOptional(buf))
        3 -> BookmarkItem.Separator(FfiConverterString.read(buf))
        else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }

    /**
     * The 4 counts the tag; for example, a separator with guid "abc" needs 4 + 7 = 11 bytes.
     */
    override fun allocationSize(value: BookmarkItem) = 4 + when (value) {
        is BookmarkItem.Bookmark -> FfiConverterString.allocationSize(value.guid) + sizeOfOptional(value.title) + FfiConverterString.allocationSize(value.url)
        is BookmarkItem.Folder -> FfiConverterString.allocationSize(value.guid) + sizeOfOptional(value.title)
        is BookmarkItem.Separator -> FfiConverterString.allocationSize(value.guid)
    }

    /**
     * The when is exhaustive over the sealed type, so a new kind needs a tag here and a matching
     * branch in read and allocationSize.
     */
    override fun write(value: BookmarkItem, buf: ByteBuffer) = when (value) {
        is BookmarkItem.Bookmark -> {
            buf.putInt(1)
            FfiConverterString.write(value.guid, buf)
            writeOptional(value.title, buf)
            FfiConverterString.write(value.url, buf)
        }
        is BookmarkItem.Folder -> {
            buf.putInt(2)
            FfiConverterString.write(value.guid, buf)
            writeOptional(value.title, buf)
        }
        is BookmarkItem.Separator -> {
            buf.putInt(3)
            FfiConverterString.write(value.guid, buf)
        }
    }
}

internal object FfiConverterTypeInsertableBookmarkItem : FfiConverterRustBuffer<InsertableBookmarkItem> {
    /**
     * Uses the same tags as BookmarkItem, but the leading string in each kind is parentGuid rather
     * than guid.
     */
    override fun read(buf: ByteBuffer) = when (buf.getInt()) {
        1 -> InsertableBookmarkItem.Bookmark(FfiConverterString.read(buf), readOptional(buf), FfiConverterString.read(buf))
        2 -> InsertableBookmarkItem.Folder(FfiConverterString.read(buf), readOptional(buf))
        3 -> InsertableBookmarkItem.Separator(FfiConverterString.read(buf))
        else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }

    override fun allocationSize(value: InsertableBookmarkItem) = 4 + when (value) {
        is InsertableBookmarkItem.Bookmark -> FfiConverterString.allocationSize(value.parentGuid) + sizeOfOptional(value.title) + FfiConverterString.allocationSize(value.url)
        is InsertableBookmarkItem.Folder -> FfiConverterString.allocationSize(value.parentGuid) + sizeOfOptional(value.title)
        is InsertableBookmarkItem.Separator -> FfiConverterString.allocationSize(value.parentGuid)
    }

    override fun write(value: InsertableBookmarkItem, buf: ByteBuffer) = when (value) {
        is InsertableBookmarkItem.Bookmark -> {
            buf.putInt(1)
            FfiConverterString.write(value.parentGuid, buf)
            writeOptional(value.title, buf)
            FfiConverterString.write(value.url, buf)
        }
        is InsertableBookmarkItem.Folder -> {
            buf.putInt(2)
            FfiConverterString.write(value.parentGuid, buf)
            writeOptional(value.title, buf)
        }
        is InsertableBookmarkItem.Separator -> {
            buf.putInt(3)
            FfiConverterString.write(value.parentGuid, buf)
        }
    }
}

internal object FfiConverterTypeHistoryHighlight : FfiConverterRustBuffer<HistoryHighlight> {
    /**
     * score is an 8-byte double read after the optional title, so its offset depends on whether a
     * title is present.
     */
    override fun read(buf: ByteBuffer) = HistoryHighlight(FfiConverterString.read(buf), readOptional(buf), buf.getDouble())
    /**
     * For example, url "a" with no title needs 5 + 1 + 8 = 14 bytes.
     */
    override fun allocationSize(value: HistoryHighlight) = FfiConverterString.allocationSize(value.url) + sizeOfOptional(value.title) + 8
    override fun write(value: HistoryHighlight, buf: ByteBuffer) {
        FfiConverterString.write(value.url, buf)
        writeOptional(value.title, buf)
        buf.putDouble(value.score)
    }
}

internal object FfiConverterTypeHistoryMetadata : FfiConverterRustBuffer<HistoryMetadata> {
    /**
     * totalViewTime is a 4-byte int, unlike the 8-byte fields of the other history records.
     */
    override fun read(buf: ByteBuffer) = HistoryMetadata(FfiConverterString.read(buf), readOptional(buf), buf.getInt())
    override fun allocationSize(value: HistoryMetadata) = FfiConverterString.allocationSize(value.url) + sizeOfOptional(value.title) + 4
    override fun write(value: HistoryMetadata, buf: ByteBuffer) {
        FfiConverterString.write(value.url, buf)
        writeOptional(value.title, buf)
        buf.putInt(value.totalViewTime)
    }
}

internal object FfiConverterTypeHistoryVisitInfo : FfiConverterRustBuffer<HistoryVisitInfo> {
    /**
     * timestamp is an 8-byte long, read last.
     */
    override fun read(buf: ByteBuffer) = HistoryVisitInfo(FfiConverterString.read(buf), readOptional(buf), buf.getLong())
    override fun allocationSize(value: HistoryVisitInfo) = FfiConverterString.allocationSize(value.url) + sizeOfOptional(value.title) + 8
    override fun write(value: HistoryVisitInfo, buf: ByteBuffer) {
        FfiConverterString.write(value.url, buf)
        writeOptional(value.title, buf)
        buf.putLong(value.timestamp)
    }
}

internal object FfiConverterTypeSearchResult : FfiConverterRustBuffer<SearchResult> {
    /**
     * Both url and title are required here, so title has no flag byte.
     */
    override fun read(buf: ByteBuffer) = SearchResult(FfiConverterString.read(buf), FfiConverterString.read(buf))
    override fun allocationSize(value: SearchResult) = FfiConverterString.allocationSize(value.url) + FfiConverterString.allocationSize(value.title)
    override fun write(value: SearchResult, buf: ByteBuffer) {
        FfiConverterString.write(value.url, buf)
        FfiConverterString.write(value.title, buf)
    }
}

internal object FfiConverterTypeTopFrecentSiteInfo : FfiConverterRustBuffer<TopFrecentSiteInfo> {
    /**
     * Holds only url and the optional title, with no number after them.
     */
    override fun read(buf: ByteBuffer) = TopFrecentSiteInfo(FfiConverterString.read(buf), readOptional(buf))
    override fun allocationSize(value: TopFrecentSiteInfo) = FfiConverterString.allocationSize(value.url) + sizeOfOptional(value.title)
    override fun write(value: TopFrecentSiteInfo, buf: ByteBuffer) {
        FfiConverterString.write(value.url, buf)
        writeOptional(value.title, buf)
    }
}
