/*
 * Resolves which home screen sections are enabled from the "sections-enabled" boolean map in
 * Variables, and writes the result back as JSON. The map is read lazily. Its string keys are
 * translated through HomeScreenSection.enumMap, and toJSONObject reverses that translation.
 */
package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface
import org.mozilla.experiments.nimbus.internal.mapKeysNotNull

class Homescreen(
    private val _variables: Variables,
) : FMLFeatureInterface {
    data class Defaults(
        val sectionsEnabled: Map<HomeScreenSection, Boolean>,
    )
    /**
     * When the variable is absent, all six sections default to enabled.
     */
    private val _defaults: Defaults = Defaults(
        sectionsEnabled = mapOf(
            HomeScreenSection.JUMP_BACK_IN to true,
            HomeScreenSection.POCKET to true,
            HomeScreenSection.POCKET_SPONSORED_STORIES to true,
            HomeScreenSection.RECENT_EXPLORATIONS to true,
            HomeScreenSection.RECENTLY_SAVED to true,
            HomeScreenSection.TOP_SITES to true,
        ),
    )

    /**
     * A supplied map replaces the defaults wholesale. For example, {"pocket": false} yields only
     * POCKET -> false, with the other sections missing rather than true, and keys unknown to
     * enumMap are dropped.
     */
    private val sectionsEnabled: Map<HomeScreenSection, Boolean> by lazy {
          _variables.getBoolMap(
              "sections-enabled",
          )?.mapKeysNotNull { str -> HomeScreenSection.enumMap[str]
            } ?: _defaults.sectionsEnabled
        }
    override fun toJSONObject(): JSONObject = JSONObject(
        mapOf(
            "sections-enabled" to sectionsEnabled.mapKeysNotNull {
                // This when has no else, so a new constant must get its string here to compile.
                // These strings must match enumMap for values to round-trip.
                when (it) {
                    HomeScreenSection.TOP_SITES -> "top-sites"
                    HomeScreenSection.POCKET -> "pocket"
                    HomeScreenSection.POCKET_SPONSORED_STORIES -> "pocket-sponsored-stories"
                    HomeScreenSection.RECENTLY_SAVED -> "recently-saved"
                    HomeScreenSection.JUMP_BACK_IN -> "jump-back-in"
                    HomeScreenSection.RECENT_EXPLORATIONS -> "recent-explorations"
                }
            }
        )
    )
}
