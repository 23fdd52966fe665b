/*
 * Exposes the labeled startup type counter, which lazy builds on first read through
 * StartupTypeInitializer. Beside it sits startupTypeLabel, a plain counter built eagerly when the
 * object loads, the same kind of counter SearchCountInitializer gives a labeled type as its
 * sub-metric.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.LabeledMetricType

/**
 * Metrics of the app's startup.
 */
object PerfStartup {
    val startupType: LabeledMetricType<CounterMetric> by lazy(StartupTypeInitializer)
    internal val startupTypeLabel = CounterMetric(
        CommonMetricData(
            category = "perf.startup",
            name = "startup_type",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )
}
