/*
 * Records into generated metric objects and reads them back with testGetValue. Labeled metrics are
 * indexed by label string, and a label outside the declared set is expected to count under
 * __other__. The optional ping name chooses which ping's value is read, so one metric can hold a
 * value in one ping and null in another. The last test reads the fixed values of
 * BuildInfoInitializer.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.components.browser.engine.gecko.GleanMetrics.Avif
import mozilla.components.service.nimbus.GleanMetrics.NimbusEvents
import mozilla.telemetry.glean.GleanMetrics.GleanUpload
import mozilla.telemetry.glean.private.NoExtras
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.mozilla.appservices.logins.GleanMetrics.LoginsStore
import org.mozilla.appservices.places.GleanMetrics.PlacesManager
import org.mozilla.appservices.syncmanager.GleanMetrics.BookmarksSyncV2
import org.mozilla.appservices.syncmanager.GleanMetrics.HistorySyncV2
import java.util.Calendar
import java.util.TimeZone

class MetricDefinitionsTest {
    @Test
    fun `image decoder counters count a listed label and an unlisted one under __other__`() {
        Avif.cicpCp["bt709"].add()
        Avif.cicpCp["bt709"].add()
        // The undeclared label is counted once under __other__, while bt709 reaches 2 from its two
        // calls.
        Avif.cicpCp["not_a_primary"].add()
        Avif.decodeResult["success"].add(3)
        assertEquals(2, Avif.cicpCp["bt709"].testGetValue())
        assertEquals(1, Avif.cicpCp["__other__"].testGetValue())
        assertEquals(3, Avif.decodeResult["success"].testGetValue())
        // A label that was never recorded reads as null, not zero.
        assertNull(Avif.a1lx["present"].testGetValue())
    }

    @Test
    fun `storage and sync metrics record into their own pings`() {
        LoginsStore.readQueryErrorCount["storage_error"].add()
        PlacesManager.writeQueryErrorCount["url_too_long"].add(2)
        HistorySyncV2.failureReason["auth"].set("token expired")
        BookmarksSyncV2.incoming["applied"].add(4)
        assertEquals(1, LoginsStore.readQueryErrorCount["storage_error"].testGetValue())
        // Passing a ping name reads that ping's stored value; without one, the metric's default
        // ping is read.
        assertEquals(2, PlacesManager.writeQueryErrorCount["url_too_long"].testGetValue("metrics"))
        assertEquals("token expired", HistorySyncV2.failureReason["auth"].testGetValue("history-sync"))
        assertEquals(4, BookmarksSyncV2.incoming["applied"].testGetValue("bookmarks-sync"))
        // The same counter is null in the metrics ping, so its value is held only under
        // bookmarks-sync.
        assertNull(BookmarksSyncV2.incoming["applied"].testGetValue("metrics"))
    }

    @Test
    fun `app metrics record through their definitions`() {
        Metrics.closeTabSetting.set("MANUAL")
        Metrics.defaultBrowser.set(true)
        Metrics.tabsOpenCount.add(3)
        Metrics.inactiveTabsCount.set(7)
        Metrics.mozillaProducts.set(listOf("focus", "klar"))
        Metrics.searchCount["engine-a"].add()
        PerfStartup.startupType["cold_main"].add()
        GleanUpload.pingUploadFailure["status_code_4xx"].add()

        assertEquals("MANUAL", Metrics.closeTabSetting.testGetValue())
        assertEquals(true, Metrics.defaultBrowser.testGetValue())
        assertEquals(3, Metrics.tabsOpenCount.testGetValue())
        // The Long literal matters here. This metric reads back as Long while the counters read
        // back as Int, and assertEquals on boxed values would fail across the two types.
        assertEquals(7L, Metrics.inactiveTabsCount.testGetValue())
        assertEquals(listOf("focus", "klar"), Metrics.mozillaProducts.testGetValue())
        assertEquals(1, Metrics.searchCount["engine-a"].testGetValue("baseline"))
        assertEquals(1, PerfStartup.startupType["cold_main"].testGetValue())
        assertEquals(1, GleanUpload.pingUploadFailure["status_code_4xx"].testGetValue())
    }

    @Test
    fun `events record their extras`() {
        // Extras are passed as camelCase properties but stored under snake_case keys, as the map
        // check below expects.
        Onboarding.completed.record(Onboarding.CompletedExtra(sequenceId = "seq", sequencePosition = "2"))
        Onboarding.finish.record(NoExtras())
        // enrollment is called to get the event. Its extras are given by position as branch,
        // enrollment id and experiment.
        NimbusEvents.enrollment().record(NimbusEvents.EnrollmentExtra("control", "id-1", "exp"))

        assertEquals(mapOf("sequence_id" to "seq", "sequence_position" to "2"), Onboarding.completed.testGetValue()!!.single().extra)
        assertEquals("finish", Onboarding.finish.testGetValue()!!.single().name)
        // An event recorded with NoExtras has a null extra map, not an empty one.
        assertNull(Onboarding.finish.testGetValue()!!.single().extra)
        assertEquals(
            mapOf("branch" to "control", "enrollment_id" to "id-1", "experiment" to "exp"),
            NimbusEvents.enrollment().testGetValue("events")!!.single().extra,
        )
    }

    @Test
    fun `the build info has its version code and a GMT build date`() {
        val info = BuildInfoInitializer()
        assertEquals("2015956615", info.versionCode)
        // The date is read field by field from a GMT calendar, so the result does not depend on
        // the machine's time zone.
        assertEquals(TimeZone.getTimeZone("GMT+0"), info.buildDate.timeZone)
        assertEquals(
            listOf(2023, Calendar.JUNE, 15, 0, 36, 11),
            with(info.buildDate) { listOf(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH), get(Calendar.HOUR_OF_DAY), get(Calendar.MINUTE), get(Calendar.SECOND)) },
        )
    }
}
