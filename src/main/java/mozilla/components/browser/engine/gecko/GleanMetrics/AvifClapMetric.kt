package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private_.LabeledMetricType

object AvifClapMetric : () -> LabeledMetricType<CounterMetric> {
    override fun invoke(): LabeledMetricType<CounterMetric> {
        val clapLabel = Avif.clapLabel
        val lifetime = Lifetime.PING
        // Sent only in the metrics ping, and with ping lifetime its counts reset after each send.
        val list = listOf("metrics")
        val set = setOf("absent", "present")
        return LabeledMetricType(false, "avif", lifetime, "clap", set, list, clapLabel)
    }
}
