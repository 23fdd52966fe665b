/* Stand-in for the native experiments library, which can't be had here (found through
 * META-INF/services). It keeps each client's experiments and enrollments in memory, by database
 * path; there is no server, so fetching changes nothing. */
package org.mozilla.experiments.nimbus.internal

import com.sun.jna.Memory
import com.sun.jna.Pointer
import org.json.JSONException
import org.json.JSONObject
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import java.util.UUID

class StandInLib : _UniFFILib {
    private class Branch(val slug: String, val ratio: Int, val features: Map<String, JSONObject>)

    private class Experiment(json: JSONObject) {
        val slug: String = json.getString("slug")
        val userFacingName: String = json.optString("userFacingName")
        val userFacingDescription: String = json.optString("userFacingDescription")
        val referenceBranch: String? = json.optString("referenceBranch").ifEmpty { null }
        val branches = json.getJSONArray("branches").let { array ->
            List(array.length()) { i ->
                val branch = array.getJSONObject(i)
                val features = branch.optJSONArray("features")
                Branch(
                    branch.getString("slug"),
                    branch.getInt("ratio"),
                    List(features?.length() ?: 0) { features!!.getJSONObject(it) }
                        .associate { it.getString("featureId") to it.getJSONObject("value") },
                )
            }
        }
        val featureIds = json.optJSONArray("featureIds")?.let { ids -> List(ids.length()) { ids.getString(it) } }
            ?: branches.flatMap { it.features.keys }.distinct()
    }

    private class Enrollment(val branch: String, val id: String)

    private class Client(var clientId: String) {
        var experiments = emptyList<Experiment>()
        var pending: List<Experiment>? = null
        val enrolled = linkedMapOf<String, Enrollment>()
        val optedOut = mutableSetOf<String>()
        var participating = true
        var fetchEnabled = true
        var eventTimeOffset = 0L
        val events = mutableListOf<Pair<String, Long>>()
    }

    private val clients = mutableMapOf<String, Client>()
    private val handles = mutableMapOf<Long, Any>()
    private var lastHandle = 0L

    @Synchronized
    private fun handle(target: Any): Pointer {
        handles[++lastHandle] = target
        return Pointer(lastHandle)
    }

    @Synchronized
    private fun client(ptr: Pointer) = handles.getValue(Pointer.nativeValue(ptr)) as Client

    /**
     * Runs a call on the client; a NimbusException it throws comes back through the error buffer:
     * the variant's tag, then its message.
     */
    private fun <T> call(ptr: Pointer, status: RustCallStatus, failed: T, block: Client.() -> T): T = try {
        synchronized(this) { client(ptr).block() }
    } catch (e: NimbusException) {
        val message = e.message.orEmpty()
        val buf = ffi_nimbus_18d_rustbuffer_alloc(4 + FfiConverterString.allocationSize(message), status)
        val bytes = buf.data!!.getByteBuffer(0, buf.capacity.toLong()).order(ByteOrder.BIG_ENDIAN)
        FfiConverterTypeNimbusError.write(e, bytes)
        FfiConverterString.write(message, bytes)
        buf.len = bytes.position()
        status.code = 1
        status.error_buf = buf
        failed
    }

    private fun Client.experiment(slug: String) =
        experiments.find { it.slug == slug } ?: throw NimbusException.NoSuchExperiment(slug)

    private fun Client.enroll(slug: String, branch: String): EnrollmentChangeEvent {
        val enrollment = Enrollment(branch, UUID.randomUUID().toString())
        enrolled[slug] = enrollment
        return EnrollmentChangeEvent(slug, branch, enrollment.id, null, EnrollmentChangeEventType.ENROLLMENT)
    }

    private fun Client.unenroll(slug: String, reason: String): EnrollmentChangeEvent? = enrolled.remove(slug)?.let {
        EnrollmentChangeEvent(slug, it.branch, it.id, reason, EnrollmentChangeEventType.UNENROLLMENT)
    }

