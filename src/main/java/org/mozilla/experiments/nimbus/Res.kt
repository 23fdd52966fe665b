/*
 * Wraps app resources for feature defaults. DrawableRes turns its id into a name through the
 * context's resources. StringHolder gives text from a resource id or, when there is none, from a
 * literal.
 */
package org.mozilla.experiments.nimbus

import android.content.Context

/**
 * An app resource, named as the configuration names it.
 */
interface Res {
    val resourceName: String

    companion object {
        /**
         * The text of a string resource.
         */
        fun string(resourceId: Int) = StringHolder(resourceId, null)
    }
}

/**
 * A drawable resource of the app.
 */
class DrawableRes(private val context: Context, val resourceId: Int) : Res {
    override val resourceName: String
        get() = context.resources.getResourceEntryName(resourceId)
}

/**
 * A text: a string resource's, or the literal where there is no resource.
 */
class StringHolder(private val resourceId: Int?, private val literal: String?) {
    /**
     * The id wins over the literal when both are set. A holder with neither an id nor a literal
     * gives an empty string.
     */
    fun toString(context: Context): String = resourceId?.let { context.getString(it) } ?: literal.orEmpty()
}
