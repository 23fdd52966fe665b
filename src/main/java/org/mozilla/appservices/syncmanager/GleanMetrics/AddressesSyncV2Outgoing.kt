/*
 * Builds the labeled counter of outgoing address records, listed for the "addresses-sync" ping.
 */
package org.mozilla.appservices.syncmanager.GleanMetrics

import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.LabeledMetricType

/**
 * Outgoing records are split into uploaded and failed_to_upload. PING lifetime resets the counter
 * after each "addresses-sync" ping.
 */
object AddressesSyncV2Outgoing : () -> LabeledMetricType<CounterMetric> {
    /**
     * Labels go over in written order, ["failed_to_upload", "uploaded"], and only the counter kind
     * of subMetric is used.
     */
    override operator fun invoke(): LabeledMetricType<CounterMetric> =
        LabeledMetricType<CounterMetric>(
            disabled = false,
            category = "addresses_sync_v2",
            lifetime = Lifetime.PING,
            name = "outgoing",
            sendInPings = listOf("addresses-sync"),
            subMetric = AddressesSyncV2.outgoingLabel,
            labels = setOf(
                "failed_to_upload",
                "uploaded"
            )
        )
}
