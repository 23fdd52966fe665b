/*
 * Supplies the "avif.clap" labeled counter. It is enabled, has ping lifetime, allows only "absent"
 * and "present", and is reported in the "metrics" ping.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.LabeledMetricType

/**
 * Because the object implements () -> LabeledMetricType, it can be passed wherever a function
 * returning this metric is expected.
 */
object AvifClapMetric : () -> LabeledMetricType<CounterMetric> {
    override fun invoke(): LabeledMetricType<CounterMetric> {
        return LabeledMetricType(
            false,
            "avif",
            Lifetime.PING,
            "clap",
            setOf("absent", "present"),
            listOf("metrics"),
            Avif.clapLabel,
        )
    }
}
