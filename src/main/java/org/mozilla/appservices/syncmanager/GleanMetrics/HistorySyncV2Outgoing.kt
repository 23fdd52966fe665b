/*
 * Builds the labeled counter of outgoing history records, counting uploads and failed uploads
 * separately in the "history-sync" ping. HistorySyncV2.outgoing holds the one instance that
 * readers of that property get. HistorySyncV2.outgoingLabel is the per-label counter for each
 * label.
 */
package org.mozilla.appservices.syncmanager.GleanMetrics

import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.LabeledMetricType

/**
 * Each invoke builds a new instance. The two labels match the outgoing counters of the other sync
 * engines.
 */
object HistorySyncV2Outgoing : () -> LabeledMetricType<CounterMetric> {
    override operator fun invoke(): LabeledMetricType<CounterMetric> =
        LabeledMetricType<CounterMetric>(
            disabled = false,
            category = "history_sync_v2",
            lifetime = Lifetime.PING,
            name = "outgoing",
            sendInPings = listOf("history-sync"),
            subMetric = HistorySyncV2.outgoingLabel,
            labels = setOf("failed_to_upload", "uploaded")
        )
}
