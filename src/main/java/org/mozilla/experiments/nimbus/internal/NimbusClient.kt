package org.mozilla.experiments.nimbus.internal

import mozilla.appservices.remotesettings.RemoteSettingsConfig
import org.json.JSONObject

/**
 * An implementation of a [NimbusClientInterface] backed by a Rust Nimbus library.
 */
class NimbusClient : FFIObject, NimbusClientInterface {
    /**
     * @suppress
     */
    @Throws(NimbusException::class)
    constructor(
        appCtx: AppContext,
        dbPath: String,
        config: RemoteSettingsConfig?,
        units: AvailableRandomizationUnits
    ) : super(
        rustCallWithError(NimbusException.ErrorHandler) { _status ->
            _UniFFILib.INSTANCE.nimbus_18d_NimbusClient_new(
                FfiConverterTypeAppContext.lowerIntoRustBuffer(appCtx), FfiConverterString.lower(dbPath),
                FfiConverterOptionalTypeRemoteSettingsConfig.lowerIntoRustBuffer(config),
                FfiConverterTypeAvailableRandomizationUnits.lowerIntoRustBuffer(units), _status
            )
        }
    )

    /**
     * @suppress
     */
    @Throws(NimbusException::class)
    override fun advanceEventTime(bySeconds: Long) =
        callWithPointer {
            // Failures reported through _status are converted by the handler into NimbusException,
            // which matches the @Throws declaration. `it` is the pointer supplied by
            // callWithPointer.
            rustCallWithError(NimbusException.ErrorHandler) { _status ->
                _UniFFILib.INSTANCE.nimbus_18d_NimbusClient_advance_event_time(
                    it, bySeconds,
                    _status
                )
            }
        }

    /**
     * Applies the pending experiments.
     *
     * Returns list of [EnrollmentChangeEvent]s that occur as a result of applying the pending
     * experiments
     */
    @Throws(NimbusException::class)
    override fun applyPendingExperiments(): List<EnrollmentChangeEvent> =
        callWithPointer {
            rustCallWithError(NimbusException.ErrorHandler) { _status ->
                _UniFFILib.INSTANCE.nimbus_18d_NimbusClient_apply_pending_experiments(
                    it, _status)
            }
        }.let {
            // The native side returns a serialized sequence, and lifting turns it into the Kotlin
            // list of events.
            FfiConverterSequenceTypeEnrollmentChangeEvent.lift(it)
        }

    /**
     * @suppress
     */
    @Throws(NimbusException::class)
    override fun clearEvents() =
        callWithPointer {
            rustCallWithError(NimbusException.ErrorHandler) { _status ->
                _UniFFILib.INSTANCE.nimbus_18d_NimbusClient_clear_events(
                    it,
                    _status
                )
            }
        }

    /**
     * Create a [NimbusStringHelper] for this [NimbusClient].
     *
     * @param context the JSON object passed to the helper.
     * @returns a new [NimbusStringHelper]
     */
    @Throws(NimbusException::class)
    override fun createStringHelper(`context`: JSONObject): NimbusStringHelper =
        callWithPointer {
            rustCallWithError(NimbusException.ErrorHandler) { _status ->
                _UniFFILib.INSTANCE.nimbus_18d_NimbusClient_create_string_helper(
                    it,
                    FfiConverterOptionalTypeJsonObject.lowerIntoRustBuffer(`context`),
                    _status
                )
            }
        }.let {
            // The raw result of the native call becomes the helper's constructor argument
            // directly. Unlike the list and optional getters, no converter lift is applied here.
            NimbusStringHelper(it)
        }

    /**
     * Create a [NimbusTargetingHelper] for this [NimbusClient].
     *
     * @param context an optional JSON object passed to the helper.
     * @returns a new [NimbusTargetingHelper]
     */
    @Throws(NimbusException::class)
    override fun createTargetingHelper(`context`: JSONObject?): NimbusTargetingHelper =
        callWithPointer {
            rustCallWithError(NimbusException.ErrorHandler) { _status ->
                _UniFFILib.INSTANCE.nimbus_18d_NimbusClient_create_targeting_helper(
                    it,
                    FfiConverterOptionalTypeJsonObject.lowerIntoRustBuffer(`context`),
                    _status
                )
            }
        }.let {
            // As with the string helper, the native result is passed unconverted to the helper's
            // constructor.
            NimbusTargetingHelper(it)
        }

