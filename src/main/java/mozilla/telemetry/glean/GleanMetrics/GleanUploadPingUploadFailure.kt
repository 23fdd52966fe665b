/*
 * Supplies a labeled counter of ping upload failures through a module-internal object that is
 * called like a no-argument function. Each call builds the metric from a fixed category, name,
 * ping lifetime, five labels and one destination ping.
 */
package mozilla.telemetry.glean.GleanMetrics

import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.LabeledMetricType

/**
 * Builds the labeled counter `glean.upload.ping_upload_failure`, sent in the `metrics` ping.
 */
internal object GleanUploadPingUploadFailure : () -> LabeledMetricType<CounterMetric> {
    override fun invoke(): LabeledMetricType<CounterMetric> {
        // Nothing is cached here, so every call returns a new LabeledMetricType.
        return LabeledMetricType(
            false,
            "glean.upload",
            Lifetime.PING,
            "ping_upload_failure",
            setOf(
                "recoverable",
                "status_code_4xx",
                "status_code_5xx",
                "status_code_unknown",
                "unrecoverable",
            ),
            listOf(
                "metrics",
            ),
            GleanUpload.pingUploadFailureLabel,
        )
    }
}
