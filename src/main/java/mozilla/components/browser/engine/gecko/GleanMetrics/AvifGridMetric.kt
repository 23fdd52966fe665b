package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private_.LabeledMetricType

object AvifGridMetric : () -> LabeledMetricType<CounterMetric> {
    override fun invoke(): LabeledMetricType<CounterMetric> {
        val gridLabel = Avif.gridLabel
        val lifetime = Lifetime.PING
        val list = listOf("metrics")
        // Presence labels; recording anything other than absent or present lands in Glean's
        // __other__ label.
        val set = setOf("absent", "present")
        return LabeledMetricType(false, "avif", lifetime, "grid", set, list, gridLabel)
    }
}
