/*
 * Checks the generated feature classes, which read their fields from a Variables source, fill
 * declared defaults for absent keys and write back through toJSONObject. Test variables are JSON
 * wrapped in JSONVariables with the application context, which lets string and drawable names in
 * the JSON resolve to resources. Further tests cover the enum maps from config strings, the path
 * from a NimbusClient's feature JSON into Homescreen, and where NimbusDisabled keeps its
 * observers.
 */
package org.mozilla.fenix.nimbus

import mozilla.components.service.nimbus.NimbusDisabled
import mozilla.components.support.base.observer.ObserverRegistry
import org.immersiveL.firefox.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.mozilla.experiments.nimbus.DrawableRes
import org.mozilla.experiments.nimbus.JSONVariables
import org.mozilla.experiments.nimbus.NimbusInterface
import org.mozilla.experiments.nimbus.NullVariables
import org.mozilla.experiments.nimbus.internal.AppContext
import org.mozilla.experiments.nimbus.internal.AvailableRandomizationUnits
import org.mozilla.experiments.nimbus.internal.NimbusClient
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FeatureConfigurationTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun variables(json: String) = JSONVariables(context, JSONObject(json))

    /**
     * Turns a JSONObject into a map, nested objects included, so a whole structure compares in one
     * assertEquals. Other values, arrays too, are kept as they are.
     */
    private fun JSONObject.asMap(): Map<String, Any?> = keys().asSequence().associateWith { key ->
        get(key).let { if (it is JSONObject) it.asMap() else it }
    }

    @Test
    fun `features take the configured values and the defaults where a key is missing`() {
        val configured = Homescreen(variables("""{"sections-enabled": {"top-sites": false, "unknown": true}}"""))
        // A configured map replaces the default one whole. The unknown key is dropped, and the
        // sections that were not given do not come back with defaults.
        assertEquals(mapOf("sections-enabled" to mapOf("top-sites" to false)), configured.toJSONObject().asMap())
        // With nothing configured, every HomeScreenSection key is present and each defaults to
        // true.
        val defaults = Homescreen(variables("{}")).toJSONObject().getJSONObject("sections-enabled").asMap()
        assertEquals(HomeScreenSection.enumMap.keys, defaults.keys)
        assertEquals(setOf(true), defaults.values.toSet())

        assertEquals(
            mapOf("sections-enabled" to mapOf("sync-cfr" to false, "tcp-cfr" to true)),
            Mr2022(variables("""{"sections-enabled": {"sync-cfr": false, "tcp-cfr": true}}""")).toJSONObject().asMap(),
        )
        // The Mr2022 defaults hold six sections; only the count is checked.
        assertEquals(6, Mr2022(variables("{}")).toJSONObject().getJSONObject("sections-enabled").length())
        assertEquals(
            mapOf("metrics-enabled" to mapOf("metrics.search_count" to false)),
            Glean(variables("""{"metrics-enabled": {"metrics.search_count": false}}""")).toJSONObject().asMap(),
        )
        assertEquals(mapOf("metrics-enabled" to emptyMap<String, Any>()), Glean(variables("{}")).toJSONObject().asMap())
        assertEquals(true, JunoOnboarding(variables("""{"enabled": true}""")).toJSONObject().getBoolean("enabled"))
    }

    @Test
    fun `onboarding has three default cards and configured cards replace them`() {
        // NullVariables supplies nothing, so every field takes its default.
        val defaults = JunoOnboarding(NullVariables.instance).toJSONObject()
        assertEquals(false, defaults.getBoolean("enabled"))
        val cards = defaults.getJSONObject("cards")
        assertEquals(setOf("default-browser", "notification-permission", "sync-sign-in"), cards.keys().asSequence().toSet())
        val signIn = cards.getJSONObject("sync-sign-in")
        // Default texts are resource ids resolved through the context, so they are compared with
        // getString rather than fixed strings.
        assertEquals(context.getString(R.string.juno_onboarding_sign_in_title), signIn.getString("title"))
        assertEquals(context.getString(R.string.juno_onboarding_sign_in_positive_button), signIn.getString("primary-button-label"))
        // The image serializes as its drawable's resource name.
        assertEquals("ic_onboarding_sync", signIn.getString("image-res"))
        assertEquals(41, signIn.getInt("ordering"))
        assertEquals("ic_onboarding_welcome", cards.getJSONObject("default-browser").getString("image-res"))
        assertEquals(context.getString(R.string.juno_onboarding_default_browser_description_link_text), cards.getJSONObject("default-browser").getString("link-text"))

        // Configured cards replace the default card map whole, so only the card named only
        // remains.
        val configured = JunoOnboarding(
            variables(
                """{"cards": {"only": {"title": "juno_onboarding_sign_in_title", "body": "Plain text", "ordering": 3,
                "image-is-illustration": false, "card-type": "notification-permission", "image-res": "ic_onboarding_sync"}}}""",
            ),
        ).toJSONObject().getJSONObject("cards")
        assertEquals(listOf("only"), configured.keys().asSequence().toList())

        val card = OnboardingCardData.create(JSONVariables(context, configured.getJSONObject("only")))
        // The title was given as a string resource name and comes back as that resource's text,
        // while body is plain text kept as written.
        assertEquals(context.getString(R.string.juno_onboarding_sign_in_title), card.title)
        assertEquals("Plain text", card.body)
        assertEquals(3, card.ordering)
        assertEquals(false, card.imageIsIllustration)
        assertEquals(OnboardingCardType.NOTIFICATION_PERMISSION, card.cardType)
        // imageRes is a DrawableRes whose id is the drawable named in the JSON.
        assertEquals(R.drawable.ic_onboarding_sync, (card.imageRes as DrawableRes).resourceId)
        assertNull(card.linkText)
        // An unknown card-type falls back to DEFAULT_BROWSER, and a missing title falls back to an
        // empty string.
        assertEquals("", OnboardingCardData.create(variables("""{"card-type": "unknown"}""")).title)
        assertEquals(OnboardingCardType.DEFAULT_BROWSER, OnboardingCardData.create(variables("""{"card-type": "unknown"}""")).cardType)
    }

    @Test
    fun `each enum map gives its value for a config string and null for an unknown one`() {
        // Each enum map must hold every constant of its enum.
        assertEquals(HomeScreenSection.values().toSet(), HomeScreenSection.enumMap.values.toSet())
        assertEquals(Mr2022Section.values().toSet(), Mr2022Section.enumMap.values.toSet())
        assertEquals(OnboardingCardType.values().toSet(), OnboardingCardType.enumMap.values.toSet())
        assertEquals(OnboardingPanel.values().toSet(), OnboardingPanel.enumMap.values.toSet())
        assertEquals(HomeScreenSection.POCKET_SPONSORED_STORIES, HomeScreenSection.enumMap["pocket-sponsored-stories"])
        assertEquals(Mr2022Section.HOME_ONBOARDING_DIALOG_EXISTING_USERS, Mr2022Section.enumMap["home-onboarding-dialog-existing-users"])
        assertEquals(OnboardingCardType.SYNC_SIGN_IN, OnboardingCardType.enumMap["sync-sign-in"])
        assertEquals(OnboardingPanel.TOOLBAR_PLACEMENT, OnboardingPanel.enumMap["toolbar-placement"])
        // Keys are the kebab-case config strings, so constant names, snake_case and the empty
        // string all give null.
        assertNull(HomeScreenSection.enumMap["TOP_SITES"])
        assertNull(Mr2022Section.enumMap["unknown"])
        assertNull(OnboardingCardType.enumMap["default_browser"])
        assertNull(OnboardingPanel.enumMap[""])
    }

    @Test
    fun `the client's feature configuration reaches the feature class`() {
        val client = NimbusClient(AppContext("test-app"), "features-db", null, AvailableRandomizationUnits("client", null, 0u))
        client.setExperimentsLocally(
            """{"data": [{"slug": "home-experiment", "branches": [{"slug": "treatment", "ratio": 1, "features":
            [{"featureId": "homescreen", "value": {"sections-enabled": {"pocket": false, "top-sites": true}}}]}]}]}""",
        )
        client.applyPendingExperiments()
        // The client hands back the branch value as JSON text, which is parsed and wrapped like
        // the test variables above.
        val homescreen = Homescreen(JSONVariables(context, JSONObject(client.getFeatureConfigVariables("homescreen")!!)))
        // The branch map replaces the default sections, leaving only the two configured keys.
        assertEquals(mapOf("pocket" to false, "top-sites" to true), homescreen.toJSONObject().getJSONObject("sections-enabled").asMap())
    }

    @Test
    fun `the disabled engine registers observers with its delegate or its own registry`() {
        // An observer that keeps every default method; only its identity is used.
        val observer = object : NimbusInterface.Observer {}
        val notified = mutableListOf<NimbusInterface.Observer>()

        val delegate = ObserverRegistry<NimbusInterface.Observer>()
        val withDelegate = NimbusDisabled(context, delegate)
        withDelegate.register(observer)
        // Notifying the delegate reaches the observer, so register forwards to the delegate.
        delegate.notifyObservers { notified += this }
        assertEquals(listOf(observer), notified)
        withDelegate.unregister(observer)
        delegate.notifyObservers { notified += this }
        // Unregister removed the observer from the delegate, so the second notify adds nothing.
        assertEquals(1, notified.size)

        // Without a delegate, NimbusDisabled keeps its own registry. The notify while the observer
        // is registered brings the count to 2, and the one after unregister leaves it there.
        val own = NimbusDisabled(context)
        own.register(observer)
        own.notifyObservers { notified += this }
        own.unregister(observer)
        own.notifyObservers { notified += this }
        assertEquals(2, notified.size)
        assertEquals(context, own.context)
    }
}
