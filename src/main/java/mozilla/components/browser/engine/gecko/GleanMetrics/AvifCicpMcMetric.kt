/*
 * Creates the "avif.cicp_mc" labeled counter, an enabled ping-lifetime metric sent in the
 * "metrics" ping, with 16 allowed labels.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.LabeledMetricType

object AvifCicpMcMetric : () -> LabeledMetricType<CounterMetric> {
    override fun invoke(): LabeledMetricType<CounterMetric> {
        return LabeledMetricType(
            false,
            "avif",
            Lifetime.PING,
            "cicp_mc",
            setOf(
                "bt2020_cl", "bt2020_ncl", "bt470bg", "bt601", "bt709", "chromat_cl",
                "chromat_ncl", "fcc", "ictcp", "identity", "reserved", "reserved_rest", "smpte2085", "smpte240",
                "unspecified", "ycgco"
            ),
            listOf("metrics"),
            Avif.cicpMcLabel,
        )
    }
}
