/*
 * Checks LoginStore against a fresh file from a JUnit temporary folder, with secret fields
 * encrypted under a fixed key string. Logins are added, listed, found by id and base domain,
 * updated, touched, deleted and wiped, and the error variants for duplicates, unknown ids and an
 * unopenable path are checked.
 */
package mozilla.appservices.logins

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class LoginStoreTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val key = "local-key"
    private val example = LoginEntry("https://www.example.com", "alice", "secret-1")
    private val other = LoginEntry("https://other.org", "bob", "secret-2")

    /**
     * newFile gives a distinct empty file per call, removed with the folder after each test.
     */
    private fun store() = LoginStore(folder.newFile().path)

    @Test
    fun `saved logins read back encrypted`() {
        val store = store()
        val first = store.add(example, key)
        val second = store.add(other, key)

        assertEquals(listOf(first.id, second.id), store.list().map { it.id })
        assertEquals(first, store.get(first.id))
        assertNull(store.get("missing"))
        assertEquals(listOf(first), store.getByBaseDomain("example.com"))
        // Base-domain lookup matches both the bare and the www host, but not a string that is
        // merely a suffix, such as ample.com.
        assertEquals(listOf(first), store.getByBaseDomain("www.example.com"))
        assertTrue(store.getByBaseDomain("ample.com").isEmpty())
        // Stored secFields must not contain the plaintext username or password.
        store.list().forEach { login ->
            assertFalse(login.secFields.contains("secret"))
            assertFalse(login.secFields.contains("alice"))
        }
    }

    @Test
    fun `the login to update is found decrypted, and a wrong key is refused`() {
        val store = store()
        val saved = store.add(example, key)

        val found = store.findLoginToUpdate(example.copy(password = "new"), key)!!
        // findLoginToUpdate matches on origin and username, ignoring the password, and returns the
        // login decrypted with its two trailing numeric fields at 0.
        assertEquals(Login(saved.id, example.origin, "alice", "secret-1", 0, 0), found)
        assertNull(store.findLoginToUpdate(example.copy(username = "carol"), key))
        // A key other than the one used to add throws IncorrectKey.
        assertThrows(LoginsApiException.IncorrectKey::class.java) { store.findLoginToUpdate(example, "wrong-key") }
    }

    @Test
    fun `update, add or update, and touch change the saved login`() {
        val store = store()
        val saved = store.add(example, key)
        store.update(saved.id, example.copy(password = "changed"), key)
        assertEquals("changed", store.findLoginToUpdate(example, key)!!.password)

        val added = store.addOrUpdate(other, key)
        assertEquals(2, store.list().size)
        // addOrUpdate finds the existing login by origin and username, so the second call keeps
        // the same id.
        val updated = store.addOrUpdate(other.copy(password = "again"), key)
        assertEquals(added.id, updated.id)
        assertEquals("again", store.findLoginToUpdate(other, key)!!.password)

        store.touch(saved.id)
        store.touch(saved.id)
        val touched = store.get(saved.id)!!
        assertEquals(2L, touched.timesUsed)
        assertTrue(touched.timeLastUsed > 0)
    }

    @Test
    fun `delete gives whether it removed a login, and wiping empties the store`() {
        val store = store()
        val saved = store.add(example, key)
        assertTrue(store.delete(saved.id))
        assertFalse(store.delete(saved.id))

        store.add(example, key)
        store.wipe()
        assertTrue(store.list().isEmpty())
        store.add(other, key)
        store.wipeLocal()
        assertTrue(store.list().isEmpty())
    }

    @Test
    fun `a duplicate, an unknown id and a store out of reach raise their variants`() {
        val store = store()
        store.add(example, key)
        // Adding a second login with the same origin and username throws InvalidRecord even with a
        // different password.
        val duplicate = assertThrows(LoginsApiException.InvalidRecord::class.java) { store.add(example.copy(password = "x"), key) }
        assertTrue(duplicate.message!!.startsWith("reason="))
        // An empty password is also an invalid record.
        assertThrows(LoginsApiException.InvalidRecord::class.java) { store.add(other.copy(password = ""), key) }
        assertEquals("reason=missing", assertThrows(LoginsApiException.NoSuchRecord::class.java) { store.update("missing", other, key) }.message)
        assertThrows(LoginsApiException.NoSuchRecord::class.java) { store.touch("missing") }
        // A path whose parent directory doesn't exist can't be opened and throws StorageException
        // from the constructor.
        assertThrows(LoginsApiException.StorageException::class.java) { LoginStore(folder.root.resolve("missing/logins.db").path) }
    }
}
