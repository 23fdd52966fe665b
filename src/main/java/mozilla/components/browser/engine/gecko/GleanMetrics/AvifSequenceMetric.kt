package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private_.LabeledMetricType

object AvifSequenceMetric : () -> LabeledMetricType<CounterMetric> {
    override fun invoke(): LabeledMetricType<CounterMetric> {
        val sequenceLabel = Avif.sequenceLabel
        val lifetime = Lifetime.PING
        val list = listOf("metrics")
        // With ping lifetime and the metrics ping, counts accumulate until that ping is sent, then
        // reset.
        val set = setOf("absent", "present")
        return LabeledMetricType(false, "avif", lifetime, "sequence", set, list, sequenceLabel)
    }
}
