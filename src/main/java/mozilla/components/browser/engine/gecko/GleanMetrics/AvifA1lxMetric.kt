package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private_.LabeledMetricType

/**
 * Each invoke builds a new LabeledMetricType, so callers wanting one shared instance must cache
 * the result.
 */
object AvifA1lxMetric : () -> LabeledMetricType<CounterMetric> {
    override fun invoke(): LabeledMetricType<CounterMetric> {
        val a1lxLabel = Avif.a1lxLabel
        val lifetime = Lifetime.PING
        val list = listOf("metrics")
        val set = setOf("absent", "present")
        return LabeledMetricType(false, "avif", lifetime, "a1lx", set, list, a1lxLabel)
    }
}
