/*
 * Exposes the engine's Android context and names the observer type that is told of engine changes.
 */
package org.mozilla.experiments.nimbus

import android.content.Context

/**
 * The experiments engine.
 */
interface NimbusInterface {
    val context: Context

    /**
     * Is told of the engine's changes.
     */
    interface Observer
}
