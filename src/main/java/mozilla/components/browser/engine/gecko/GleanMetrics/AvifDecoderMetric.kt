package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private_.LabeledMetricType

object AvifDecoderMetric : () -> LabeledMetricType<CounterMetric> {
    override fun invoke(): LabeledMetricType<CounterMetric> {
        val decoderLabel = Avif.decoderLabel
        val lifetime = Lifetime.PING
        val list = listOf("metrics")
        // Only two decoder labels exist; counts recorded for any other decoder name go to
        // __other__.
        val set = setOf("aom", "dav1d")
        return LabeledMetricType(false, "avif", lifetime, "decoder", set, list, decoderLabel)
    }
}
