/*
 * Defines the "avif.alpha" labeled counter as a zero-argument function. The function returns a
 * Glean LabeledMetricType built over Avif.alphaLabel, with the labels "absent" and "present".
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.LabeledMetricType

object AvifAlphaMetric : () -> LabeledMetricType<CounterMetric> {
    override fun invoke(): LabeledMetricType<CounterMetric> {
        return LabeledMetricType(
            false,
            "avif",
            Lifetime.PING,
            "alpha",
            setOf("absent", "present"),
            listOf("metrics"),
            Avif.alphaLabel,
        )
    }
}
