/*
 * Declares the ping upload failure counter in the glean.upload category: a labeled form built
 * lazily on first access, and a plain counter whose metadata sends it in the metrics ping.
 */
package mozilla.telemetry.glean.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.LabeledMetricType

/**
 * Metrics of the telemetry library's ping uploads.
 */
internal object GleanUpload {
    /**
     * Built on first access by the lazy initializer, not when the object loads.
     */
    val pingUploadFailure: LabeledMetricType<CounterMetric> by lazy(GleanUploadPingUploadFailure)
    internal val pingUploadFailureLabel = CounterMetric(
        CommonMetricData(
            category = "glean.upload",
            name = "ping_upload_failure",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )
}
