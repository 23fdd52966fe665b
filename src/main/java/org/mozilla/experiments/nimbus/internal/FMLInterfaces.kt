/*
 * Declares JSON write-back for configuration objects, plus two map helpers that transform keys or
 * values and drop the entries that become null. When two keys transform to the same new key, toMap
 * keeps the later entry. The result can therefore be smaller than the input even when nothing maps
 * to null.
 */
package org.mozilla.experiments.nimbus.internal

import org.json.JSONObject

/**
 * A configuration object that writes its resolved values back as JSON.
 */
interface FMLObjectInterface {
    fun toJSONObject(): JSONObject
}

/**
 * A feature's configuration.
 */
interface FMLFeatureInterface : FMLObjectInterface

/**
 * The map with each key transformed; an entry whose key transforms to null is dropped.
 */
fun <K, V, K1> Map<K, V>.mapKeysNotNull(transform: (K) -> K1?): Map<K1, V> =
    entries.mapNotNull { (key, value) -> transform(key)?.let { it to value } }.toMap()

/**
 * The map with each value transformed; an entry whose value transforms to null is dropped.
 */
fun <K, V, V1> Map<K, V>.mapValuesNotNull(transform: (V) -> V1?): Map<K, V1> =
    entries.mapNotNull { (key, value) -> transform(value)?.let { key to it } }.toMap()
