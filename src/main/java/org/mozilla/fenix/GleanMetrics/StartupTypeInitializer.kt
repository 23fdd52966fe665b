package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.LabeledMetricType

/**
 * An indicator of the startup behavior of the application when it started,
 * labeled by startup state (cold, warm, hot, unknown) and by how it was opened
 * (main, view, unknown).
 */
internal object StartupTypeInitializer : () -> LabeledMetricType<CounterMetric> {
    /**
     * Labels follow "<state>_<opened-by>". Four states times three openers gives 12 entries. Every
     * pair must be present, for example "warm_view". Each call creates a new LabeledMetricType,
     * which is sent only in the "metrics" ping.
     */
    override fun invoke() = LabeledMetricType<CounterMetric>(
        disabled = false,
        sendInPings = listOf("metrics"),
        category = "perf.startup",
        lifetime = Lifetime.PING,
        name = "startup_type",
        labels = setOf("cold_main", "cold_unknown", "cold_view", "hot_main", "hot_unknown", "hot_view", "unknown_main", "unknown_unknown", "unknown_view", "warm_main", "warm_unknown", "warm_view"),
        subMetric = PerfStartup.startupTypeLabel
    )
}
