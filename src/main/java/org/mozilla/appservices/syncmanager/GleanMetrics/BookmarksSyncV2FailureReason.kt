/*
 * Builds the labeled failure-reason string for bookmarks sync, with ping lifetime and listed for
 * the "bookmarks-sync" ping.
 */
package org.mozilla.appservices.syncmanager.GleanMetrics

import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric
import mozilla.telemetry.glean.private.LabeledMetricType

/**
 * Uses the same three failure labels as the other sync engines. Only the category and ping name
 * keep bookmark values apart from theirs.
 */
object BookmarksSyncV2FailureReason : () -> LabeledMetricType<StringMetric> {
    /**
     * Labels reach the native side as ["auth", "other", "unexpected"], the written order that
     * setOf keeps.
     */
    override operator fun invoke(): LabeledMetricType<StringMetric> =
        LabeledMetricType<StringMetric>(
            disabled = false,
            category = "bookmarks_sync_v2",
            lifetime = Lifetime.PING,
            name = "failure_reason",
            sendInPings = listOf("bookmarks-sync"),
            subMetric = BookmarksSyncV2.failureReasonLabel,
            labels = setOf(
                "auth",
                "other",
                "unexpected"
            )
        )
}
