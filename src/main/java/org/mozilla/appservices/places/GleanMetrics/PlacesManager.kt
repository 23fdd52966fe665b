/*
 * Holds the history and bookmarks store's labeled read and write error counters, both listed for
 * "metrics" with ping lifetime, each built on first access by an object passed to lazy.
 */
package org.mozilla.appservices.places.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.LabeledMetricType

/**
 * Metrics of the history and bookmarks store.
 */
object PlacesManager {
    /**
     * The factory object is itself a function returning the metric, so it goes straight to lazy,
     * which calls it once and caches the result.
     */
    val readQueryErrorCount: LabeledMetricType<CounterMetric> by lazy(PlacesManagerReadQueryErrorCount)
    /**
     * Set while PlacesManager is initialized, before any lazy metric here can be read.
     */
    internal val readQueryErrorCountLabel = CounterMetric(
        CommonMetricData(
            category = "places_manager",
            name = "read_query_error_count",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )

    /**
     * Same pattern as the read counter, under the name write_query_error_count.
     */
    val writeQueryErrorCount: LabeledMetricType<CounterMetric> by lazy(PlacesManagerWriteQueryErrorCount)
    internal val writeQueryErrorCountLabel = CounterMetric(
        CommonMetricData(
            category = "places_manager",
            name = "write_query_error_count",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )
}
