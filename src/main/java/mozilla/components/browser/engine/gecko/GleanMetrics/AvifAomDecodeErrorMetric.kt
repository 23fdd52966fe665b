/*
 * Produces the "avif.aom_decode_error" labeled counter. Its fixed label set holds eight error
 * names, it uses ping lifetime, and it belongs to the "metrics" ping.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.LabeledMetricType

object AvifAomDecodeErrorMetric : () -> LabeledMetricType<CounterMetric> {
    override fun invoke(): LabeledMetricType<CounterMetric> {
        return LabeledMetricType(
            false,
            "avif",
            Lifetime.PING,
            "aom_decode_error",
            setOf(
                "abi_mismatch", "corrupt_frame", "error", "incapable", "invalid_param",
                "mem_error", "unsup_bitstream", "unsup_feature"
            ),
            listOf("metrics"),
            Avif.aomDecodeErrorLabel,
        )
    }
}
