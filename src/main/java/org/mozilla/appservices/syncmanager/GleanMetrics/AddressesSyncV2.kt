/*
 * Holds addresses sync's three labeled metrics, all listed for the "addresses-sync" ping with ping
 * lifetime: a string failure reason and counters for incoming and outgoing records. Each labeled
 * metric is built on first access, and its Label value only tells LabeledMetricType which kind to
 * build.
 */
package org.mozilla.appservices.syncmanager.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric
import mozilla.telemetry.glean.private.LabeledMetricType

/**
 * Metrics of addresses sync.
 */
object AddressesSyncV2 {
    /**
     * A StringMetric subMetric makes LabeledMetricType build a labeled string, so each label holds
     * a string rather than a count.
     */
    val failureReason: LabeledMetricType<StringMetric> by lazy(AddressesSyncV2FailureReason)
    internal val failureReasonLabel = StringMetric(
        CommonMetricData(
            category = "addresses_sync_v2",
            name = "failure_reason",
            sendInPings = listOf("addresses-sync"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )

    /**
     * A CounterMetric subMetric yields a labeled counter; the labels come from the factory.
     */
    val incoming: LabeledMetricType<CounterMetric> by lazy(AddressesSyncV2Incoming)
    internal val incomingLabel = CounterMetric(
        CommonMetricData(
            category = "addresses_sync_v2",
            name = "incoming",
            sendInPings = listOf("addresses-sync"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )

    /**
     * Same as incoming, with the outgoing factory and labels.
     */
    val outgoing: LabeledMetricType<CounterMetric> by lazy(AddressesSyncV2Outgoing)
    internal val outgoingLabel = CounterMetric(
        CommonMetricData(
            category = "addresses_sync_v2",
            name = "outgoing",
            sendInPings = listOf("addresses-sync"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )
}
