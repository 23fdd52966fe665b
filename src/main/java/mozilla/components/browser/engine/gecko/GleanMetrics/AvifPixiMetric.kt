/*
 * Produces the "avif.pixi" labeled counter, with the labels "absent", "bitstream_mismatch" and
 * "valid", ping lifetime and the "metrics" ping.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.LabeledMetricType

object AvifPixiMetric : () -> LabeledMetricType<CounterMetric> {
    override fun invoke(): LabeledMetricType<CounterMetric> {
        // Changing the category or name strings here changes the identifier that the counts are
        // reported under.
        return LabeledMetricType(
            false,
            "avif",
            Lifetime.PING,
            "pixi",
            setOf("absent", "bitstream_mismatch", "valid"),
            listOf("metrics"),
            Avif.pixiLabel,
        )
    }
}
