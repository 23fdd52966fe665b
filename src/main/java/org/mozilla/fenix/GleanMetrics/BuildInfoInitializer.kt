package org.mozilla.fenix.GleanMetrics

import java.util.Calendar
import java.util.TimeZone

/**
 * Build information provided by the build system.
 */
internal object BuildInfoInitializer : () -> mozilla.telemetry.glean.BuildInfo {
    /**
     * Each call builds a new BuildInfo with its own Calendar, pinned to GMT+0 rather than the
     * device time zone.
     */
    override fun invoke() = mozilla.telemetry.glean.BuildInfo(
        buildDate = Calendar.getInstance(TimeZone.getTimeZone("GMT+0")).apply {
                // set() leaves MILLISECOND as it was from getInstance().
                this.set(2023,Calendar.JUNE,15,0,36,11)
                },
        versionCode = "2015956615",
        versionName = " "
    )
}
