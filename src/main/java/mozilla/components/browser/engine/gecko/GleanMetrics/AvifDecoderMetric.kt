/*
 * Produces the "avif.decoder" labeled counter, which separates the labels "aom" and "dav1d". It
 * has ping lifetime and is sent in the "metrics" ping.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.LabeledMetricType

object AvifDecoderMetric : () -> LabeledMetricType<CounterMetric> {
    override fun invoke(): LabeledMetricType<CounterMetric> {
        return LabeledMetricType(
            false,
            "avif",
            Lifetime.PING,
            "decoder",
            setOf("aom", "dav1d"),
            listOf("metrics"),
            Avif.decoderLabel,
        )
    }
}
