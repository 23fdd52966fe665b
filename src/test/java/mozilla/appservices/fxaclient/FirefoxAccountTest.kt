/*
 * Drives FirefoxAccount through sign-in, JSON persistence, tokens and profile, disconnect, device
 * listing and sending a tab. Sign-in is always two calls in order: beginOauthFlow returns a URL
 * whose query carries a state value, and completeOauthFlow must be given that same state. Accounts
 * built within one test see each other's devices and sent tabs, which the last two tests rely on.
 */
package mozilla.appservices.fxaclient

import mozilla.appservices.sync15.DeviceType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.URI

class FirefoxAccountTest {
    private val contentUrl = "https://accounts.example.com"

    /**
     * Each call builds a signed-out account against contentUrl; every URL the account hands out is
     * expected to start with it.
     */
    private fun account() = FirefoxAccount(contentUrl, "client-id", "https://app.example.com/redirect", null)

    /** Begins a flow and completes it with the state its URL carries. */
    private fun FirefoxAccount.signIn() = apply {
        val url = beginOauthFlow(listOf("profile", "sync"), "test", null)
        completeOauthFlow("code", stateOf(url))
    }

    /**
     * Pulls the state parameter out of the URL's query: for a query a=1&state=xyz it splits on &
     * and returns xyz; first throws if no state parameter exists.
     */
    private fun stateOf(url: String) = URI(url).query.split("&").first { it.startsWith("state=") }.removePrefix("state=")

    @Test
    fun `an account serialised to JSON comes back in the same state`() {
        // A round trip through toJson and fromJson keeps a signed-out account signed out.
        val signedOut = FirefoxAccount.fromJson(account().toJson())
        assertFalse(signedOut.checkAuthorizationStatus().active)

        val signedIn = account().signIn()
        val restored = FirefoxAccount.fromJson(signedIn.toJson())
        assertTrue(restored.checkAuthorizationStatus().active)
        assertEquals(signedIn.getSessionToken(), restored.getSessionToken())
        assertEquals(signedIn.getCurrentDeviceId(), restored.getCurrentDeviceId())
        assertEquals(signedIn.getProfile(false), restored.getProfile(false))
    }

    @Test
    fun `completing a flow with its state signs in and another state is refused`() {
        val account = account()
        val url = account.beginOauthFlow(listOf("profile"), "menu", MetricsParams(mapOf("utm_source" to "test")))
        assertTrue(url, url.startsWith("$contentUrl/"))
        val pairing = account.beginPairingFlow("https://pair.example.com/", listOf("profile"), "menu", null)
        assertTrue(pairing.startsWith("$contentUrl/"))
        // Each begun flow gets a distinct state value.
        assertTrue(stateOf(url) != stateOf(pairing))

        // An unknown state throws WrongAuthFlow and leaves the account signed out; the real state
        // still works afterwards.
        assertThrows(FxaException.WrongAuthFlow::class.java) { account.completeOauthFlow("code", "not-a-state") }
        assertFalse(account.checkAuthorizationStatus().active)
        account.completeOauthFlow("code", stateOf(url))
        assertTrue(account.checkAuthorizationStatus().active)
    }

    @Test
    fun `a signed-in account hands out tokens, profile and URLs until it disconnects`() {
        val account = account()
        assertThrows(FxaException.Authentication::class.java) { account.getAccessToken("profile", null) }
        account.signIn()

        val token = account.getAccessToken("https://identity.example.com/apps/oldsync", 60)
        // The returned token echoes the requested scope and expires later than the current
        // wall-clock time in milliseconds.
        assertEquals("https://identity.example.com/apps/oldsync", token.scope)
        assertTrue(token.expiresAt > System.currentTimeMillis())
        assertTrue(account.getProfile(true).uid.isNotEmpty())
        assertTrue(account.getSessionToken().isNotEmpty())
        assertTrue(account.getManageAccountUrl("settings").startsWith("$contentUrl/settings"))
        assertTrue(account.getConnectionSuccessUrl().startsWith(contentUrl))

        account.disconnect()
        assertFalse(account.checkAuthorizationStatus().active)
        assertThrows(FxaException.Authentication::class.java) { account.getAccessToken("profile", null) }
    }

    @Test
    fun `devices of the accounts in the process see each other`() {
        val phone = account().signIn()
        phone.initializeDevice("Phone", DeviceType.MOBILE, listOf(DeviceCapability.SEND_TAB))
        phone.setDeviceName("My phone")
        val laptop = account().signIn()
        laptop.initializeDevice("Laptop", DeviceType.DESKTOP, emptyList())

        val seenByPhone = phone.getDevices(true)
        // single fails the test if the phone's own device appears zero or several times.
        val own = seenByPhone.single { it.id == phone.getCurrentDeviceId() }
        // The expected Device shows that setDeviceName replaced the name given to
        // initializeDevice, and that isCurrentDevice is true for the caller.
        assertEquals(Device(own.id, "My phone", DeviceType.MOBILE, listOf(DeviceCapability.SEND_TAB), true), own)
        assertEquals(false, seenByPhone.single { it.id == laptop.getCurrentDeviceId() }.isCurrentDevice)
    }

    @Test
    fun `a tab sent to a device arrives at its command poll`() {
        val sender = account().signIn()
        sender.initializeDevice("Sender", DeviceType.DESKTOP, listOf(DeviceCapability.SEND_TAB))
        val receiver = account().signIn()
        receiver.initializeDevice("Receiver", DeviceType.MOBILE, listOf(DeviceCapability.SEND_TAB))

        sender.sendSingleTab(receiver.getCurrentDeviceId(), "Example", "https://example.com/")
        // The first poll yields exactly one TabReceived command carrying title, url and sender; a
        // second poll is empty, so polling consumes commands.
        val tab = receiver.pollDeviceCommands().single() as IncomingDeviceCommand.TabReceived
        assertEquals("Example" to "https://example.com/", tab.title to tab.url)
        assertEquals(sender.getCurrentDeviceId(), tab.sender!!.id)
        assertTrue(receiver.pollDeviceCommands().isEmpty())
    }
}