    /**
     * @suppress
     */
    @Throws(NimbusException::class)
    override fun dumpStateToLog() =
        callWithPointer {
            rustCallWithError(NimbusException.ErrorHandler) { _status ->
                _UniFFILib.INSTANCE.nimbus_18d_NimbusClient_dump_state_to_log(
                    it,
                    _status
                )
            }
        }

    /**
     * Fetches experiments from the RemoteSettings server.
     */
    @Throws(NimbusException::class)
    override fun fetchExperiments() =
        callWithPointer {
            // Nothing is returned here. Any failure from the native call surfaces only as a
            // NimbusException.
            rustCallWithError(NimbusException.ErrorHandler) { _status ->
                _UniFFILib.INSTANCE.nimbus_18d_NimbusClient_fetch_experiments(
                    it,
                    _status
                )
            }
        }

    /**
     * @suppress
     */
    override fun freeRustArcPtr(): Unit =
        rustCall() { status ->
            _UniFFILib.INSTANCE.ffi_nimbus_18d_NimbusClient_object_free(this.pointer, status)
        }

    /**
     * The native call runs inside callWithPointer. Decoding into Kotlin objects happens in the
     * following let, after callWithPointer has returned.
     */
    @Throws(NimbusException::class)
    override fun getActiveExperiments(): List<EnrolledExperiment> =
        callWithPointer {
            rustCallWithError(NimbusException.ErrorHandler) { _status ->
                _UniFFILib.INSTANCE.nimbus_18d_NimbusClient_get_active_experiments(
                    it, _status)
            }
        }.let {
            FfiConverterSequenceTypeEnrolledExperiment.lift(it)
        }

    /**
     * Returns a list of the available experiments.
     */
    @Throws(NimbusException::class)
    override fun getAvailableExperiments(): List<AvailableExperiment> =
        callWithPointer {
            rustCallWithError(NimbusException.ErrorHandler) { _status ->
                _UniFFILib.INSTANCE.nimbus_18d_NimbusClient_get_available_experiments(
                    it, _status)
            }
        }.let {
            FfiConverterSequenceTypeAvailableExperiment.lift(it)
        }

    /**
     * The feature id is lowered the same way as the other String arguments.
     */
    @Throws(NimbusException::class)
    override fun getEnrollmentByFeature(featureId: String): EnrolledFeature? =
        callWithPointer {
            rustCallWithError(NimbusException.ErrorHandler) { _status ->
                _UniFFILib.INSTANCE.nimbus_18d_NimbusClient_get_enrollment_by_feature(
                    it, FfiConverterString.lower(featureId),
                    _status
                )
            }
        }.let {
            // The optional converter can lift to null. A null result is a normal return, not an
            // error; errors still arrive as NimbusException.
            FfiConverterOptionalTypeEnrolledFeature.lift(it)
        }

    @Throws(NimbusException::class)
    override fun getExperimentBranch(id: String): String? =
        callWithPointer {
            rustCallWithError(NimbusException.ErrorHandler) { _status ->
                _UniFFILib.INSTANCE.nimbus_18d_NimbusClient_get_experiment_branch(
                    it, FfiConverterString.lower(id),
                    _status
                )
            }
        }.let {
            // The optional converter may yield null, so callers must handle a missing branch as an
            // ordinary result.
            FfiConverterOptionalString.lift(it)
        }

    /**
     * Decoding into the branch list happens after the pointer call returns, as in the other list
     * getters.
     */
    @Throws(NimbusException::class)
    override fun getExperimentBranches(experimentSlug: String): List<ExperimentBranch> =
        callWithPointer {
            rustCallWithError(NimbusException.ErrorHandler) { _status ->
                _UniFFILib.INSTANCE.nimbus_18d_NimbusClient_get_experiment_branches(
                    it, FfiConverterString.lower(experimentSlug),
                    _status
                )
            }
        }.let {
            FfiConverterSequenceTypeExperimentBranch.lift(it)
        }

