/*
 * Defines the "avif.pasp" labeled counter with four labels, ping lifetime and the "metrics" ping,
 * built around Avif.paspLabel.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.LabeledMetricType

object AvifPaspMetric : () -> LabeledMetricType<CounterMetric> {
    override fun invoke(): LabeledMetricType<CounterMetric> {
        return LabeledMetricType(
            false,
            "avif",
            Lifetime.PING,
            "pasp",
            setOf("absent", "invalid", "nonsquare", "square"),
            listOf("metrics"),
            Avif.paspLabel,
        )
    }
}
