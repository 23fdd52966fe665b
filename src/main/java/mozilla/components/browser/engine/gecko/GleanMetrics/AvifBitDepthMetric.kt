/*
 * Builds the "avif.bit_depth" labeled counter with five fixed labels and ping lifetime. The
 * "metrics" ping is its only destination.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.LabeledMetricType

object AvifBitDepthMetric : () -> LabeledMetricType<CounterMetric> {
    override fun invoke(): LabeledMetricType<CounterMetric> {
        return LabeledMetricType(
            false,
            "avif",
            Lifetime.PING,
            "bit_depth",
            setOf("color_10", "color_12", "color_16", "color_8", "unknown"),
            listOf("metrics"),
            Avif.bitDepthLabel,
        )
    }
}
