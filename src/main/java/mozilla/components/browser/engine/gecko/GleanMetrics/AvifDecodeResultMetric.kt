/*
 * Builds the "avif.decode_result" labeled counter with 29 fixed labels, ping lifetime and the
 * "metrics" ping. Avif.decodeResultLabel is the sub-metric for each label.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.LabeledMetricType

object AvifDecodeResultMetric : () -> LabeledMetricType<CounterMetric> {
    override fun invoke(): LabeledMetricType<CounterMetric> {
        // With Lifetime.PING, the per-label counts are cleared once the "metrics" ping is sent, so
        // each ping carries only the counts recorded since the last one.
        return LabeledMetricType(
            false,
            "avif",
            Lifetime.PING,
            "decode_result",
            setOf(
                "a1lx_essential", "a1op_no_essential", "alpha_y_bpc_mismatch",
                "alpha_y_sz_mismatch", "construction_method", "decode_error", "frame_size_changed", "ftyp_not_first",
                "image_item_type", "invalid_cicp", "invalid_parse_status", "ispe_mismatch", "item_loc_not_found",
                "item_type_missing", "lsel_no_essential", "missing_brand", "multiple_moov", "no_image",
                "no_item_data_box", "no_moov", "no_primary_item", "out_of_memory", "parse_error", "pipe_init_error",
                "render_size_mismatch", "size_overflow", "success", "txform_no_essential", "write_buffer_error"
            ),
            listOf("metrics"),
            Avif.decodeResultLabel,
        )
    }
}
