package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private_.LabeledMetricType

object AvifCicpMcMetric : () -> LabeledMetricType<CounterMetric> {
    override fun invoke(): LabeledMetricType<CounterMetric> {
        val cicpMcLabel = Avif.cicpMcLabel
        val lifetime = Lifetime.PING
        val list = listOf("metrics")
        // Sixteen accepted labels; any value not listed here is recorded under Glean's __other__
        // label rather than under its own name.
        val set = setOf(
            "bt2020_cl", "bt2020_ncl", "bt470bg", "bt601", "bt709", "chromat_cl",
            "chromat_ncl", "fcc", "ictcp", "identity", "reserved", "reserved_rest", "smpte2085", "smpte240",
            "unspecified", "ycgco"
        )
        return LabeledMetricType(false, "avif", lifetime, "cicp_mc", set, list, cicpMcLabel)
    }
}
