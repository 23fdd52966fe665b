/*
 * Builds the labeled counter for problems found in the remote bookmark tree, sent only in the
 * "bookmarks-sync" ping and cleared after each send. The object is itself a no-argument function,
 * so a caller can hand it to lazy and get a single instance on first read.
 */
package org.mozilla.appservices.syncmanager.GleanMetrics

import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.LabeledMetricType

/**
 * Seven fixed labels, one per kind of remote tree problem. A new kind must be added to this set or
 * it is counted as "__other__".
 */
object BookmarksSyncV2RemoteTreeProblems : () -> LabeledMetricType<CounterMetric> {
    /**
     * Every call returns a new labeled metric, so holding one shared instance is up to the caller.
     */
    override operator fun invoke(): LabeledMetricType<CounterMetric> =
        LabeledMetricType<CounterMetric>(
            disabled = false,
            category = "bookmarks_sync_v2",
            lifetime = Lifetime.PING,
            name = "remote_tree_problems",
            sendInPings = listOf("bookmarks-sync"),
            subMetric = BookmarksSyncV2.remoteTreeProblemsLabel,
            labels = setOf(
                "misparented_roots",
                "missing_children",
                "missing_parent_guids",
                "multiple_parents_by_children",
                "non_folder_parent_guids",
                "orphans",
                "parent_child_disagreements"
            )
        )
}
