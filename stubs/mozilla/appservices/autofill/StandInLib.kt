/* Stand-in for the native autofill library, which can't be had here (found through
 * META-INF/services). It does the store's work in memory, one store per path; card numbers stay
 * as the caller encrypted them. Registering with the sync manager does nothing. */
package mozilla.appservices.autofill

import com.sun.jna.Memory
import com.sun.jna.Pointer
import java.util.UUID

class StandInLib : _UniFFILib {
    private class Records {
        val addresses = linkedMapOf<String, Address>()
        val cards = linkedMapOf<String, CreditCard>()
    }

    private val stores = mutableMapOf<String, Records>()
    private val handles = mutableMapOf<Long, Records>()
    private var lastHandle = 0L

    /**
     * Runs a call on the store; an AutofillApiException it throws comes back through the error
     * buffer.
     */
    private fun <T> call(ptr: Pointer, status: RustCallStatus, failed: T, block: Records.() -> T): T = try {
        synchronized(this) { handles.getValue(Pointer.nativeValue(ptr)).block() }
    } catch (e: AutofillApiException) {
        status.code = 1
        status.error_buf = FfiConverterTypeAutofillApiError.lower(e)
        failed
    }

    /**
     * Ids here are 12 hex digits from a random UUID, where the library makes sync GUIDs of 12
     * URL-safe base64 characters.
     */
    private fun newGuid() = UUID.randomUUID().toString().replace("-", "").take(12)

    private fun <R> MutableMap<String, R>.existing(guid: String) = this[guid] ?: throw AutofillApiException.NoSuchRecord(guid)

    /**
     * Any path gives a store, and nothing is opened on disk, where the library opens a SQLite
     * database there and reports an error through the status when it can't.
     */
    override fun autofill_7499_Store_new(dbpath: RustBuffer.ByValue, status: RustCallStatus): Pointer {
        val path = FfiConverterString.lift(dbpath)
        return synchronized(this) {
            handles[++lastHandle] = stores.getOrPut(path) { Records() }
            Pointer(lastHandle)
        }
    }

