package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private_.LabeledMetricType

object AvifMajorBrandMetric : () -> LabeledMetricType<CounterMetric> {
    override fun invoke(): LabeledMetricType<CounterMetric> {
        val majorBrandLabel = Avif.majorBrandLabel
        val lifetime = Lifetime.PING
        val list = listOf("metrics")
        // Only avif and avis are named; the literal other label is its own bucket, distinct from
        // Glean's __other__.
        val set = setOf("avif", "avis", "other")
        return LabeledMetricType(false, "avif", lifetime, "major_brand", set, list, majorBrandLabel)
    }
}