    /** The branch for this client: a bucket from its id and the slug, weighted by the ratios. */
    private fun Client.chooseBranch(experiment: Experiment): String {
        val total = experiment.branches.sumOf { it.ratio }
        if (total <= 0) throw NimbusException.EmptyRatiosException(experiment.slug)
        val hash = MessageDigest.getInstance("SHA-256").digest("$clientId:${experiment.slug}".toByteArray())
        var bucket = (ByteBuffer.wrap(hash).int.toLong() and 0xffffffffL) % total
        return experiment.branches.first { branch -> (bucket < branch.ratio).also { bucket -= branch.ratio } }.slug
    }

    /** Leaves experiments that ended or when not participating, and enrols in the others. */
    private fun Client.evaluate(): List<EnrollmentChangeEvent> {
        val events = enrolled.keys.toList().mapNotNull { slug ->
            when {
                !participating -> unenroll(slug, "global-opt-out")
                experiments.none { it.slug == slug } -> unenroll(slug, "experiment-ended")
                else -> null
            }
        }
        if (!participating) return events
        // Targeting, bucket config and paused enrollment are not looked at here: every listed
        // experiment the client has not opted out of gets a branch, where the real library enrols
        // only clients that match them.
        return events + experiments.filter { it.slug !in enrolled && it.slug !in optedOut }
            .map { enroll(it.slug, chooseBranch(it)) }
    }

    /**
     * Two enrolled experiments may share a feature here, and the one enrolled first wins; the real
     * library does not enrol a second experiment on a feature already taken.
     */
    private fun Client.enrolledFeature(featureId: String) = enrolled.entries.firstNotNullOfOrNull { (slug, enrollment) ->
        experiment(slug).branches.first { it.slug == enrollment.branch }.features[featureId]
            ?.let { value -> EnrolledFeature(slug, enrollment.branch, featureId) to value }
    }

    override fun nimbus_18d_NimbusClient_new(appCtx: RustBuffer.ByValue, dbPath: RustBuffer.ByValue, config: RustBuffer.ByValue, units: RustBuffer.ByValue, status: RustCallStatus): Pointer {
        FfiConverterTypeAppContext.lift(appCtx)
        FfiConverterOptionalTypeRemoteSettingsConfig.lift(config)
        val clientId = FfiConverterTypeAvailableRandomizationUnits.lift(units).clientId ?: UUID.randomUUID().toString()
        val client = synchronized(this) { clients.getOrPut(FfiConverterString.lift(dbPath)) { Client(clientId) } }
        client.clientId = clientId
        return handle(client)
    }

    /**
     * Does nothing; the real client opens its database here.
     */
    override fun nimbus_18d_NimbusClient_initialize(ptr: Pointer, status: RustCallStatus) {}

    override fun nimbus_18d_NimbusClient_set_experiments_locally(ptr: Pointer, experimentsJson: RustBuffer.ByValue, status: RustCallStatus) {
        val json = FfiConverterString.lift(experimentsJson)
        call(ptr, status, Unit) {
            pending = try {
                JSONObject(json).getJSONArray("data").let { data -> List(data.length()) { Experiment(data.getJSONObject(it)) } }
            } catch (e: JSONException) {
                throw NimbusException.JsonException(e.message.orEmpty())
            }
        }
    }

    override fun nimbus_18d_NimbusClient_apply_pending_experiments(ptr: Pointer, status: RustCallStatus) = call(ptr, status, RustBuffer.ByValue()) {
        pending?.let { experiments = it }
        pending = null
        FfiConverterSequenceTypeEnrollmentChangeEvent.lower(evaluate())
    }

    /**
     * Does nothing here; the real client downloads experiments and keeps them as pending until
     * they are applied.
     */
    override fun nimbus_18d_NimbusClient_fetch_experiments(ptr: Pointer, status: RustCallStatus) {}

    override fun nimbus_18d_NimbusClient_set_fetch_enabled(ptr: Pointer, enabled: Byte, status: RustCallStatus) =
        call(ptr, status, Unit) { fetchEnabled = FfiConverterBoolean.lift(enabled) }

    override fun nimbus_18d_NimbusClient_is_fetch_enabled(ptr: Pointer, status: RustCallStatus) =
        call(ptr, status, 0) { FfiConverterBoolean.lower(fetchEnabled) }

