/*
 * Builds the labeled string metric that records why a history sync failed, with one string per
 * label. HistorySyncV2.failureReason invokes it once through lazy. A direct call returns a
 * separate instance that still uses HistorySyncV2.failureReasonLabel as its per-label metric.
 */
package org.mozilla.appservices.syncmanager.GleanMetrics

import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric
import mozilla.telemetry.glean.private.LabeledMetricType

/**
 * The label set is written on one line but matches the other engines' failure reasons. Only the
 * category and ping differ.
 */
object HistorySyncV2FailureReason : () -> LabeledMetricType<StringMetric> {
    override operator fun invoke(): LabeledMetricType<StringMetric> =
        LabeledMetricType<StringMetric>(
            disabled = false,
            category = "history_sync_v2",
            lifetime = Lifetime.PING,
            name = "failure_reason",
            sendInPings = listOf("history-sync"),
            subMetric = HistorySyncV2.failureReasonLabel,
            labels = setOf("auth", "other", "unexpected")
        )
}
