/*
 * Returns the Glean labeled counter "avif.cicp_cp", backed by Avif.cicpCpLabel, with ping lifetime
 * and the "metrics" ping. It accepts 23 labels.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.LabeledMetricType

object AvifCicpCpMetric : () -> LabeledMetricType<CounterMetric> {
    override fun invoke(): LabeledMetricType<CounterMetric> {
        return LabeledMetricType(
            false,
            "avif",
            Lifetime.PING,
            "cicp_cp",
            setOf(
                "bt2020", "bt470bg", "bt470m", "bt601", "bt709", "ebu3213",
                "generic_film", "reserved", "reserved_13", "reserved_14", "reserved_15", "reserved_16", "reserved_17",
                "reserved_18", "reserved_19", "reserved_20", "reserved_21", "reserved_3", "reserved_rest", "smpte240",
                "smpte431", "smpte432", "unspecified", "xyz"
            ),
            listOf("metrics"),
            Avif.cicpCpLabel,
        )
    }
}
