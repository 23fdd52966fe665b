/*
 * Declares typed getters that default to null, so an implementation overrides only the ones it can
 * answer. getText and getDrawable build on getString: the value is taken as a resource name and
 * looked up in the app's own package. It is used as a resource when one is found.
 */
package org.mozilla.experiments.nimbus

import android.content.Context

/**
 * A feature's configuration: typed values by key, null where a key has no value of that type.
 */
interface Variables {
    val context: Context

    fun getString(key: String): String? = null

    fun getBool(key: String): Boolean? = null

    fun getInt(key: String): Int? = null

    fun getBoolMap(key: String): Map<String, Boolean>? = null

    fun getVariablesMap(key: String): Map<String, Variables>? = null

    /**
     * The text of the string resource that the value names, else the value itself.
     */
    fun getText(key: String): String? = getString(key)?.let { value ->
        resourceId(value, "string")?.let { context.getString(it) } ?: value
    }

    /**
     * The drawable resource that the value names.
     */
    fun getDrawable(key: String): Res? = getString(key)?.let { resourceId(it, "drawable") }?.let { DrawableRes(context, it) }

    /**
     * getIdentifier returns 0 when nothing matches, so 0 becomes null. A value such as "title"
     * with no matching resource stays literal text in getText and gives no drawable.
     */
    private fun resourceId(name: String, type: String) =
        context.resources.getIdentifier(name, type, context.packageName).takeIf { it != 0 }
}
