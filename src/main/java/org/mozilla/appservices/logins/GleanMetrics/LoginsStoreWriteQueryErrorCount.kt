/*
 * Builds the logins store's labeled write-error counter, with ping lifetime and listed for the
 * "metrics" ping.
 */
package org.mozilla.appservices.logins.GleanMetrics

import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.LabeledMetricType

/**
 * Write errors use four labels, two more than reads. Glean counts any other label string under its
 * "__other__" label instead.
 */
object LoginsStoreWriteQueryErrorCount : () -> LabeledMetricType<CounterMetric> {
    /**
     * subMetric only selects the counter kind; the category, name and four labels here are what
     * the labeled object is built from.
     */
    override operator fun invoke(): LabeledMetricType<CounterMetric> =
        LabeledMetricType<CounterMetric>(
            disabled = false,
            category = "logins_store",
            lifetime = Lifetime.PING,
            name = "write_query_error_count",
            sendInPings = listOf("metrics"),
            subMetric = LoginsStore.writeQueryErrorCountLabel,
            labels = setOf(
                "interrupted",
                "invalid_record",
                "no_such_record",
                "storage_error"
            )
        )
}
