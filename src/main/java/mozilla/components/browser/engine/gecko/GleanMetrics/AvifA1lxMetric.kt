/*
 * Builds the Glean labeled counter "avif.a1lx". It accepts only the labels "absent" and "present",
 * has ping lifetime and is sent in the "metrics" ping.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.LabeledMetricType

object AvifA1lxMetric : () -> LabeledMetricType<CounterMetric> {
    override fun invoke(): LabeledMetricType<CounterMetric> {
        // The arguments are positional: disabled flag, category, lifetime, name, allowed labels,
        // target pings, then the sub-metric used for each label.
        return LabeledMetricType(
            false,
            "avif",
            Lifetime.PING,
            "a1lx",
            setOf("absent", "present"),
            listOf("metrics"),
            Avif.a1lxLabel,
        )
    }
}
