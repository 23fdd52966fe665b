/*
 * Converts the autofill records and the store's error between Kotlin objects and the big-endian
 * byte layout that crosses to the native library. Each record converter handles its strings in
 * declaration order through the shared string helpers, then any Long fields. allocationSize must
 * not count fewer bytes than write produces, because lowerIntoRustBuffer sizes the native buffer
 * from it before writing. The list converters wrap the record converters with a leading count, and
 * the error converter maps its one tag to NoSuchRecord. Reads must consume fields in the order
 * writes produce them, or every later field is misread.
 */
package mozilla.appservices.autofill

import java.nio.ByteBuffer

// The wire format: i32 string lengths before UTF-8 bytes, an i32 count before a list's items,
// an error as its variant's tag (1-based) and reason, all big-endian.

internal object FfiConverterBoolean : FfiConverter<Boolean, Byte> {
    /**
     * Any nonzero byte lifts to true, not just 1; lower only produces 0 or 1.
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
    /**
     * Reads exactly len bytes, with no length prefix. It frees the native buffer in finally, so
     * the buffer is released even if decoding throws, and it must not be used afterwards.
     */
    override fun lift(value: RustBuffer.ByValue): String {
        try {
            val bytes = ByteArray(value.len)
            value.asByteBuffer()!!.get(bytes)
            return bytes.toString(Charsets.UTF_8)
        } finally {
            RustBuffer.free(value)
        }
    }

    /**
     * Allocates a native buffer of exactly the UTF-8 byte count and copies the bytes in without a
     * length prefix; "abc" gives a 3-byte buffer with len 3.
     */
    override fun lower(value: String): RustBuffer.ByValue {
        val bytes = value.toByteArray(Charsets.UTF_8)
        val rbuf = RustBuffer.alloc(bytes.size)
        rbuf.data!!.write(0, bytes, 0, bytes.size)
        rbuf.len = bytes.size
        return rbuf
    }

    override fun read(buf: ByteBuffer): String {
        // A length larger than what remains in buf makes get throw BufferUnderflowException.
        val bytes = ByteArray(buf.getInt())
        buf.get(bytes)
        return bytes.toString(Charsets.UTF_8)
    }

    /**
     * Counts UTF-8 bytes, not chars: "é" is 2 bytes, so its size is 4 + 2 = 6.
     */
    override fun allocationSize(value: String) = 4 + value.toByteArray(Charsets.UTF_8).size

    override fun write(value: String, buf: ByteBuffer) {
        val bytes = value.toByteArray(Charsets.UTF_8)
        buf.putInt(bytes.size)
        buf.put(bytes)
    }
}

/**
 * Reads count length-prefixed strings in order. Sharing these helpers keeps each record's strings
 * in one fixed sequence for read, size and write.
 */
private fun readStrings(buf: ByteBuffer, count: Int) = List(count) { FfiConverterString.read(buf) }

private fun sizeOfStrings(vararg strings: String) = strings.sumOf { FfiConverterString.allocationSize(it) }

private fun writeStrings(buf: ByteBuffer, vararg strings: String) = strings.forEach { FfiConverterString.write(it, buf) }

internal object FfiConverterTypeUpdatableAddressFields : FfiConverterRustBuffer<UpdatableAddressFields> {
    /**
     * The five strings are destructured in the order write puts them: name, street, city, postal
     * code, country.
     */
    override fun read(buf: ByteBuffer) = readStrings(buf, 5).let { (name, street, city, code, country) ->
        UpdatableAddressFields(name, street, city, code, country)
    }

    override fun allocationSize(value: UpdatableAddressFields) =
        with(value) { sizeOfStrings(name, streetAddress, city, postalCode, country) }

    override fun write(value: UpdatableAddressFields, buf: ByteBuffer) =
        with(value) { writeStrings(buf, name, streetAddress, city, postalCode, country) }
}

internal object FfiConverterTypeAddress : FfiConverterRustBuffer<Address> {
    /**
     * Kotlin destructures a List only up to component5, so the six strings are taken by index. The
     * two getLong calls then run left to right, reading timesUsed before timeLastUsed.
     */
    override fun read(buf: ByteBuffer) = readStrings(buf, 6).let { fields ->
        Address(fields[0], fields[1], fields[2], fields[3], fields[4], fields[5], buf.getLong(), buf.getLong())
    }

    /**
     * Each of the six prefixed strings counts 4 plus its bytes, and the two Longs add 16; six
     * 3-byte ASCII strings give 6 × 7 + 16 = 58.
     */
    override fun allocationSize(value: Address) =
        with(value) { sizeOfStrings(guid, name, streetAddress, city, postalCode, country) + 16 }