    @Throws(NimbusException::class)
    override fun getFeatureConfigVariables(featureId: String): String? =
        callWithPointer {
            rustCallWithError(NimbusException.ErrorHandler) { _status ->
                _UniFFILib.INSTANCE.nimbus_18d_NimbusClient_get_feature_config_variables(
                    it, FfiConverterString.lower(featureId),
                    _status
                )
            }
        }.let {
            // The variables come back as a nullable string rather than parsed JSON, so any parsing
            // is left to the caller.
            FfiConverterOptionalString.lift(it)
        }

    /**
     * Gets the global user participation flag.
     *
     * @returns `true` if the user is participating in experiments, `false` otherwise.
     */
    @Throws(NimbusException::class)
    override fun getGlobalUserParticipation(): Boolean =
        callWithPointer {
            rustCallWithError(NimbusException.ErrorHandler) { _status ->
                _UniFFILib.INSTANCE.nimbus_18d_NimbusClient_get_global_user_participation(
                    it, _status)
            }
        }.let {
            // The native boolean goes through the converter rather than being used as is. This
            // keeps the lift symmetric with FfiConverterBoolean.lower in the setters.
            FfiConverterBoolean.lift(it)
        }

    /**
     * @suppress
     */
    @Throws(NimbusException::class)
    override fun initialize() =
        callWithPointer {
            // Errors raised during native initialization surface as NimbusException from the
            // handler.
            rustCallWithError(NimbusException.ErrorHandler) { _status ->
                _UniFFILib.INSTANCE.nimbus_18d_NimbusClient_initialize(
                    it,
                    _status
                )
            }
        }

    /**
     * Return whether fetching experiments from the RemoteSettings server is enabled.
     *
     */
    @Throws(NimbusException::class)
    override fun isFetchEnabled(): Boolean =
        callWithPointer {
            rustCallWithError(NimbusException.ErrorHandler) { _status ->
                _UniFFILib.INSTANCE.nimbus_18d_NimbusClient_is_fetch_enabled(
                    it, _status)
            }
        }.let {
            // The result is lifted the same way as in getGlobalUserParticipation.
            FfiConverterBoolean.lift(it)
        }

    /**
     * Opt in to a specific experiment and a specific branch.
     *
     * @param experimentSlug the `slug` for the specific experiment
     * @param branch the `branch.slug` for the specific branch to opt into
     */
    @Throws(NimbusException::class)
    override fun optInWithBranch(experimentSlug: String, branch: String): List<EnrollmentChangeEvent> =
        callWithPointer {
            // The arguments go in the order experimentSlug, then branch. Both are Strings, so
            // swapping them would compile and opt into the wrong target.
            rustCallWithError(NimbusException.ErrorHandler) { _status ->
                _UniFFILib.INSTANCE.nimbus_18d_NimbusClient_opt_in_with_branch(
                    it, FfiConverterString.lower(experimentSlug),
                    FfiConverterString.lower(branch),
                    _status
                )
            }
        }.let {
            FfiConverterSequenceTypeEnrollmentChangeEvent.lift(it)
        }

    /**
     * Opt out of a specific experiment.
     *
     * @param experimentSlug the `slug` for the specific experiment
     */
    @Throws(NimbusException::class)
    override fun optOut(experimentSlug: String): List<EnrollmentChangeEvent> =
        callWithPointer {
            // The slug is lowered into a native string; the resulting enrollment changes are
            // lifted below.
            rustCallWithError(NimbusException.ErrorHandler) { _status ->
                _UniFFILib.INSTANCE.nimbus_18d_NimbusClient_opt_out(
                    it, FfiConverterString.lower(experimentSlug),
                    _status
                )
            }
        }.let {
            FfiConverterSequenceTypeEnrollmentChangeEvent.lift(it)
        }

    /**
     * @suppress
     */
    @Throws(NimbusException::class)
    override fun recordEvent(count: Long, eventId: String) =
        callWithPointer {
            // The native entry point takes the event id before the count, the reverse of this
            // method's parameter order. Keep that order when editing; the types differ, so a swap
            // here would not compile.
            rustCallWithError(NimbusException.ErrorHandler) { _status ->
                _UniFFILib.INSTANCE.nimbus_18d_NimbusClient_record_event(
                    it, FfiConverterString.lower(eventId),
                    count, _status
                )
            }
        }

