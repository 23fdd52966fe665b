package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private_.LabeledMetricType

object AvifIproMetric : () -> LabeledMetricType<CounterMetric> {
    override fun invoke(): LabeledMetricType<CounterMetric> {
        val iproLabel = Avif.iproLabel
        val lifetime = Lifetime.PING
        val list = listOf("metrics")
        val set = setOf("absent", "present")
        // Category and name form the Glean identifier avif.ipro; changing either reports a
        // different metric.
        return LabeledMetricType(false, "avif", lifetime, "ipro", set, list, iproLabel)
    }
}