    override fun write(value: Address, buf: ByteBuffer) = with(value) {
        writeStrings(buf, guid, name, streetAddress, city, postalCode, country)
        buf.putLong(timesUsed)
        buf.putLong(timeLastUsed)
        // Without Unit, the with block would yield putLong's ByteBuffer, and the override must
        // return Unit.
        Unit
    }
}

internal object FfiConverterTypeUpdatableCreditCardFields : FfiConverterRustBuffer<UpdatableCreditCardFields> {
    /**
     * Expiry month and year follow the three strings as two Longs.
     */
    override fun read(buf: ByteBuffer) = readStrings(buf, 3).let { (name, numberEnc, last4) ->
        UpdatableCreditCardFields(name, numberEnc, last4, buf.getLong(), buf.getLong())
    }

    override fun allocationSize(value: UpdatableCreditCardFields) =
        with(value) { sizeOfStrings(ccName, ccNumberEnc, ccNumberLast4) + 16 }

    override fun write(value: UpdatableCreditCardFields, buf: ByteBuffer) = with(value) {
        writeStrings(buf, ccName, ccNumberEnc, ccNumberLast4)
        buf.putLong(ccExpMonth)
        buf.putLong(ccExpYear)
        Unit
    }
}

internal object FfiConverterTypeCreditCard : FfiConverterRustBuffer<CreditCard> {
    override fun read(buf: ByteBuffer) = readStrings(buf, 4).let { (guid, name, numberEnc, last4) ->
        CreditCard(guid, name, numberEnc, last4, buf.getLong(), buf.getLong(), buf.getLong(), buf.getLong())
    }

    /**
     * Four prefixed strings plus four 8-byte Longs, hence the 32.
     */
    override fun allocationSize(value: CreditCard) =
        with(value) { sizeOfStrings(guid, ccName, ccNumberEnc, ccNumberLast4) + 32 }

    override fun write(value: CreditCard, buf: ByteBuffer) = with(value) {
        writeStrings(buf, guid, ccName, ccNumberEnc, ccNumberLast4)
        // The Longs go out in the order read consumes them: month, year, times used, last used.
        listOf(ccExpMonth, ccExpYear, timesUsed, timeLastUsed).forEach { buf.putLong(it) }
    }
}

internal object FfiConverterSequenceTypeAddress : FfiConverterRustBuffer<List<Address>> {
    /**
     * The leading i32 is the item count, so an empty list is just 4 bytes holding 0.
     */
    override fun read(buf: ByteBuffer) = List(buf.getInt()) { FfiConverterTypeAddress.read(buf) }
    override fun allocationSize(value: List<Address>) = 4 + value.sumOf { FfiConverterTypeAddress.allocationSize(it) }
    override fun write(value: List<Address>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { FfiConverterTypeAddress.write(it, buf) }
    }
}

internal object FfiConverterSequenceTypeCreditCard : FfiConverterRustBuffer<List<CreditCard>> {
    override fun read(buf: ByteBuffer) = List(buf.getInt()) { FfiConverterTypeCreditCard.read(buf) }
    override fun allocationSize(value: List<CreditCard>) = 4 + value.sumOf { FfiConverterTypeCreditCard.allocationSize(it) }
    override fun write(value: List<CreditCard>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { FfiConverterTypeCreditCard.write(it, buf) }
    }
}

/**
 * An error: its variant's tag, then its reason.
 */
internal object FfiConverterTypeAutofillApiError : FfiConverterRustBuffer<AutofillApiException> {
    /**
     * Only tag 1 is known. Its reason string follows the tag, and any other tag throws before
     * reading further.
     */
    override fun read(buf: ByteBuffer): AutofillApiException = when (buf.getInt()) {
        1 -> AutofillApiException.NoSuchRecord(FfiConverterString.read(buf))
        else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
    }

    /**
     * Every variant carries a reason, so the size is the 4-byte tag plus that string.
     */
    override fun allocationSize(value: AutofillApiException) = 4 + FfiConverterString.allocationSize(value.reason)

    override fun write(value: AutofillApiException, buf: ByteBuffer) {
        // The when over the sealed class is exhaustive, so a new variant won't compile here until
        // it gets a tag, which read must also learn.
        buf.putInt(
            when (value) {
                is AutofillApiException.NoSuchRecord -> 1
            },
        )
        FfiConverterString.write(value.reason, buf)
    }
}