    /**
     * @suppress
     */
    @Throws(NimbusException::class)
    override fun recordPastEvent(count: Long, eventId: String, secondsAgo: Long) =
        callWithPointer {
            // The event id comes first again, then count, then secondsAgo. Both are Long, so
            // swapping them would compile and silently send the wrong values.
            rustCallWithError(NimbusException.ErrorHandler) { _status ->
                _UniFFILib.INSTANCE.nimbus_18d_NimbusClient_record_past_event(
                    it, FfiConverterString.lower(eventId),
                    count, secondsAgo, _status
                )
            }
        }

    /**
     * Resets all enrollments.
     */
    @Throws(NimbusException::class)
    override fun resetEnrollments() =
        callWithPointer {
            // No result is lifted. This call returns no change events, unlike
            // resetTelemetryIdentifiers and the opt-in and opt-out calls.
            rustCallWithError(NimbusException.ErrorHandler) { _status ->
                _UniFFILib.INSTANCE.nimbus_18d_NimbusClient_reset_enrollments(
                    it,
                    _status
                )
            }
        }

    /**
     * Resets the telemetry identifiers using the given randomization units.
     *
     * @param newRandomizationUnits the [AvailableRandomizationUnits] to use
     *
     * @return a list of [EnrollmentChangeEvent] that result from the reset
     */
    @Throws(NimbusException::class)
    override fun resetTelemetryIdentifiers(newRandomizationUnits: AvailableRandomizationUnits): List<EnrollmentChangeEvent> =
        callWithPointer {
            // The new units are serialized into a buffer with the same converter the constructor
            // uses.
            rustCallWithError(NimbusException.ErrorHandler) { _status ->
                _UniFFILib.INSTANCE.nimbus_18d_NimbusClient_reset_telemetry_identifiers(
                    it,
                    FfiConverterTypeAvailableRandomizationUnits.lowerIntoRustBuffer(newRandomizationUnits),
                    _status
                )
            }
        }.let {
            FfiConverterSequenceTypeEnrollmentChangeEvent.lift(it)
        }

    /**
     * Set the experiments as a JSON string.
     */
    @Throws(NimbusException::class)
    override fun setExperimentsLocally(experimentsJson: String) =
        callWithPointer {
            // Only the raw string crosses the boundary. Anything the native side rejects reaches
            // Kotlin as a NimbusException through the handler.
            rustCallWithError(NimbusException.ErrorHandler) { _status ->
                _UniFFILib.INSTANCE.nimbus_18d_NimbusClient_set_experiments_locally(
                    it, FfiConverterString.lower(experimentsJson),
                    _status
                )
            }
        }

    /**
     * Enable or disable fetching of experiments.
     *
     */
    @Throws(NimbusException::class)
    override fun setFetchEnabled(enabled: Boolean) =
        callWithPointer {
            // The flag is lowered with the same converter that lifts boolean results.
            rustCallWithError(NimbusException.ErrorHandler) { _status ->
                _UniFFILib.INSTANCE.nimbus_18d_NimbusClient_set_fetch_enabled(
                    it, FfiConverterBoolean.lower(enabled),
                    _status
                )
            }
        }

    /**
     * Sets the global user participation.
     *
     * @param optin if set to true, the user is considered opted in
     */
    @Throws(NimbusException::class)
    override fun setGlobalUserParticipation(optin: Boolean): List<EnrollmentChangeEvent> =
        callWithPointer {
            // The result is a list of enrollment change events, so changing participation is a
            // call that can alter enrollments.
            rustCallWithError(NimbusException.ErrorHandler) { _status ->
                _UniFFILib.INSTANCE.nimbus_18d_NimbusClient_set_global_user_participation(
                    it, FfiConverterBoolean.lower(optin),
                    _status
                )
            }
        }.let {
            FfiConverterSequenceTypeEnrollmentChangeEvent.lift(it)
        }
}
