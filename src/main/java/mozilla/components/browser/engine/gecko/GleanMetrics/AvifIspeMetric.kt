package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private_.LabeledMetricType

object AvifIspeMetric : () -> LabeledMetricType<CounterMetric> {
    override fun invoke(): LabeledMetricType<CounterMetric> {
        val ispeLabel = Avif.ispeLabel
        val lifetime = Lifetime.PING
        val list = listOf("metrics")
        // Three outcomes: bitstream_mismatch is kept apart from valid and absent; unlisted labels
        // go to __other__.
        val set = setOf("absent", "bitstream_mismatch", "valid")
        return LabeledMetricType(false, "avif", lifetime, "ispe", set, list, ispeLabel)
    }
}
