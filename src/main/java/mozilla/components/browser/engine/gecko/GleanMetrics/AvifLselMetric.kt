package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private_.LabeledMetricType

object AvifLselMetric : () -> LabeledMetricType<CounterMetric> {
    override fun invoke(): LabeledMetricType<CounterMetric> {
        val lselLabel = Avif.lselLabel
        val lifetime = Lifetime.PING
        val list = listOf("metrics")
        // Two-label presence counter; any label outside absent and present is recorded as
        // __other__.
        val set = setOf("absent", "present")
        return LabeledMetricType(false, "avif", lifetime, "lsel", set, list, lselLabel)
    }
}
