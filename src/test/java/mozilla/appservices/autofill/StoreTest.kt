/*
 * Exercises the autofill Store's address and credit-card operations, each test on its own database
 * file. Each test adds records, reads them back by guid and as a full list, then updates, touches,
 * scrubs or deletes them. The last test checks that an unknown guid raises NoSuchRecord from
 * reads, updates and touches alike.
 */
package mozilla.appservices.autofill

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.UUID

class StoreTest {
    /**
     * A random UUID in the name gives each call an empty store, so list assertions see only the
     * test's own records.
     */
    private fun store() = Store("autofill-${UUID.randomUUID()}.db")

    private val home = UpdatableAddressFields("Alice", "1 Main St", "Springfield", "12345", "US")
    private val work = UpdatableAddressFields("Alice", "2 Office Rd", "Shelbyville", "67890", "US")
    private val card = UpdatableCreditCardFields("Alice", "encrypted-number", "1234", 12, 2030)

    @Test
    fun `addresses are added, read, updated, touched and deleted`() {
        val store = store()
        val first = store.addAddress(home)
        val second = store.addAddress(work)
        assertEquals(first, store.getAddress(first.guid))
        // getAllAddresses is expected in insertion order: first, then second.
        assertEquals(listOf(first, second), store.getAllAddresses())
        assertEquals("1 Main St", first.streetAddress)

        store.updateAddress(first.guid, home.copy(postalCode = "54321"))
        assertEquals("54321", store.getAddress(first.guid).postalCode)
        store.touchAddress(first.guid)
        val touched = store.getAddress(first.guid)
        // One touch raises timesUsed from 0 to 1 and sets a positive timeLastUsed.
        assertEquals(1L, touched.timesUsed)
        assertTrue(touched.timeLastUsed > 0)

        assertTrue(store.deleteAddress(first.guid))
        // A second delete of the same guid returns false rather than throwing.
        assertFalse(store.deleteAddress(first.guid))
        assertEquals(listOf(second), store.getAllAddresses())
    }

    @Test
    fun `cards are added, read, updated, touched, deleted and scrubbed`() {
        val store = store()
        val saved = store.addCreditCard(card)
        val other = store.addCreditCard(card.copy(ccNumberLast4 = "9999", ccNumberEnc = "other-number"))
        assertEquals(saved, store.getCreditCard(saved.guid))
        assertEquals(listOf(saved, other), store.getAllCreditCards())

        store.updateCreditCard(saved.guid, card.copy(ccExpYear = 2031))
        assertEquals(2031L, store.getCreditCard(saved.guid).ccExpYear)
        store.touchCreditCard(saved.guid)
        assertEquals(1L, store.getCreditCard(saved.guid).timesUsed)

        store.scrubEncryptedData()
        // Scrubbing blanks the encrypted number of every card but keeps ccNumberLast4, so the
        // cards stay listable.
        assertEquals(listOf("", ""), store.getAllCreditCards().map { it.ccNumberEnc })
        assertEquals(listOf("1234", "9999"), store.getAllCreditCards().map { it.ccNumberLast4 })

        assertTrue(store.deleteCreditCard(other.guid))
        assertEquals(listOf(saved.guid), store.getAllCreditCards().map { it.guid })
        store.registerWithSyncManager()
    }

    @Test
    fun `an unknown guid raises no such record`() {
        val store = store()
        // The exception message carries the guid as reason=missing.
        assertEquals("reason=missing", assertThrows(AutofillApiException.NoSuchRecord::class.java) { store.getAddress("missing") }.message)
        assertThrows(AutofillApiException.NoSuchRecord::class.java) { store.getCreditCard("missing") }
        assertThrows(AutofillApiException.NoSuchRecord::class.java) { store.updateAddress("missing", home) }
        assertThrows(AutofillApiException.NoSuchRecord::class.java) { store.touchCreditCard("missing") }
    }
}
