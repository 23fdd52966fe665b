/*
 * Returns the "avif.ispe" labeled counter with three labels, ping lifetime and the "metrics" ping.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.LabeledMetricType

object AvifIspeMetric : () -> LabeledMetricType<CounterMetric> {
    override fun invoke(): LabeledMetricType<CounterMetric> {
        return LabeledMetricType(
            false,
            "avif",
            Lifetime.PING,
            "ispe",
            setOf("absent", "bitstream_mismatch", "valid"),
            listOf("metrics"),
            Avif.ispeLabel,
        )
    }
}
