/*
 * Builds the labeled counter of incoming credit card records, with one counter per outcome:
 * applied, failed to apply or reconciled. The per-label counter is
 * CreditcardsSyncV2.incomingLabel. CreditcardsSyncV2.incoming invokes this through lazy, so the
 * app holds one instance even though each call here makes a new one.
 */
package org.mozilla.appservices.syncmanager.GleanMetrics

import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.LabeledMetricType

/**
 * Counts incoming credit card records by outcome. PING lifetime clears the counts after each
 * "creditcards-sync" ping is sent.
 */
object CreditcardsSyncV2Incoming : () -> LabeledMetricType<CounterMetric> {
    override operator fun invoke(): LabeledMetricType<CounterMetric> =
        LabeledMetricType<CounterMetric>(
            disabled = false,
            category = "creditcards_sync_v2",
            lifetime = Lifetime.PING,
            name = "incoming",
            sendInPings = listOf("creditcards-sync"),
            subMetric = CreditcardsSyncV2.incomingLabel,
            labels = setOf(
                "applied",
                "failed_to_apply",
                "reconciled"
            )
        )
}
