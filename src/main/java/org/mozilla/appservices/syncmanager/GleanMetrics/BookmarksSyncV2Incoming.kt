/*
 * Builds the labeled counter of incoming bookmark records, limited to three labels.
 */
package org.mozilla.appservices.syncmanager.GleanMetrics

import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.LabeledMetricType

/**
 * Each invoke constructs a new instance with the same identity: category "bookmarks_sync_v2" plus
 * name "incoming". Nothing is cached here.
 */
object BookmarksSyncV2Incoming : () -> LabeledMetricType<CounterMetric> {
    /**
     * BookmarksSyncV2 passes this object to lazy, so invoke runs only on the first read of
     * BookmarksSyncV2.incoming.
     */
    override operator fun invoke(): LabeledMetricType<CounterMetric> =
        LabeledMetricType<CounterMetric>(
            disabled = false,
            category = "bookmarks_sync_v2",
            lifetime = Lifetime.PING,
            name = "incoming",
            sendInPings = listOf("bookmarks-sync"),
            subMetric = BookmarksSyncV2.incomingLabel,
            labels = setOf(
                "applied",
                "failed_to_apply",
                "reconciled"
            )
        )
}
