/*
 * Builds the labeled counter of outgoing credit card records, counted as uploaded or failed to
 * upload in the "creditcards-sync" ping. CreditcardsSyncV2.outgoing calls it once through lazy.
 * Its per-label counter, CreditcardsSyncV2.outgoingLabel, has the same category, name, ping and
 * lifetime.
 */
package org.mozilla.appservices.syncmanager.GleanMetrics

import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.LabeledMetricType

/**
 * Only two outgoing outcomes are listed. Glean records any other label string as "__other__"
 * rather than rejecting it.
 */
object CreditcardsSyncV2Outgoing : () -> LabeledMetricType<CounterMetric> {
    override operator fun invoke(): LabeledMetricType<CounterMetric> =
        LabeledMetricType<CounterMetric>(
            disabled = false,
            category = "creditcards_sync_v2",
            lifetime = Lifetime.PING,
            name = "outgoing",
            sendInPings = listOf("creditcards-sync"),
            subMetric = CreditcardsSyncV2.outgoingLabel,
            labels = setOf(
                "failed_to_upload",
                "uploaded"
            )
        )
}
