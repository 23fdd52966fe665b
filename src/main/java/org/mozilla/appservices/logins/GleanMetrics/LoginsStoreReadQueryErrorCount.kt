/*
 * Builds the logins store's labeled read-error counter, with ping lifetime, listed for the
 * "metrics" ping and limited to two labels.
 */
package org.mozilla.appservices.logins.GleanMetrics

import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.LabeledMetricType

/**
 * Each invoke builds a new labeled counter, and nothing here caches it. Glean records any label
 * beyond the two listed as "__other__".
 */
object LoginsStoreReadQueryErrorCount : () -> LabeledMetricType<CounterMetric> {
    /**
     * setOf keeps insertion order, so the native side receives the list ["interrupted",
     * "storage_error"].
     */
    override operator fun invoke(): LabeledMetricType<CounterMetric> =
        LabeledMetricType<CounterMetric>(
            disabled = false,
            category = "logins_store",
            lifetime = Lifetime.PING,
            name = "read_query_error_count",
            sendInPings = listOf("metrics"),
            subMetric = LoginsStore.readQueryErrorCountLabel,
            labels = setOf(
                "interrupted",
                "storage_error"
            )
        )
}
