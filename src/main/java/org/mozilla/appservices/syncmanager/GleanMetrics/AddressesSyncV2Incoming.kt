/*
 * Builds the labeled counter of incoming address records, listed for the "addresses-sync" ping.
 */
package org.mozilla.appservices.syncmanager.GleanMetrics

import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.LabeledMetricType

/**
 * Counts incoming records by outcome. A label outside applied, failed_to_apply and reconciled
 * lands in "__other__" rather than being dropped.
 */
object AddressesSyncV2Incoming : () -> LabeledMetricType<CounterMetric> {
    /**
     * AddressesSyncV2 passes this object to lazy, so invoke runs only on the first read of
     * AddressesSyncV2.incoming.
     */
    override operator fun invoke(): LabeledMetricType<CounterMetric> =
        LabeledMetricType<CounterMetric>(
            disabled = false,
            category = "addresses_sync_v2",
            lifetime = Lifetime.PING,
            name = "incoming",
            sendInPings = listOf("addresses-sync"),
            subMetric = AddressesSyncV2.incomingLabel,
            labels = setOf(
                "applied",
                "failed_to_apply",
                "reconciled"
            )
        )
}
