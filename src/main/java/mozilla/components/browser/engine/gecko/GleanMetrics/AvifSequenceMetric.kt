/*
 * Builds the "avif.sequence" labeled counter, an enabled ping-lifetime metric with the labels
 * "absent" and "present", sent in the "metrics" ping.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.LabeledMetricType

object AvifSequenceMetric : () -> LabeledMetricType<CounterMetric> {
    override fun invoke(): LabeledMetricType<CounterMetric> {
        return LabeledMetricType(
            false,
            "avif",
            Lifetime.PING,
            "sequence",
            setOf("absent", "present"),
            listOf("metrics"),
            Avif.sequenceLabel,
        )
    }
}
