/*
 * Nests the search source enum, whose only constant is ACTION.
 */
package org.mozilla.fenix.components.metrics

object MetricsUtils {
    /**
     * Where a search was started from.
     */
    enum class Source {
        ACTION,
    }
}
