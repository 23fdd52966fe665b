/*
 * Builds the Glean metric objects of the metrics category. Each object is a function of no
 * arguments that returns a newly built metric, which is the shape Kotlin's lazy accepts, so a
 * property can put off building its metric until it is first read. Every metric here is enabled,
 * has ping lifetime and goes in the metrics ping, so its stored value is cleared once that ping is
 * sent; only the labeled search count also goes in the baseline ping. Category and name together
 * give the identifier a value is sent under, such as metrics.close_tab_setting.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.BooleanMetric
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.QuantityMetric
import mozilla.telemetry.glean.internal.StringListMetric
import mozilla.telemetry.glean.internal.StringMetric
import mozilla.telemetry.glean.private.LabeledMetricType

// The lazy initializers of the metrics in [Metrics], each sent in the "metrics" ping.

internal object CloseTabSettingInitializer : () -> StringMetric {
    /**
     * invoke builds a new object on every call, while lazy runs it once per property, so the
     * property is the way to reach the shared instance, not a direct call.
     */
    override fun invoke() = StringMetric(
        CommonMetricData(
            category = "metrics",
            name = "close_tab_setting",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )
}

/**
 * A boolean keeps only the last value set before the ping: setting true and then false sends
 * false, and never setting it sends nothing for it.
 */
