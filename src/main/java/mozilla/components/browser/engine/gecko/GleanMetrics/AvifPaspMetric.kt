package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private_.LabeledMetricType

object AvifPaspMetric : () -> LabeledMetricType<CounterMetric> {
    override fun invoke(): LabeledMetricType<CounterMetric> {
        val paspLabel = Avif.paspLabel
        val lifetime = Lifetime.PING
        val list = listOf("metrics")
        // Four labels; invalid is a category of its own, kept separate from absent and from
        // __other__.
        val set = setOf("absent", "invalid", "nonsquare", "square")
        return LabeledMetricType(false, "avif", lifetime, "pasp", set, list, paspLabel)
    }
}
