/*
 * Builds the labeled counter of outgoing bookmark records, listed for the "bookmarks-sync" ping.
 */
package org.mozilla.appservices.syncmanager.GleanMetrics

import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.LabeledMetricType

/**
 * Outgoing counter for bookmarks. Renaming the category or name would report it as a different
 * metric rather than continuing this one.
 */
object BookmarksSyncV2Outgoing : () -> LabeledMetricType<CounterMetric> {
    /**
     * Labels go over as ["failed_to_upload", "uploaded"], and subMetric only selects the counter
     * kind.
     */
    override operator fun invoke(): LabeledMetricType<CounterMetric> =
        LabeledMetricType<CounterMetric>(
            disabled = false,
            category = "bookmarks_sync_v2",
            lifetime = Lifetime.PING,
            name = "outgoing",
            sendInPings = listOf("bookmarks-sync"),
            subMetric = BookmarksSyncV2.outgoingLabel,
            labels = setOf(
                "failed_to_upload",
                "uploaded"
            )
        )
}
