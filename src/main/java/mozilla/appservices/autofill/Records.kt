/*
 * Declares the plain records that cross the autofill boundary, the store's error and the store's
 * methods. The converters read and write each record's fields in exactly the order declared here,
 * so reordering or adding a field means changing its converter too. Errors arriving from native
 * calls become AutofillApiException through the companion's lift.
 */
package mozilla.appservices.autofill

/**
 * The fields of an address that a caller fills in.
 */
data class UpdatableAddressFields(
    var `name`: String,
    var `streetAddress`: String,
    var `city`: String,
    var `postalCode`: String,
    var `country`: String,
)

/**
 * A saved address: its guid, its fields, and how often and when it was last used.
 */
data class Address(
    var `guid`: String,
    var `name`: String,
    var `streetAddress`: String,
    var `city`: String,
    var `postalCode`: String,
    var `country`: String,
    var `timesUsed`: Long,
    var `timeLastUsed`: Long,
)

/**
 * The fields of a card that a caller fills in; the number comes encrypted, with its last four
 * digits in the clear.
 */
data class UpdatableCreditCardFields(
    var `ccName`: String,
    var `ccNumberEnc`: String,
    var `ccNumberLast4`: String,
    var `ccExpMonth`: Long,
    var `ccExpYear`: Long,
)

/**
 * A saved card: its guid, its fields, and how often and when it was last used.
 */
data class CreditCard(
    var `guid`: String,
    var `ccName`: String,
    var `ccNumberEnc`: String,
    var `ccNumberLast4`: String,
    var `ccExpMonth`: Long,
    var `ccExpYear`: Long,
    var `timesUsed`: Long,
    var `timeLastUsed`: Long,
)

/**
 * Why a call on the store failed; [reason] says more.
 */
sealed class AutofillApiException : Exception() {
    abstract val reason: String

    /**
     * message is built from reason on each access, so a NoSuchRecord with reason "x" reports
     * "reason=x".
     */
    override val message
        get() = "reason=$reason"

    /** No address or card has the guid. */
    class NoSuchRecord(override val reason: String) : AutofillApiException()

    /**
     * Turns the error buffer from a failed call into the matching subclass.
     */
    companion object : CallStatusErrorHandler<AutofillApiException> {
        /**
         * The lift reads the tag and reason through FfiConverterTypeAutofillApiError and frees
         * error_buf whether or not the tag is known.
         */
        override fun lift(error_buf: RustBuffer.ByValue): AutofillApiException = FfiConverterTypeAutofillApiError.lift(error_buf)
    }
}

/**
 * Its methods match, by name, the Store functions declared in _UniFFILib; the Boolean from each
 * delete pairs with the Byte those functions return.
 */
interface StoreInterface {
    fun addAddress(a: UpdatableAddressFields): Address

    fun updateAddress(guid: String, a: UpdatableAddressFields)

    fun touchAddress(guid: String)

    fun deleteAddress(guid: String): Boolean

    fun getAddress(guid: String): Address

    fun getAllAddresses(): List<Address>

    fun addCreditCard(cc: UpdatableCreditCardFields): CreditCard

    fun getCreditCard(guid: String): CreditCard

    fun getAllCreditCards(): List<CreditCard>

    fun deleteCreditCard(guid: String): Boolean

    fun updateCreditCard(guid: String, cc: UpdatableCreditCardFields)

    fun touchCreditCard(guid: String)

    fun scrubEncryptedData()

    fun registerWithSyncManager()
}
