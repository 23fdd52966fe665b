/*
 * Defines the "avif.colr" labeled counter in the "metrics" ping, with ping lifetime and four
 * labels.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.LabeledMetricType

object AvifColrMetric : () -> LabeledMetricType<CounterMetric> {
    override fun invoke(): LabeledMetricType<CounterMetric> {
        return LabeledMetricType(
            false,
            "avif",
            Lifetime.PING,
            "colr",
            setOf("absent", "both", "icc", "nclx"),
            listOf("metrics"),
            Avif.colrLabel,
        )
    }
}
