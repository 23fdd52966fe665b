/*
 * Defines the "avif.grid" labeled counter with the labels "absent" and "present", ping lifetime
 * and the "metrics" ping.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.LabeledMetricType

object AvifGridMetric : () -> LabeledMetricType<CounterMetric> {
    override fun invoke(): LabeledMetricType<CounterMetric> {
        return LabeledMetricType(
            false,
            "avif",
            Lifetime.PING,
            "grid",
            setOf("absent", "present"),
            listOf("metrics"),
            Avif.gridLabel,
        )
    }
}
