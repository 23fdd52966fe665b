/*
 * Resolves each onboarding card field from a Variables source, using the value the variables give
 * when it is not null and otherwise the matching entry in a Defaults record. Each property is
 * computed lazily on first read and then cached, so later reads return that first result. The
 * secondary constructor packs separate default arguments into Defaults, and create builds a card
 * from variables with all of those stock defaults. toJSONObject reads every property, which forces
 * all of them, and writes them back under the same keys they are read from.
 */
package org.mozilla.fenix.nimbus

import org.immersiveL.firefox.R
import org.json.JSONObject
import org.mozilla.experiments.nimbus.DrawableRes
import org.mozilla.experiments.nimbus.NullVariables
import org.mozilla.experiments.nimbus.Res
import org.mozilla.experiments.nimbus.StringHolder
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLObjectInterface

/**
 * Onboarding card values read from the Nimbus variables, falling back to [Defaults].
 */
class OnboardingCardData(
    private val _variables: Variables,
    private val _defaults: Defaults,
) : FMLObjectInterface {
    val body: String by lazy {
        _variables.getText("body") ?: _defaults.body.toString(_variables.context)
    }

    val cardType: OnboardingCardType by lazy {
        // A card-type string that enumMap does not know looks up to null and so falls back to the
        // default, just as a missing key does.
        _variables.getString("card-type")?.let { OnboardingCardType.enumMap[it] }
            ?: _defaults.cardType
    }

    val imageIsIllustration: Boolean by lazy {
        _variables.getBool("image-is-illustration") ?: _defaults.imageIsIllustration
    }

    val imageRes: Res by lazy {
        // The default is a raw drawable id, wrapped in DrawableRes with the variables' context
        // only when the variables give no drawable.
        _variables.getDrawable("image-res") ?: DrawableRes(_variables.context, _defaults.imageRes)
    }

    val linkText: String? by lazy {
        // This is null only when both the variables and the default give nothing.
        _variables.getText("link-text") ?: _defaults.linkText?.toString(_variables.context)
    }

    val ordering: Int by lazy {
        _variables.getInt("ordering") ?: _defaults.ordering
    }

    val primaryButtonLabel: String by lazy {
        _variables.getText("primary-button-label")
            ?: _defaults.primaryButtonLabel.toString(_variables.context)
    }

    val secondaryButtonLabel: String by lazy {
        _variables.getText("secondary-button-label")
            ?: _defaults.secondaryButtonLabel.toString(_variables.context)
    }

    val title: String by lazy {
        _variables.getText("title") ?: _defaults.title.toString(_variables.context)
    }

    /**
     * Every argument has a default, so OnboardingCardData(ordering = 2), for example, yields
     * ordering 2 with empty-string labels, a null link and the welcome image.
     */
    constructor(
        _variables: Variables = NullVariables.instance,
        body: StringHolder = StringHolder(null, ""),
        cardType: OnboardingCardType = OnboardingCardType.DEFAULT_BROWSER,
        imageIsIllustration: Boolean = true,
        imageRes: Int = R.drawable.ic_onboarding_welcome,
        linkText: StringHolder? = null,
        ordering: Int = 0,
        primaryButtonLabel: StringHolder = StringHolder(null, ""),
        secondaryButtonLabel: StringHolder = StringHolder(null, ""),
        title: StringHolder = StringHolder(null, ""),
    ) : this(
        _variables,
        Defaults(
            body = body,
            cardType = cardType,
            imageIsIllustration = imageIsIllustration,
            imageRes = imageRes,
            linkText = linkText,
            ordering = ordering,
            primaryButtonLabel = primaryButtonLabel,
            secondaryButtonLabel = secondaryButtonLabel,
            title = title,
        ),
    )

    data class Defaults(
        val body: StringHolder,
        val cardType: OnboardingCardType,
        val imageIsIllustration: Boolean,
        val imageRes: Int,
        val linkText: StringHolder?,
        val ordering: Int,
        val primaryButtonLabel: StringHolder,
        val secondaryButtonLabel: StringHolder,
        val title: StringHolder,
    )
    companion object {
        fun create(variables: Variables): OnboardingCardData = OnboardingCardData(variables)
    }
    /**
     * The when has no else branch, so adding an OnboardingCardType entry fails to compile until it
     * is mapped here; these strings must match enumMap for a written card type to read back.
     */
    override fun toJSONObject(): JSONObject {
        return JSONObject(mapOf(
            "body" to body,
            "card-type" to when (cardType) {
                OnboardingCardType.DEFAULT_BROWSER -> "default-browser"
                OnboardingCardType.SYNC_SIGN_IN -> "sync-sign-in"
                OnboardingCardType.NOTIFICATION_PERMISSION -> "notification-permission"
            },
            "image-is-illustration" to imageIsIllustration,
            "image-res" to imageRes.resourceName,
            "link-text" to linkText,
            "ordering" to ordering,
            "primary-button-label" to primaryButtonLabel,
            "secondary-button-label" to secondaryButtonLabel,
            "title" to title,
        )
        )
    }
}
