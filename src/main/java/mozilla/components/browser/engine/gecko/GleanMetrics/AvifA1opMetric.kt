package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private_.LabeledMetricType

object AvifA1opMetric : () -> LabeledMetricType<CounterMetric> {
    override fun invoke(): LabeledMetricType<CounterMetric> {
        val a1opLabel = Avif.a1opLabel
        val lifetime = Lifetime.PING
        val list = listOf("metrics")
        // Only these two labels are accepted; Glean counts any other label under its __other__
        // label.
        val set = setOf("absent", "present")
        return LabeledMetricType(false, "avif", lifetime, "a1op", set, list, a1opLabel)
    }
}
