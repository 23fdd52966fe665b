/*
 * Builds the labeled string metric that records why a credit card sync failed, under one of three
 * labels. Its per-label metric is CreditcardsSyncV2.failureReasonLabel. CreditcardsSyncV2 invokes
 * it through lazy, so that field is set before it is read.
 */
package org.mozilla.appservices.syncmanager.GleanMetrics

import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric
import mozilla.telemetry.glean.private.LabeledMetricType

/**
 * Credit card failures use the same auth, other and unexpected labels. Values go only to the
 * "creditcards-sync" ping, not "metrics".
 */
object CreditcardsSyncV2FailureReason : () -> LabeledMetricType<StringMetric> {
    override operator fun invoke(): LabeledMetricType<StringMetric> =
        LabeledMetricType<StringMetric>(
            disabled = false,
            category = "creditcards_sync_v2",
            lifetime = Lifetime.PING,
            name = "failure_reason",
            sendInPings = listOf("creditcards-sync"),
            subMetric = CreditcardsSyncV2.failureReasonLabel,
            labels = setOf(
                "auth",
                "other",
                "unexpected"
            )
        )
}
