package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private_.LabeledMetricType

object AvifAlphaMetric : () -> LabeledMetricType<CounterMetric> {
    override fun invoke(): LabeledMetricType<CounterMetric> {
        val alphaLabel = Avif.alphaLabel
        // With ping lifetime, counts are cleared each time the metrics ping listed below is sent.
        val lifetime = Lifetime.PING
        val list = listOf("metrics")
        val set = setOf("absent", "present")
        return LabeledMetricType(false, "avif", lifetime, "alpha", set, list, alphaLabel)
    }
}
