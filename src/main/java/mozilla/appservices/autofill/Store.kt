/*
 * Wraps a native autofill store held by pointer and exposes its address and credit card operations
 * through StoreInterface. Every method follows one path: callWithPointer supplies the object's
 * pointer as it, Kotlin arguments are converted with a lower call, the native function runs inside
 * rustCallWithError or rustCall with a status out-parameter, and any returned value is converted
 * back with a lift call. The pointer comes either from a caller or from the secondary constructor,
 * and freeRustArcPtr hands it to the native free function.
 */
package mozilla.appservices.autofill

import com.sun.jna.Pointer

class Store(pointer: Pointer) : FFIObject(pointer), StoreInterface {

    /**
     * Opens a store at dbpath by lowering the path, calling the native constructor with
     * AutofillApiException as the error type, and passing the resulting pointer to the primary
     * constructor.
     */
    constructor(dbpath: String) :
        this(
        rustCallWithError(AutofillApiException) { _status ->
            _UniFFILib.INSTANCE.autofill_7499_Store_new(FfiConverterString.lower(dbpath), _status)
    })

    /**
     * Releases this object's pointer through rustCall, which is given no error type, unlike the
     * store operations below.
     */
    override fun freeRustArcPtr() {
        rustCall() { status ->
            _UniFFILib.INSTANCE.ffi_autofill_7499_Store_object_free(this.pointer, status)
        }
    }

    /**
     * The fields are only lowered for the call, and the caller gets back an Address lifted from
     * the native result.
     */
    override fun addAddress(a: UpdatableAddressFields): Address =
        callWithPointer {
    rustCallWithError(AutofillApiException) { _status ->
        _UniFFILib.INSTANCE.autofill_7499_Store_add_address(it, FfiConverterTypeUpdatableAddressFields.lower(a), _status)
}.let {
        FfiConverterTypeAddress.lift(it)
    }
    }

    /**
     * The guid and the fields are lowered in argument order, and no result is lifted.
     */
    override fun updateAddress(guid: String, a: UpdatableAddressFields) =
        callWithPointer {
    rustCallWithError(AutofillApiException) { _status ->
        _UniFFILib.INSTANCE.autofill_7499_Store_update_address(it, FfiConverterString.lower(guid), FfiConverterTypeUpdatableAddressFields.lower(a), _status)
}
    }

    override fun touchAddress(guid: String) =
        callWithPointer {
    rustCallWithError(AutofillApiException) { _status ->
        _UniFFILib.INSTANCE.autofill_7499_Store_touch_address(it, FfiConverterString.lower(guid), _status)
}
    }

    /**
     * The returned flag comes from the native side and is converted by FfiConverterBoolean.
     */
    override fun deleteAddress(guid: String): Boolean =
        callWithPointer {
    rustCallWithError(AutofillApiException) { _status ->
        _UniFFILib.INSTANCE.autofill_7499_Store_delete_address(it, FfiConverterString.lower(guid), _status)
}.let {
        FfiConverterBoolean.lift(it)
    }
    }

    override fun getAddress(guid: String): Address =
        callWithPointer {
    rustCallWithError(AutofillApiException) { _status ->
        _UniFFILib.INSTANCE.autofill_7499_Store_get_address(it, FfiConverterString.lower(guid), _status)
}.let {
        FfiConverterTypeAddress.lift(it)
    }
    }

    /**
     * The native result is lifted in one step by FfiConverterSequenceTypeAddress into a List of
     * Address.
     */
    override fun getAllAddresses(): List<Address> =
        callWithPointer {
    rustCallWithError(AutofillApiException) { _status ->
        _UniFFILib.INSTANCE.autofill_7499_Store_get_all_addresses(it, _status)
}.let {
        FfiConverterSequenceTypeAddress.lift(it)
    }
    }

    override fun addCreditCard(cc: UpdatableCreditCardFields): CreditCard =
        callWithPointer {
    rustCallWithError(AutofillApiException) { _status ->
        _UniFFILib.INSTANCE.autofill_7499_Store_add_credit_card(it, FfiConverterTypeUpdatableCreditCardFields.lower(cc), _status)
}.let {
        FfiConverterTypeCreditCard.lift(it)
    }
    }

    override fun getCreditCard(guid: String): CreditCard =
        callWithPointer {
    rustCallWithError(AutofillApiException) { _status ->
        _UniFFILib.INSTANCE.autofill_7499_Store_get_credit_card(it, FfiConverterString.lower(guid), _status)
}.let {
        FfiConverterTypeCreditCard.lift(it)
    }
    }

    override fun getAllCreditCards(): List<CreditCard> =
        callWithPointer {
    rustCallWithError(AutofillApiException) { _status ->
        _UniFFILib.INSTANCE.autofill_7499_Store_get_all_credit_cards(it, _status)
}.let {
        FfiConverterSequenceTypeCreditCard.lift(it)
    }
    }

    override fun deleteCreditCard(guid: String): Boolean =
        callWithPointer {
    rustCallWithError(AutofillApiException) { _status ->
        _UniFFILib.INSTANCE.autofill_7499_Store_delete_credit_card(it, FfiConverterString.lower(guid), _status)
}.let {
        FfiConverterBoolean.lift(it)
    }
    }

    /**
     * These credit card methods mirror the address versions and differ only in the native function
     * and the field converter.
     */
    override fun updateCreditCard(guid: String, cc: UpdatableCreditCardFields) =
        callWithPointer {
    rustCallWithError(AutofillApiException) { _status ->
        _UniFFILib.INSTANCE.autofill_7499_Store_update_credit_card(it, FfiConverterString.lower(guid), FfiConverterTypeUpdatableCreditCardFields.lower(cc), _status)
}
    }

    override fun touchCreditCard(guid: String) =
        callWithPointer {
    rustCallWithError(AutofillApiException) { _status ->
        _UniFFILib.INSTANCE.autofill_7499_Store_touch_credit_card(it, FfiConverterString.lower(guid), _status)
}
    }

    override fun scrubEncryptedData() =
        callWithPointer {
    rustCallWithError(AutofillApiException) { _status ->
        _UniFFILib.INSTANCE.autofill_7499_Store_scrub_encrypted_data(it, _status)
}
    }

    /**
     * Unlike every other method here except freeRustArcPtr, this call goes through rustCall
     * without AutofillApiException as an error type.
     */
    override fun registerWithSyncManager() =
        callWithPointer {
    rustCall() { _status ->
        _UniFFILib.INSTANCE.autofill_7499_Store_register_with_sync_manager(it, _status)
}
    }



}
