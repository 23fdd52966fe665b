/*
 * Reads typed feature settings out of a JSONObject; each getter returns null when the key is
 * absent or holds another type. The map getters keep only entries of the right type, and nested
 * objects become JSONVariables that share the same context.
 */
package org.mozilla.experiments.nimbus

import android.content.Context
import org.json.JSONObject

/**
 * The variables in a JSON object, such as the configuration that the experiments client gives
 * for a feature.
 */
class JSONVariables(
    override val context: Context,
    private val json: JSONObject = JSONObject(),
) : Variables {
    override fun getString(key: String) = json.opt(key) as? String

    override fun getBool(key: String) = json.opt(key) as? Boolean

    /**
     * A number that the JSON holds as a Long or a Double, such as 5.0, fails the Int cast and
     * gives null.
     */
    override fun getInt(key: String) = json.opt(key) as? Int

    override fun getBoolMap(key: String) = json.optJSONObject(key)?.let { map ->
        map.keys().asSequence().mapNotNull { name -> (map.opt(name) as? Boolean)?.let { name to it } }.toMap()
    }

    override fun getVariablesMap(key: String) = json.optJSONObject(key)?.let { map ->
        map.keys().asSequence().mapNotNull { name -> map.optJSONObject(name)?.let { name to JSONVariables(context, it) } }.toMap()
    }
}
