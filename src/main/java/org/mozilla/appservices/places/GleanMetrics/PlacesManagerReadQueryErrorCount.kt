/*
 * Supplies the read query error counter as a public object that is called like a no-argument
 * function. Each call builds the metric from a fixed category, name, ping lifetime, two labels and
 * the metrics ping.
 */
package org.mozilla.appservices.places.GleanMetrics

import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.LabeledMetricType

/**
 * Builds the labeled counter `places_manager.read_query_error_count`, sent in the `metrics` ping.
 */
object PlacesManagerReadQueryErrorCount : () -> LabeledMetricType<CounterMetric> {
    override fun invoke(): LabeledMetricType<CounterMetric> {
        // Each call constructs a fresh metric instead of reusing an earlier one.
        return LabeledMetricType(
            false,
            "places_manager",
            Lifetime.PING,
            "read_query_error_count",
            setOf(
                "operation_interrupted",
                "url_parse_failed",
            ),
            listOf(
                "metrics",
            ),
            PlacesManager.readQueryErrorCountLabel,
        )
    }
}
