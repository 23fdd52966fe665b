/*
 * Holds bookmarks sync's four labeled metrics, all listed for the "bookmarks-sync" ping with ping
 * lifetime: a string failure reason and counters for incoming records, outgoing records and remote
 * tree problems. Each labeled metric is built lazily by its factory object, and each Label value
 * is set during object initialization so that it exists before any factory reads it.
 */
package org.mozilla.appservices.syncmanager.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric
import mozilla.telemetry.glean.private.LabeledMetricType

/**
 * Metrics of bookmarks sync.
 */
object BookmarksSyncV2 {
    /**
     * A StringMetric subMetric makes this a labeled string, not a counter.
     */
    val failureReason: LabeledMetricType<StringMetric> by lazy(BookmarksSyncV2FailureReason)
    internal val failureReasonLabel = StringMetric(
        CommonMetricData(
            category = "bookmarks_sync_v2",
            name = "failure_reason",
            sendInPings = listOf("bookmarks-sync"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )

    /**
     * Labeled counter of incoming records, built by BookmarksSyncV2Incoming.
     */
    val incoming: LabeledMetricType<CounterMetric> by lazy(BookmarksSyncV2Incoming)
    internal val incomingLabel = CounterMetric(
        CommonMetricData(
            category = "bookmarks_sync_v2",
            name = "incoming",
            sendInPings = listOf("bookmarks-sync"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )

    /**
     * Labeled counter of outgoing records, built by BookmarksSyncV2Outgoing.
     */
    val outgoing: LabeledMetricType<CounterMetric> by lazy(BookmarksSyncV2Outgoing)
    internal val outgoingLabel = CounterMetric(
        CommonMetricData(
            category = "bookmarks_sync_v2",
            name = "outgoing",
            sendInPings = listOf("bookmarks-sync"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )

    /**
     * Labeled counter of remote tree problems; its factory object decides which labels it accepts.
     */
    val remoteTreeProblems: LabeledMetricType<CounterMetric> by lazy(BookmarksSyncV2RemoteTreeProblems)
    /**
     * Only its type reaches LabeledMetricType.
     */
    internal val remoteTreeProblemsLabel = CounterMetric(
        CommonMetricData(
            category = "bookmarks_sync_v2",
            name = "remote_tree_problems",
            sendInPings = listOf("bookmarks-sync"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )
}