internal object DefaultBrowserInitializer : () -> BooleanMetric {
    override fun invoke() = BooleanMetric(
        CommonMetricData(
            category = "metrics",
            name = "default_browser",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )
}

/**
 * String metrics behave the same way: of two sets before one ping, only the second value is sent.
 */
internal object DefaultMozBrowserInitializer : () -> StringMetric {
    override fun invoke() = StringMetric(
        CommonMetricData(
            category = "metrics",
            name = "default_moz_browser",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )
}

internal object DefaultWallpaperInitializer : () -> BooleanMetric {
    override fun invoke() = BooleanMetric(
        CommonMetricData(
            category = "metrics",
            name = "default_wallpaper",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )
}

/**
 * The only string list here: add appends one entry and set replaces the whole list, so entries can
 * be gathered one by one before the ping.
 */
internal object MozillaProductsInitializer : () -> StringListMetric {
    override fun invoke() = StringListMetric(
        CommonMetricData(
            category = "metrics",
            name = "mozilla_products",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )
}

internal object NotificationsAllowedInitializer : () -> BooleanMetric {
    override fun invoke() = BooleanMetric(
        CommonMetricData(
            category = "metrics",
            name = "notifications_allowed",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )
}

internal object InstallSourceInitializer : () -> StringMetric {
    override fun invoke() = StringMetric(
        CommonMetricData(
            category = "metrics",
            name = "install_source",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )
}

internal object DistributionIdInitializer : () -> StringMetric {
    override fun invoke() = StringMetric(
        CommonMetricData(
            category = "metrics",
            name = "distribution_id",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )
}

/**
 * The four names from here share a prefix but are separate string metrics, each set and cleared on
 * its own.
 */
internal object AdjustCampaignInitializer : () -> StringMetric {
    override fun invoke() = StringMetric(
        CommonMetricData(
            category = "metrics",
            name = "adjust_campaign",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )
}

internal object AdjustAdGroupInitializer : () -> StringMetric {
    override fun invoke() = StringMetric(
        CommonMetricData(
            category = "metrics",
            name = "adjust_ad_group",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )
}

internal object AdjustCreativeInitializer : () -> StringMetric {
    override fun invoke() = StringMetric(
        CommonMetricData(
            category = "metrics",
            name = "adjust_creative",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )
}

internal object AdjustNetworkInitializer : () -> StringMetric {
    override fun invoke() = StringMetric(
        CommonMetricData(
            category = "metrics",
            name = "adjust_network",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )
}

/**
 * Nothing here ties this flag to the count below, so a ping can carry has_recent_pwas as true with
 * no recently_used_pwa_count at all if nothing was added to it.
 */
internal object HasRecentPwasInitializer : () -> BooleanMetric {
    override fun invoke() = BooleanMetric(
        CommonMetricData(
            category = "metrics",
            name = "has_recent_pwas",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )
}

/**
 * A counter sums its adds within one ping: adding 2 and then 3 sends 5 in the next metrics ping,
 * after which it starts again from nothing. Glean rejects adds below 1 rather than subtracting
 * them.
 */
internal object RecentlyUsedPwaCountInitializer : () -> CounterMetric {
    override fun invoke() = CounterMetric(
        CommonMetricData(
            category = "metrics",
            name = "recently_used_pwa_count",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )
}

/**
 * Labeled by search engine (dynamic labels, any label is taken).
 */
internal object SearchCountInitializer : () -> LabeledMetricType<CounterMetric> {
    /**
     * Unlike the rest of the file, this goes in both the baseline and the metrics ping, and each
     * ping keeps and clears its own copy when it is submitted. The sub-metric only tells the
     * labeled type what kind of metric each label holds; with labels null, the first add under a
     * label such as an engine's name creates that label's counter, and Glean folds labels past its
     * limit on distinct dynamic labels into __other__.
     */
    override fun invoke() = LabeledMetricType<CounterMetric>(
        disabled = false,
        sendInPings = listOf("baseline", "metrics"),
        category = "metrics",
        lifetime = Lifetime.PING,
        name = "search_count",
        labels = null,
        subMetric = Metrics.searchCountLabel
    )
}

internal object SearchWidgetInstalledInitializer : () -> BooleanMetric {
    override fun invoke() = BooleanMetric(
        CommonMetricData(
            category = "metrics",
            name = "search_widget_installed",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )
}

/**
 * The activity and process start reason booleans are separate metrics, so both can be true in one
 * ping if each was set.
 */
internal object StartReasonActivityErrorInitializer : () -> BooleanMetric {
    override fun invoke() = BooleanMetric(
        CommonMetricData(
            category = "metrics",
            name = "start_reason_activity_error",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )
}

internal object StartReasonProcessErrorInitializer : () -> BooleanMetric {
    override fun invoke() = BooleanMetric(
        CommonMetricData(
            category = "metrics",
            name = "start_reason_process_error",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )
}

internal object TabViewSettingInitializer : () -> StringMetric {
    override fun invoke() = StringMetric(
        CommonMetricData(
            category = "metrics",
            name = "tab_view_setting",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )
}

/**
 * This count is built from adds, while has_top_sites below holds a single flag; the two are
 * recorded separately and can disagree if only one of them is set.
 */
internal object TopSitesCountInitializer : () -> CounterMetric {
    override fun invoke() = CounterMetric(
        CommonMetricData(
            category = "metrics",
            name = "top_sites_count",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )
}

internal object HasTopSitesInitializer : () -> BooleanMetric {
    override fun invoke() = BooleanMetric(
        CommonMetricData(
            category = "metrics",
            name = "has_top_sites",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )
}

/**
 * Desktop and mobile bookmarks each have a counter and a boolean, four metrics recorded
 * independently of each other.
 */
internal object DesktopBookmarksCountInitializer : () -> CounterMetric {
    override fun invoke() = CounterMetric(
        CommonMetricData(
            category = "metrics",
            name = "desktop_bookmarks_count",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )
}

internal object HasDesktopBookmarksInitializer : () -> BooleanMetric {
    override fun invoke() = BooleanMetric(
        CommonMetricData(
            category = "metrics",
            name = "has_desktop_bookmarks",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )
}

internal object MobileBookmarksCountInitializer : () -> CounterMetric {
    override fun invoke() = CounterMetric(
        CommonMetricData(
            category = "metrics",
            name = "mobile_bookmarks_count",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )
}

/**
 * The only quantity here: set replaces the value rather than adding to it, so setting 4 and then 2
 * sends 2, where a counter given the same numbers would send 6. Glean rejects negative values.
 */
internal object InactiveTabsCountInitializer : () -> QuantityMetric {
    override fun invoke() = QuantityMetric(
        CommonMetricData(
            category = "metrics",
            name = "inactive_tabs_count",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )
}

internal object HasMobileBookmarksInitializer : () -> BooleanMetric {
    override fun invoke() = BooleanMetric(
        CommonMetricData(
            category = "metrics",
            name = "has_mobile_bookmarks",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )
}

internal object HasOpenTabsInitializer : () -> BooleanMetric {
    override fun invoke() = BooleanMetric(
        CommonMetricData(
            category = "metrics",
            name = "has_open_tabs",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )
}

/**
 * Because this is a counter, the tab total must be added once per ping: adding 5 open tabs at two
 * points before the same ping sends 10.
 */
internal object TabsOpenCountInitializer : () -> CounterMetric {
    override fun invoke() = CounterMetric(
        CommonMetricData(
            category = "metrics",
            name = "tabs_open_count",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )
}
