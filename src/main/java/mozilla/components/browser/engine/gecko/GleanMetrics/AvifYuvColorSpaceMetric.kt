/*
 * Returns the "avif.yuv_color_space" labeled counter with five labels, ping lifetime and the
 * "metrics" ping.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.LabeledMetricType

object AvifYuvColorSpaceMetric : () -> LabeledMetricType<CounterMetric> {
    override fun invoke(): LabeledMetricType<CounterMetric> {
        return LabeledMetricType(
            false,
            "avif",
            Lifetime.PING,
            "yuv_color_space",
            setOf("bt2020", "bt601", "bt709", "identity", "unknown"),
            listOf("metrics"),
            Avif.yuvColorSpaceLabel,
        )
    }
}
