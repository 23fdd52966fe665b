/*
 * Inherits the Variables defaults, so every getter returns null. instance is one shared object,
 * and context is looked up again on each read.
 */
package org.mozilla.experiments.nimbus

import android.app.ActivityThread
import android.content.Context

/**
 * The variables of a feature that nothing configures: every key is absent. Its context is the
 * app's, so that defaults can read their resources.
 */
class NullVariables : Variables {
    override val context: Context
        get() = ActivityThread.currentApplication()

    companion object {
        val instance = NullVariables()
    }
}
