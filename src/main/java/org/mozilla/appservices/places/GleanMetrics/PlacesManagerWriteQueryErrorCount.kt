/*
 * Supplies the write query error counter as a public object that is called like a no-argument
 * function. Each call builds the metric with ping lifetime, eleven fixed error labels and the
 * metrics ping as its only destination.
 */
package org.mozilla.appservices.places.GleanMetrics

import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.LabeledMetricType

/**
 * Builds the labeled counter `places_manager.write_query_error_count`, sent in the `metrics` ping.
 */
object PlacesManagerWriteQueryErrorCount : () -> LabeledMetricType<CounterMetric> {
    override fun invoke(): LabeledMetricType<CounterMetric> {
        // Each call returns a new instance. Two of its labels, operation_interrupted and
        // url_parse_failed, also label the read counter, but the two metrics keep separate names
        // under the places_manager category.
        return LabeledMetricType(
            false,
            "places_manager",
            Lifetime.PING,
            "write_query_error_count",
            setOf(
                "bookmarks_corruption",
                "cannot_update_root",
                "invalid_bookmark_update",
                "invalid_parent",
                "json_parse_failed",
                "operation_interrupted",
                "places_connection_busy",
                "unexpected_places_exception",
                "unknown_bookmark_item",
                "url_parse_failed",
                "url_too_long",
            ),
            listOf(
                "metrics",
            ),
            PlacesManager.writeQueryErrorCountLabel,
        )
    }
}
