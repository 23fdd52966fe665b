/*
 * Builds the labeled counter of incoming history records, with one counter per outcome: applied,
 * failed to apply or reconciled. Each label's counter takes HistorySyncV2.incomingLabel as its
 * template. HistorySyncV2.incoming builds the counter once, on first read.
 */
package org.mozilla.appservices.syncmanager.GleanMetrics

import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.LabeledMetricType

/**
 * Counts incoming history records by outcome. They are sent only in the "history-sync" ping and
 * cleared after it is sent.
 */
object HistorySyncV2Incoming : () -> LabeledMetricType<CounterMetric> {
    override operator fun invoke(): LabeledMetricType<CounterMetric> =
        LabeledMetricType<CounterMetric>(
            disabled = false,
            category = "history_sync_v2",
            lifetime = Lifetime.PING,
            name = "incoming",
            sendInPings = listOf("history-sync"),
            subMetric = HistorySyncV2.incomingLabel,
            labels = setOf("applied", "failed_to_apply", "reconciled")
        )
}
