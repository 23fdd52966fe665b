/*
 * Builds the "avif.cicp_tc" labeled counter with 20 allowed labels, ping lifetime and the
 * "metrics" ping. Avif.cicpTcLabel is the sub-metric behind each label.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.LabeledMetricType

object AvifCicpTcMetric : () -> LabeledMetricType<CounterMetric> {
    override fun invoke(): LabeledMetricType<CounterMetric> {
        return LabeledMetricType(
            false,
            "avif",
            Lifetime.PING,
            "cicp_tc",
            setOf(
                "bt2020_10bit", "bt2020_12bit", "bt470bg", "bt470m", "bt601", "bt709",
                "bt_1361", "hlg", "iec61966", "linear", "log_100", "log_100_sqrt10", "reserved", "reserved_3",
                "reserved_rest", "smpte2084", "smpte240", "smpte428", "srgb", "unspecified"
            ),
            listOf("metrics"),
            Avif.cicpTcLabel,
        )
    }
}
