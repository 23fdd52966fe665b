package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private_.LabeledMetricType

object AvifColrMetric : () -> LabeledMetricType<CounterMetric> {
    override fun invoke(): LabeledMetricType<CounterMetric> {
        val colrLabel = Avif.colrLabel
        val lifetime = Lifetime.PING
        val list = listOf("metrics")
        // Four labels: absent, icc, nclx or both; any other string is counted under Glean's
        // __other__ label.
        val set = setOf("absent", "both", "icc", "nclx")
        return LabeledMetricType(false, "avif", lifetime, "colr", set, list, colrLabel)
    }
}
