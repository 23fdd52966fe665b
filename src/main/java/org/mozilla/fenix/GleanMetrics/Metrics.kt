package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.BooleanMetric
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.QuantityMetric
import mozilla.telemetry.glean.internal.StringListMetric
import mozilla.telemetry.glean.internal.StringMetric
import mozilla.telemetry.glean.private.LabeledMetricType

// 用于收集指标的单例对象 Singleton object for collecting metrics
@Suppress("ClassName")
object Metrics {
    
    /**
     * 自定义设置的用户偏好选项，例如关闭标签页
     * Custom users preference options like closing tabs
     */
    @get:JvmName("closeTabSetting")
    val closeTabSetting: StringMetric by lazy(CloseTabSettingInitializer)

    /**
     * Whether this app is the default browser.
     */
    @get:JvmName("defaultBrowser")
    val defaultBrowser: BooleanMetric by lazy(DefaultBrowserInitializer)

    /**
     * The Mozilla product set as the default browser.
     */
    @get:JvmName("defaultMozBrowser")
    val defaultMozBrowser: StringMetric by lazy(DefaultMozBrowserInitializer)

    /**
     * Whether the default wallpaper is in use.
     */
    @get:JvmName("defaultWallpaper")
    val defaultWallpaper: BooleanMetric by lazy(DefaultWallpaperInitializer)

    /**
     * List of Mozilla products installed in the device.
     */
    @get:JvmName("mozillaProducts")
    val mozillaProducts: StringListMetric by lazy(MozillaProductsInitializer)

    /**
     * Are notifications allowed?.
     */
    @get:JvmName("notificationsAllowed")
    val notificationsAllowed: BooleanMetric by lazy(NotificationsAllowedInitializer)

    /**
     * 应用安装的来源
     * Describes the source with which the application was installed.
     */
    @get:JvmName("installSource")
    val installSource: StringMetric by lazy(InstallSourceInitializer)

    /**
     * 广告系列的分发标识符
     * Identifies the distribution campaign for this build.
     */
    @get:JvmName("distributionId")
    val distributionId: StringMetric by lazy(DistributionIdInitializer)

    /**
     * 广告系列的名称
     * Name of the campaign, defined by adjust.
     */
    @get:JvmName("adjustCampaign")
    val adjustCampaign: StringMetric by lazy(AdjustCampaignInitializer)

    /**
     * Name of the ad group
     * defined by adjust
     */
    @get:JvmName("adjustAdGroup")
    val adjustAdGroup: StringMetric by lazy(AdjustAdGroupInitializer)

    /**
     * 广告系列创意的唯一标识符
     * Unique identifier of the creative in the ad campaign
     */
    @get:JvmName("adjustCreative")
    val adjustCreative: StringMetric by lazy(AdjustCreativeInitializer)

    /**
     * Name of the network
     * defined by adjust
     */
    @get:JvmName("adjustNetwork")
    val adjustNetwork: StringMetric by lazy(AdjustNetworkInitializer)

    /**
     * Whether or not the user has any PWAs installed or saved as shortcuts.
     */
    @get:JvmName("hasRecentPwas")
    val hasRecentPwas: BooleanMetric by lazy(HasRecentPwasInitializer)

    /**
     * The number of pwas recently used.
     */
    @get:JvmName("recentlyUsedPwaCount")
    val recentlyUsedPwaCount: CounterMetric by lazy(RecentlyUsedPwaCountInitializer)

    /**
     * Search counts, by label
     */
    val searchCount: LabeledMetricType<CounterMetric> by lazy(SearchCountInitializer)
    internal val searchCountLabel = CounterMetric(
        meta = CommonMetricData(
            category = "metrics",
            lifetime = Lifetime.PING,
            name = "search_count",
            sendInPings = listOf("baseline", "metrics"),
            disabled = false,
            dynamicLabel = null
        )
    )

    /**
     * 用户是否手动将搜索小部件添加到home屏幕
     * Whether the user manually added the search widget to home screen
     */
    @get:JvmName("searchWidgetInstalled")
    val searchWidgetInstalled: BooleanMetric by lazy(SearchWidgetInstalledInitializer)

    @get:JvmName("startReasonActivityError")
    val startReasonActivityError: BooleanMetric by lazy(StartReasonActivityErrorInitializer)

    /**
     * Same pattern as startReasonActivityError. It is a separate BooleanMetric with its own
     * initializer, created lazily on first read.
     */
    @get:JvmName("startReasonProcessError")
    val startReasonProcessError: BooleanMetric by lazy(StartReasonProcessErrorInitializer)

    /**
     * 设置主视图的显示方式, 例如 标签布局, 网格
     * Custom users preference option to display the main view like grid or list
     */
    @get:JvmName("tabViewSetting")
    val tabViewSetting: StringMetric by lazy(TabViewSettingInitializer)

    /**
     * Number of top sites shown
     */
    @get:JvmName("topSitesCount")
    val topSitesCount: CounterMetric by lazy(TopSitesCountInitializer)

    /**
     * Whether top sites are shown
     */
    @get:JvmName("hasTopSites")
    val hasTopSites: BooleanMetric by lazy(HasTopSitesInitializer)

    /**
     * Number of desktop bookmarks the user has.
     */
    @get:JvmName("desktopBookmarksCount")
    val desktopBookmarksCount: CounterMetric by lazy(DesktopBookmarksCountInitializer)

    /**
     * 用户是否至少有一个桌面书签.
     * Whether or not the user has at least one desktop bookmark.
     */
    @get:JvmName("hasDesktopBookmarks")
    val hasDesktopBookmarks: BooleanMetric by lazy(HasDesktopBookmarksInitializer)

    /**
     * Number of mobile bookmarks the user has.
     */
    @get:JvmName("mobileBookmarksCount")
    val mobileBookmarksCount: CounterMetric by lazy(MobileBookmarksCountInitializer)

    /**
     * 不活动选项卡的计数
     * Count of inactive tabs
     */
    @get:JvmName("inactiveTabsCount")
    val inactiveTabsCount: QuantityMetric by lazy(InactiveTabsCountInitializer)

    /**
     * Whether or not the user has at least one mobile bookmark.
     */
    @get:JvmName("hasMobileBookmarks")
    val hasMobileBookmarks: BooleanMetric by lazy(HasMobileBookmarksInitializer)

    /**
     * Whether or not the user has open tabs
     */
    @get:JvmName("hasOpenTabs")
    val hasOpenTabs: BooleanMetric by lazy(HasOpenTabsInitializer)

    /**
     * Number of open tabs
     */
    @get:JvmName("tabsOpenCount")
    val tabsOpenCount: CounterMetric by lazy(TabsOpenCountInitializer)
}
