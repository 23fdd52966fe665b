/*
 * Builds the labeled failure-reason string for addresses sync, limited to three labels.
 */
package org.mozilla.appservices.syncmanager.GleanMetrics

import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric
import mozilla.telemetry.glean.private.LabeledMetricType

/**
 * The failure reason is a labeled string, not a counter. PING lifetime means values are cleared
 * once the "addresses-sync" ping is sent.
 */
object AddressesSyncV2FailureReason : () -> LabeledMetricType<StringMetric> {
    /**
     * The three labels reach the native side in written order: ["auth", "other", "unexpected"].
     */
    override operator fun invoke(): LabeledMetricType<StringMetric> =
        LabeledMetricType<StringMetric>(
            disabled = false,
            category = "addresses_sync_v2",
            lifetime = Lifetime.PING,
            name = "failure_reason",
            sendInPings = listOf("addresses-sync"),
            subMetric = AddressesSyncV2.failureReasonLabel,
            labels = setOf(
                "auth",
                "other",
                "unexpected"
            )
        )
}
