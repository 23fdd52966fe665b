/*
 * Builds the "avif.ipro" labeled counter. It is enabled, has ping lifetime, uses the labels
 * "absent" and "present", and is sent in the "metrics" ping.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.LabeledMetricType

object AvifIproMetric : () -> LabeledMetricType<CounterMetric> {
    override fun invoke(): LabeledMetricType<CounterMetric> {
        return LabeledMetricType(
            false,
            "avif",
            Lifetime.PING,
            "ipro",
            setOf("absent", "present"),
            listOf("metrics"),
            Avif.iproLabel,
        )
    }
}
