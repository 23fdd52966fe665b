/*
 * Holds the three credit card sync metrics: a labeled failure-reason string and labeled incoming
 * and outgoing counters, all in the "creditcards-sync" ping with PING lifetime. Each public metric
 * is paired with an internal template metric of the same category and name. The builder object of
 * the same name passes that template as subMetric, and builds the public metric the first time it
 * is read.
 */
package org.mozilla.appservices.syncmanager.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric
import mozilla.telemetry.glean.private.LabeledMetricType

/**
 * Metrics of credit cards sync.
 */
object CreditcardsSyncV2 {
    /**
     * lazy runs the builder on first read, after object initialization has set failureReasonLabel
     * below. An eager initializer here would run first and read that field before it was set.
     */
    val failureReason: LabeledMetricType<StringMetric> by lazy(CreditcardsSyncV2FailureReason)
    internal val failureReasonLabel = StringMetric(
        CommonMetricData(
            category = "creditcards_sync_v2",
            name = "failure_reason",
            sendInPings = listOf("creditcards-sync"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )

    val incoming: LabeledMetricType<CounterMetric> by lazy(CreditcardsSyncV2Incoming)
    internal val incomingLabel = CounterMetric(
        CommonMetricData(
            category = "creditcards_sync_v2",
            name = "incoming",
            sendInPings = listOf("creditcards-sync"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )

    val outgoing: LabeledMetricType<CounterMetric> by lazy(CreditcardsSyncV2Outgoing)
    internal val outgoingLabel = CounterMetric(
        CommonMetricData(
            category = "creditcards_sync_v2",
            name = "outgoing",
            sendInPings = listOf("creditcards-sync"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )
}
