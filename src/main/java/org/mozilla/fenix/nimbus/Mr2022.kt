/*
 * Resolves which Mr2022Section entries are enabled from the "sections-enabled" boolean map in
 * Variables, and serializes them back to JSON. The lazy property converts the map's string keys
 * through Mr2022Section.enumMap. When the variable is missing, it uses the all-true defaults, and
 * toJSONObject maps each constant back to its string.
 */
package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface
import org.mozilla.experiments.nimbus.internal.mapKeysNotNull

class Mr2022(
    private val _variables: Variables,
) : FMLFeatureInterface {
    data class Defaults(
        val sectionsEnabled: Map<Mr2022Section, Boolean>,
    )
    /**
     * All six sections are enabled unless the variable is present.
     */
    private val _defaults: Defaults = Defaults(
        sectionsEnabled = mapOf(
            Mr2022Section.HOME_ONBOARDING_DIALOG_EXISTING_USERS to true,
            Mr2022Section.JUMP_BACK_IN_CFR to true,
            Mr2022Section.SYNC_CFR to true,
            Mr2022Section.TCP_CFR to true,
            Mr2022Section.TCP_FEATURE to true,
            Mr2022Section.WALLPAPERS_SELECTION_TOOL to true,
        ),
    )

    /**
     * A present map is not merged with the defaults. For example, {"tcp-cfr": false} leaves only
     * TCP_CFR -> false, and unrecognised keys are discarded.
     */
    private val sectionsEnabled: Map<Mr2022Section, Boolean> by lazy {
          _variables.getBoolMap(
              "sections-enabled",
          )?.mapKeysNotNull { str -> Mr2022Section.enumMap[str]
            } ?: _defaults.sectionsEnabled
        }
    override fun toJSONObject(): JSONObject = JSONObject(
        mapOf(
            "sections-enabled" to sectionsEnabled.mapKeysNotNull {
                // This when is exhaustive without an else branch. Keep each string identical to
                // its enumMap key, or serialized output will not parse back to the same section.
                when (it) {
                    Mr2022Section.SYNC_CFR -> "sync-cfr"
                    Mr2022Section.HOME_ONBOARDING_DIALOG_EXISTING_USERS -> "home-onboarding-dialog-existing-users"
                    Mr2022Section.WALLPAPERS_SELECTION_TOOL -> "wallpapers-selection-tool"
                    Mr2022Section.TCP_FEATURE -> "tcp-feature"
                    Mr2022Section.JUMP_BACK_IN_CFR -> "jump-back-in-cfr"
                    Mr2022Section.TCP_CFR -> "tcp-cfr"
                }
            }
        )
    )
}
