package org.mozilla.fenix.nimbus

import org.immersiveL.firefox.R
import org.json.JSONObject
import org.mozilla.experiments.nimbus.Res
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface
import org.mozilla.experiments.nimbus.internal.mapValuesNotNull

/**
 * Each value is resolved once on first access and kept for this object's lifetime; later changes
 * to what the variables return are not seen.
 */
class JunoOnboarding(
    private val _variables: Variables,
) : FMLFeatureInterface {
    /**
     * Values used when the variables lack a key; each property falls back independently.
     */
    data class Defaults(
        val cards: Map<String, OnboardingCardData>,
        val enabled: Boolean,
    )
    /**
     * Fallback cards, used only when the variables supply no "cards" map at all. The notification
     * and sign-in cards both have order 41, so that value alone does not fix their relative
     * position.
     */
    private val _defaults: Defaults = Defaults(
        cards = mapOf(
            "default-browser" to OnboardingCardData(
                // The title text displayed for this card.
                title = Res.string(R.string.juno_onboarding_default_browser_title_nimbus),
                // The type of card to display associated with this card data.
                cardType = OnboardingCardType.DEFAULT_BROWSER,
                // The resource ID of the illustration displayed for this card.
                imageRes = R.drawable.ic_onboarding_welcome,
                // The text for a link shown on this card.
                linkText = Res.string(R.string.juno_onboarding_default_browser_description_link_text),
                // The text for the action associated with this card.
                primaryButtonLabel = Res.string(R.string.juno_onboarding_default_browser_positive_button),
                // The text for the negative action associated with this card.
                secondaryButtonLabel = Res.string(R.string.juno_onboarding_default_browser_negative_button),
                // The description text displayed for this card.
                body = Res.string(R.string.juno_onboarding_default_browser_description_nimbus),
                // The order of the card in the onboarding.
                ordering = 9,
            ),
            "notification-permission" to OnboardingCardData(
                // The title text displayed for this card.
                title = Res.string(R.string.juno_onboarding_enable_notifications_title_nimbus),
                // The type of card to display associated with this card data.
                cardType = OnboardingCardType.NOTIFICATION_PERMISSION,
                // The resource ID of the illustration displayed for this card.
                imageRes = R.drawable.ic_notification_permission,
                // The text for a link shown on this card.
                linkText = null,
                // The text for the action associated with this card.
                primaryButtonLabel = Res.string(R.string.juno_onboarding_enable_notifications_positive_button),
                // The text for the negative action associated with this card.
                secondaryButtonLabel = Res.string(R.string.juno_onboarding_enable_notifications_negative_button),
                // The description text displayed for this card.
                body = Res.string(R.string.juno_onboarding_enable_notifications_description_nimbus),
                // The order of the card in the onboarding.
                ordering = 41,
            ),
            "sync-sign-in" to OnboardingCardData(
                // The title text displayed for this card.
                title = Res.string(R.string.juno_onboarding_sign_in_title),
                // The type of card to display associated with this card data.
                cardType = OnboardingCardType.SYNC_SIGN_IN,
                // The resource ID of the illustration displayed for this card.
                imageRes = R.drawable.ic_onboarding_sync,
                // The text for a link shown on this card.
                linkText = null,
                // The text for the action associated with this card.
                primaryButtonLabel = Res.string(R.string.juno_onboarding_sign_in_positive_button),
                // The text for the negative action associated with this card.
                secondaryButtonLabel = Res.string(R.string.juno_onboarding_sign_in_negative_button),
                // The description text displayed for this card.
                body = Res.string(R.string.juno_onboarding_sign_in_description),
                // The order of the card in the onboarding.
                ordering = 41,
            ),
        ),
        enabled = false,
    )

    /**
     * A supplied map replaces every default card rather than merging by key. Entries that
     * OnboardingCardData.create turns into null are dropped one by one, so a map whose entries all
     * fail yields no cards instead of the defaults.
     */
    private val cards: Map<String, OnboardingCardData> by lazy {
          _variables.getVariablesMap(
              "cards",
          )?.mapValuesNotNull { OnboardingCardData.create(it) } ?: _defaults.cards
        }

    /**
     * Defaults to false, so the feature reports disabled unless the variables set "enabled"
     * explicitly.
     */
    private val enabled: Boolean by lazy {
          _variables.getBool(
              "enabled",
          ) ?: _defaults.enabled
        }

    /**
     * Serializes the resolved values, so the output shows defaults when the variables gave none;
     * cards whose toJSONObject yields null are omitted.
     */
    override fun toJSONObject(): JSONObject = JSONObject(
        mapOf(
            "cards" to cards.mapValuesNotNull { it.toJSONObject() },
            "enabled" to enabled
        )
    )
}
