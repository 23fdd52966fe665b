package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private_.LabeledMetricType

object AvifYuvColorSpaceMetric : () -> LabeledMetricType<CounterMetric> {
    override fun invoke(): LabeledMetricType<CounterMetric> {
        val yuvColorSpaceLabel = Avif.yuvColorSpaceLabel
        val lifetime = Lifetime.PING
        val list = listOf("metrics")
        // unknown is an explicit label here, so it is counted separately from names Glean folds
        // into __other__.
        val set = setOf("bt2020", "bt601", "bt709", "identity", "unknown")
        return LabeledMetricType(false, "avif", lifetime, "yuv_color_space", set, list, yuvColorSpaceLabel)
    }
}
