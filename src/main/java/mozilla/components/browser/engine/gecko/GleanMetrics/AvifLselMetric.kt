/*
 * Supplies the "avif.lsel" labeled counter, limited to "absent" and "present", with ping lifetime
 * and the "metrics" ping.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.LabeledMetricType

/**
 * As a function object, the metric is built only when invoked, and every invocation builds a new
 * one.
 */
object AvifLselMetric : () -> LabeledMetricType<CounterMetric> {
    override fun invoke(): LabeledMetricType<CounterMetric> {
        return LabeledMetricType(
            false,
            "avif",
            Lifetime.PING,
            "lsel",
            setOf("absent", "present"),
            listOf("metrics"),
            Avif.lselLabel,
        )
    }
}
