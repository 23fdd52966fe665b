/*
 * Builds the "avif.major_brand" labeled counter in the "metrics" ping, with ping lifetime and
 * three labels.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.LabeledMetricType

object AvifMajorBrandMetric : () -> LabeledMetricType<CounterMetric> {
    override fun invoke(): LabeledMetricType<CounterMetric> {
        return LabeledMetricType(
            false,
            "avif",
            Lifetime.PING,
            "major_brand",
            setOf("avif", "avis", "other"),
            listOf("metrics"),
            Avif.majorBrandLabel,
        )
    }
}