    override fun autofill_7499_Store_add_address(ptr: Pointer, a: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue {
        val fields = FfiConverterTypeUpdatableAddressFields.lift(a)
        return call(ptr, status, RustBuffer.ByValue()) {
            val address = with(fields) { Address(newGuid(), name, streetAddress, city, postalCode, country, 0, 0) }
            addresses[address.guid] = address
            FfiConverterTypeAddress.lower(address)
        }
    }

    override fun autofill_7499_Store_update_address(ptr: Pointer, guid: RustBuffer.ByValue, a: RustBuffer.ByValue, status: RustCallStatus) {
        val id = FfiConverterString.lift(guid)
        val fields = FfiConverterTypeUpdatableAddressFields.lift(a)
        call(ptr, status, Unit) {
            val old = addresses.existing(id)
            addresses[id] = with(fields) { old.copy(name = name, streetAddress = streetAddress, city = city, postalCode = postalCode, country = country) }
        }
    }

    override fun autofill_7499_Store_touch_address(ptr: Pointer, guid: RustBuffer.ByValue, status: RustCallStatus) {
        val id = FfiConverterString.lift(guid)
        call(ptr, status, Unit) {
            val old = addresses.existing(id)
            addresses[id] = old.copy(timesUsed = old.timesUsed + 1, timeLastUsed = System.currentTimeMillis())
        }
    }

    override fun autofill_7499_Store_delete_address(ptr: Pointer, guid: RustBuffer.ByValue, status: RustCallStatus): Byte {
        val id = FfiConverterString.lift(guid)
        return call(ptr, status, 0) { FfiConverterBoolean.lower(addresses.remove(id) != null) }
    }

    override fun autofill_7499_Store_get_address(ptr: Pointer, guid: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue {
        val id = FfiConverterString.lift(guid)
        return call(ptr, status, RustBuffer.ByValue()) { FfiConverterTypeAddress.lower(addresses.existing(id)) }
    }

    override fun autofill_7499_Store_get_all_addresses(ptr: Pointer, status: RustCallStatus) =
        call(ptr, status, RustBuffer.ByValue()) { FfiConverterSequenceTypeAddress.lower(addresses.values.toList()) }

    override fun autofill_7499_Store_add_credit_card(ptr: Pointer, cc: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue {
        val fields = FfiConverterTypeUpdatableCreditCardFields.lift(cc)
        return call(ptr, status, RustBuffer.ByValue()) {
            val card = with(fields) { CreditCard(newGuid(), ccName, ccNumberEnc, ccNumberLast4, ccExpMonth, ccExpYear, 0, 0) }
            cards[card.guid] = card
            FfiConverterTypeCreditCard.lower(card)
        }
    }

    override fun autofill_7499_Store_get_credit_card(ptr: Pointer, guid: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue {
        val id = FfiConverterString.lift(guid)
        return call(ptr, status, RustBuffer.ByValue()) { FfiConverterTypeCreditCard.lower(cards.existing(id)) }
    }

    override fun autofill_7499_Store_get_all_credit_cards(ptr: Pointer, status: RustCallStatus) =
        call(ptr, status, RustBuffer.ByValue()) { FfiConverterSequenceTypeCreditCard.lower(cards.values.toList()) }

    override fun autofill_7499_Store_delete_credit_card(ptr: Pointer, guid: RustBuffer.ByValue, status: RustCallStatus): Byte {
        val id = FfiConverterString.lift(guid)
        return call(ptr, status, 0) { FfiConverterBoolean.lower(cards.remove(id) != null) }
    }

    override fun autofill_7499_Store_update_credit_card(ptr: Pointer, guid: RustBuffer.ByValue, cc: RustBuffer.ByValue, status: RustCallStatus) {
        val id = FfiConverterString.lift(guid)
        val fields = FfiConverterTypeUpdatableCreditCardFields.lift(cc)
        call(ptr, status, Unit) {
            val old = cards.existing(id)
            cards[id] = with(fields) {
                old.copy(ccName = ccName, ccNumberEnc = ccNumberEnc, ccNumberLast4 = ccNumberLast4, ccExpMonth = ccExpMonth, ccExpYear = ccExpYear)
            }
        }
    }

    override fun autofill_7499_Store_touch_credit_card(ptr: Pointer, guid: RustBuffer.ByValue, status: RustCallStatus) {
        val id = FfiConverterString.lift(guid)
        call(ptr, status, Unit) {
            val old = cards.existing(id)
            cards[id] = old.copy(timesUsed = old.timesUsed + 1, timeLastUsed = System.currentTimeMillis())
        }
    }

    /** Blanks every card's encrypted number; the cards stay. */
    override fun autofill_7499_Store_scrub_encrypted_data(ptr: Pointer, status: RustCallStatus) = call(ptr, status, Unit) {
        cards.replaceAll { _, card -> card.copy(ccNumberEnc = "") }
    }

    override fun autofill_7499_Store_register_with_sync_manager(ptr: Pointer, status: RustCallStatus) {}

    override fun ffi_autofill_7499_Store_object_free(ptr: Pointer, status: RustCallStatus) {
        synchronized(this) { handles.remove(Pointer.nativeValue(ptr)) }
    }

    override fun ffi_autofill_7499_rustbuffer_alloc(size: Int, status: RustCallStatus) = RustBuffer.ByValue().apply {
        capacity = size
        data = Memory(maxOf(size, 1).toLong())
    }

    /**
     * Frees nothing: the JNA Memory behind the buffer is released when garbage-collected, where
     * the library frees the buffer at once.
     */
    override fun ffi_autofill_7499_rustbuffer_free(buf: RustBuffer.ByValue, status: RustCallStatus) {}
}
