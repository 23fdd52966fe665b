/*
 * Holds the logins store's two labeled error counters; each is built by its factory object on
 * first access and then reused.
 */
package org.mozilla.appservices.logins.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.LabeledMetricType

/**
 * Metrics of the saved-logins store.
 */
object LoginsStore {
    /**
     * lazy calls the factory once, and its invoke reads readQueryErrorCountLabel, which the
     * object's initializer has set by then; built eagerly here, it would run first, see null and
     * throw.
     */
    val readQueryErrorCount: LabeledMetricType<CounterMetric> by lazy(LoginsStoreReadQueryErrorCount)
    /**
     * LabeledMetricType reads only this counter's type; its metric data repeats what the factory
     * passes.
     */
    internal val readQueryErrorCountLabel = CounterMetric(
        CommonMetricData(
            category = "logins_store",
            name = "read_query_error_count",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )

    val writeQueryErrorCount: LabeledMetricType<CounterMetric> by lazy(LoginsStoreWriteQueryErrorCount)
    internal val writeQueryErrorCountLabel = CounterMetric(
        CommonMetricData(
            category = "logins_store",
            name = "write_query_error_count",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )
}