    override fun nimbus_18d_NimbusClient_get_active_experiments(ptr: Pointer, status: RustCallStatus) = call(ptr, status, RustBuffer.ByValue()) {
        FfiConverterSequenceTypeEnrolledExperiment.lower(
            enrolled.map { (slug, enrollment) ->
                val experiment = experiment(slug)
                EnrolledExperiment(experiment.featureIds, slug, experiment.userFacingName, experiment.userFacingDescription, enrollment.branch, enrollment.id)
            },
        )
    }

    override fun nimbus_18d_NimbusClient_get_available_experiments(ptr: Pointer, status: RustCallStatus) = call(ptr, status, RustBuffer.ByValue()) {
        FfiConverterSequenceTypeAvailableExperiment.lower(
            experiments.map { experiment ->
                AvailableExperiment(
                    experiment.slug, experiment.userFacingName, experiment.userFacingDescription,
                    experiment.branches.map { ExperimentBranch(it.slug, it.ratio) }, experiment.referenceBranch,
                )
            },
        )
    }

    override fun nimbus_18d_NimbusClient_get_enrollment_by_feature(ptr: Pointer, featureId: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue {
        val id = FfiConverterString.lift(featureId)
        return call(ptr, status, RustBuffer.ByValue()) { FfiConverterOptionalTypeEnrolledFeature.lower(enrolledFeature(id)?.first) }
    }

    override fun nimbus_18d_NimbusClient_get_experiment_branch(ptr: Pointer, id: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue {
        val slug = FfiConverterString.lift(id)
        return call(ptr, status, RustBuffer.ByValue()) { FfiConverterOptionalString.lower(enrolled[slug]?.branch) }
    }

    override fun nimbus_18d_NimbusClient_get_experiment_branches(ptr: Pointer, experimentSlug: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue {
        val slug = FfiConverterString.lift(experimentSlug)
        return call(ptr, status, RustBuffer.ByValue()) {
            FfiConverterSequenceTypeExperimentBranch.lower(experiment(slug).branches.map { ExperimentBranch(it.slug, it.ratio) })
        }
    }

    override fun nimbus_18d_NimbusClient_get_feature_config_variables(ptr: Pointer, featureId: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue {
        val id = FfiConverterString.lift(featureId)
        return call(ptr, status, RustBuffer.ByValue()) { FfiConverterOptionalString.lower(enrolledFeature(id)?.second?.toString()) }
    }

    override fun nimbus_18d_NimbusClient_get_global_user_participation(ptr: Pointer, status: RustCallStatus) =
        call(ptr, status, 0) { FfiConverterBoolean.lower(participating) }

    override fun nimbus_18d_NimbusClient_set_global_user_participation(ptr: Pointer, optIn: Byte, status: RustCallStatus) = call(ptr, status, RustBuffer.ByValue()) {
        participating = FfiConverterBoolean.lift(optIn)
        FfiConverterSequenceTypeEnrollmentChangeEvent.lower(evaluate())
    }

    override fun nimbus_18d_NimbusClient_opt_in_with_branch(ptr: Pointer, experimentSlug: RustBuffer.ByValue, branch: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue {
        val slug = FfiConverterString.lift(experimentSlug)
        val branchSlug = FfiConverterString.lift(branch)
        return call(ptr, status, RustBuffer.ByValue()) {
            if (experiment(slug).branches.none { it.slug == branchSlug }) throw NimbusException.NoSuchBranch(branchSlug)
            optedOut.remove(slug)
            FfiConverterSequenceTypeEnrollmentChangeEvent.lower(listOfNotNull(unenroll(slug, "opt-in"), enroll(slug, branchSlug)))
        }
    }

    override fun nimbus_18d_NimbusClient_opt_out(ptr: Pointer, experimentSlug: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue {
        val slug = FfiConverterString.lift(experimentSlug)
        return call(ptr, status, RustBuffer.ByValue()) {
            experiment(slug)
            optedOut.add(slug)
            FfiConverterSequenceTypeEnrollmentChangeEvent.lower(listOfNotNull(unenroll(slug, "opt-out")))
        }
    }

    override fun nimbus_18d_NimbusClient_reset_enrollments(ptr: Pointer, status: RustCallStatus) = call(ptr, status, Unit) {
        enrolled.clear()
        optedOut.clear()
    }

    override fun nimbus_18d_NimbusClient_reset_telemetry_identifiers(ptr: Pointer, units: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue {
        val clientId = FfiConverterTypeAvailableRandomizationUnits.lift(units).clientId ?: UUID.randomUUID().toString()
        return call(ptr, status, RustBuffer.ByValue()) {
            this.clientId = clientId
            FfiConverterSequenceTypeEnrollmentChangeEvent.lower(enrolled.keys.toList().mapNotNull { unenroll(it, "reset-telemetry-identifiers") })
        }
    }

    /**
     * Logs nothing here.
     */
    override fun nimbus_18d_NimbusClient_dump_state_to_log(ptr: Pointer, status: RustCallStatus) {}

    override fun nimbus_18d_NimbusClient_record_event(ptr: Pointer, eventId: RustBuffer.ByValue, count: Long, status: RustCallStatus) {
        val id = FfiConverterString.lift(eventId)
        call(ptr, status, Unit) { repeat(count.toInt()) { events.add(id to eventTimeOffset) } }
    }

    override fun nimbus_18d_NimbusClient_record_past_event(ptr: Pointer, eventId: RustBuffer.ByValue, count: Long, secondsAgo: Long, status: RustCallStatus) {
        val id = FfiConverterString.lift(eventId)
        call(ptr, status, Unit) { repeat(count.toInt()) { events.add(id to eventTimeOffset - secondsAgo) } }
    }

    override fun nimbus_18d_NimbusClient_advance_event_time(ptr: Pointer, bySeconds: Long, status: RustCallStatus) =
        call(ptr, status, Unit) { eventTimeOffset += bySeconds }

    override fun nimbus_18d_NimbusClient_clear_events(ptr: Pointer, status: RustCallStatus) = call(ptr, status, Unit) { events.clear() }

    override fun nimbus_18d_NimbusClient_create_string_helper(ptr: Pointer, context: RustBuffer.ByValue, status: RustCallStatus) =
        handle(FfiConverterOptionalTypeJsonObject.lift(context) ?: JSONObject())

    override fun nimbus_18d_NimbusClient_create_targeting_helper(ptr: Pointer, context: RustBuffer.ByValue, status: RustCallStatus) =
        handle(FfiConverterOptionalTypeJsonObject.lift(context) ?: JSONObject())

    override fun ffi_nimbus_18d_NimbusClient_object_free(ptr: Pointer, status: RustCallStatus) = free(ptr)

    /** A fresh uuid where the template asks for one with {uuid}. */
    override fun nimbus_18d_NimbusStringHelper_get_uuid(ptr: Pointer, template: RustBuffer.ByValue, status: RustCallStatus) =
        FfiConverterOptionalString.lower(UUID.randomUUID().toString().takeIf { "{uuid}" in FfiConverterString.lift(template) })

    /** Fills each {name} in the template from the context (and {uuid} from the given uuid). */
    override fun nimbus_18d_NimbusStringHelper_string_format(ptr: Pointer, template: RustBuffer.ByValue, uuid: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue {
        val context = synchronized(this) { handles.getValue(Pointer.nativeValue(ptr)) } as JSONObject
        val uuidValue = FfiConverterOptionalString.lift(uuid)
        val text = Regex("\\{(\\w+)\\}").replace(FfiConverterString.lift(template)) { match ->
            val name = match.groupValues[1]
            (if (name == "uuid") uuidValue else context.opt(name)?.toString()) ?: match.value
        }
        return FfiConverterString.lower(text)
    }

    override fun ffi_nimbus_18d_NimbusStringHelper_object_free(ptr: Pointer, status: RustCallStatus) = free(ptr)

    override fun ffi_nimbus_18d_NimbusTargetingHelper_object_free(ptr: Pointer, status: RustCallStatus) = free(ptr)

    private fun free(ptr: Pointer) {
        synchronized(this) { handles.remove(Pointer.nativeValue(ptr)) }
    }

    override fun ffi_nimbus_18d_rustbuffer_alloc(size: Int, status: RustCallStatus) = RustBuffer.ByValue().apply {
        capacity = size
        data = Memory(maxOf(size, 1).toLong())
    }

    /**
     * Frees nothing; the JNA Memory is released when it is garbage collected, where the native
     * library frees the buffer at once.
     */
    override fun ffi_nimbus_18d_rustbuffer_free(buf: RustBuffer.ByValue, status: RustCallStatus) {}
}
