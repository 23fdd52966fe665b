package mozilla.components.service.nimbus.GleanMetrics

import mozilla.telemetry.glean.private.CommonMetricData
import mozilla.telemetry.glean.private.EventExtras
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.Lifetime

@Suppress("NestedClassInInterface")
/**
  * Nimbus SDK telemetry events.
  */
object NimbusEvents {
    /**
     * lazy builds the metric on the first call to disqualification(). Kotlin's default lazy is
     * synchronized, so all threads share one instance.
     */
    private val disqualificationDelegate: Lazy<EventMetricType<DisqualificationExtra>> = lazy {
        // allowedExtraKeys must list exactly the keys toExtraRecord writes; enrollmentId is sent
        // under "enrollment_id".
        EventMetricType<DisqualificationExtra>(
            CommonMetricData(
                category = "nimbus_events",
                name = "disqualification",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
            ),
            allowedExtraKeys = listOf("branch", "enrollment_id", "experiment"),
        )
    }

    /**
     * The first call creates the metric; later calls return the cached one.
     */
    fun disqualification(): EventMetricType<DisqualificationExtra> = disqualificationDelegate.value

    data class DisqualificationExtra (
        /**
         * The slug of the branch the experiment recipe was disqualified from.
         */
        val branch: String? = null,
        /**
         * The enrollment ID of the experiment the recipe was disqualified from.
         */
        val enrollmentId: String? = null,
        /**
         * The slug of the experiment recipe that was disqualified.
         */
        val experiment: String? = null,
    ) : EventExtras {
        /**
         * Null fields are left out, not sent as empty strings. DisqualificationExtra(branch =
         * "control") gives {"branch": "control"}, and all nulls give an empty map.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            branch?.let { map["branch"] = it }
            enrollmentId?.let { map["enrollment_id"] = it }
            experiment?.let { map["experiment"] = it }
            return map
        }
    }

    /**
     * With PING lifetime, recorded events are kept only until the "events" ping that carries them
     * is sent.
     */
    private val enrollmentDelegate: Lazy<EventMetricType<EnrollmentExtra>> = lazy {
        EventMetricType<EnrollmentExtra>(
            CommonMetricData(
                category = "nimbus_events",
                name = "enrollment",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
            ),
            allowedExtraKeys = listOf("branch", "enrollment_id", "experiment"),
        )
    }

    fun enrollment(): EventMetricType<EnrollmentExtra> = enrollmentDelegate.value

    data class EnrollmentExtra (
        /**
         * The slug of branch the experiment recipe was enrolled into.
         */
        val branch: String? = null,
        /**
         * The enrollment ID of the experiment recipe the client was enrolled into.
         */
        val enrollmentId: String? = null,
        /**
         * The slug of the experiment recipe that was enrolled into.
         */
        val experiment: String? = null,
    ) : EventExtras {
        /**
         * These key names must stay in step with allowedExtraKeys in enrollmentDelegate.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            branch?.let { map["branch"] = it }
            enrollmentId?.let { map["enrollment_id"] = it }
            experiment?.let { map["experiment"] = it }
            return map
        }
    }

    /**
     * Built lazily like the others, so exposure() returns the same instance on every call.
     */
    private val exposureDelegate: Lazy<EventMetricType<ExposureExtra>> = lazy {
        EventMetricType<ExposureExtra>(
            CommonMetricData(
                category = "nimbus_events",
                name = "exposure",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
            ),
            allowedExtraKeys = listOf("branch", "enrollment_id", "experiment"),
        )
    }

    fun exposure(): EventMetricType<ExposureExtra> = exposureDelegate.value

    data class ExposureExtra (
        /**
         * The slug of the branch the experiment recipe has determined to be the active branch.
         */
        val branch: String? = null,
        /**
         * The enrollment ID of the experiment recipe the client was determined to be enrolled
         * in.
         */
        val enrollmentId: String? = null,
        /**
         * The slug of the experiment recipe that the client was determined to be enrolled in.
         */
        val experiment: String? = null,
    ) : EventExtras {
        /**
         * Only non-null fields become extras, so ExposureExtra() records the event with no extras.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            branch?.let { map["branch"] = it }
            enrollmentId?.let { map["enrollment_id"] = it }
            experiment?.let { map["experiment"] = it }
            return map
        }
    }

    /**
     * Uses the same category, ping, lifetime and extra keys as the other three events; only the
     * name differs.
     */
    private val unenrollmentDelegate: Lazy<EventMetricType<UnenrollmentExtra>> = lazy {
        EventMetricType<UnenrollmentExtra>(
            CommonMetricData(
                category = "nimbus_events",
                name = "unenrollment",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
            ),
            allowedExtraKeys = listOf("branch", "enrollment_id", "experiment"),
        )
    }

    fun unenrollment(): EventMetricType<UnenrollmentExtra> = unenrollmentDelegate.value

    data class UnenrollmentExtra (
        /**
         * The slug of branch the experiment recipe was unenrolled from.
         */
        val branch: String? = null,
        /**
         * The enrollment ID of the experiment recipe the client was unenrolled from.
         */
        val enrollmentId: String? = null,
        /**
         * The slug of the experiment recipe that was taken out of.
         */
        val experiment: String? = null,
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            branch?.let { map["branch"] = it }
            enrollmentId?.let { map["enrollment_id"] = it }
            experiment?.let { map["experiment"] = it }
            return map
        }
    }
}
