/*
 * Reads the "metrics-enabled" boolean map from Variables, falling back to an empty map, and
 * serializes the resolved map back under the same key.
 */
package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

class Glean(
    private val _variables: Variables,
) : FMLFeatureInterface {
    data class Defaults(
        val metricsEnabled: Map<String, Boolean>,
    )
    private val _defaults: Defaults = Defaults(
        metricsEnabled = emptyMap(),
    )

    /**
     * Resolved once, on first access. An absent variable gives the empty default rather than null.
     */
    private val metricsEnabled: Map<String, Boolean> by lazy {
          _variables.getBoolMap(
              "metrics-enabled",
          ) ?: _defaults.metricsEnabled
        }
    override fun toJSONObject(): JSONObject = JSONObject(
        mapOf(
            "metrics-enabled" to metricsEnabled
        )
    )
}
