/*
 * Holds the three history sync metrics (failure reason, incoming and outgoing), all sent only in
 * the "history-sync" ping and cleared after each send. A builder object of the same name builds
 * each public labeled metric on first read. Each internal template below gives that builder its
 * per-label metric, with matching category, name, ping and lifetime.
 */
package org.mozilla.appservices.syncmanager.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric
import mozilla.telemetry.glean.private.LabeledMetricType

/**
 * Metrics of history sync.
 */
object HistorySyncV2 {
    /**
     * Declared above failureReasonLabel, yet the builder does not run until first read. By then
     * object initialization has already set the template it reads.
     */
    val failureReason: LabeledMetricType<StringMetric> by lazy(HistorySyncV2FailureReason)
    internal val failureReasonLabel = StringMetric(
        CommonMetricData(
            category = "history_sync_v2",
            name = "failure_reason",
            sendInPings = listOf("history-sync"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )

    val incoming: LabeledMetricType<CounterMetric> by lazy(HistorySyncV2Incoming)
    internal val incomingLabel = CounterMetric(
        CommonMetricData(
            category = "history_sync_v2",
            name = "incoming",
            sendInPings = listOf("history-sync"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )

    val outgoing: LabeledMetricType<CounterMetric> by lazy(HistorySyncV2Outgoing)
    internal val outgoingLabel = CounterMetric(
        CommonMetricData(
            category = "history_sync_v2",
            name = "outgoing",
            sendInPings = listOf("history-sync"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )
}
