/*
 * Supplies the "avif.a1op" labeled counter. It is created enabled, has ping lifetime, is limited
 * to "absent" and "present", and is recorded into the "metrics" ping.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.LabeledMetricType

object AvifA1opMetric : () -> LabeledMetricType<CounterMetric> {
    override fun invoke(): LabeledMetricType<CounterMetric> {
        // A new LabeledMetricType is constructed on every invoke, so repeated calls return
        // separate instances.
        return LabeledMetricType(
            false,
            "avif",
            Lifetime.PING,
            "a1op",
            setOf("absent", "present"),
            listOf("metrics"),
            Avif.a1opLabel,
        )
    }
}
