/*
 * Declares for JNA each native function of the experiments library, with its exact symbol name and
 * argument layout. Object functions take the object's Pointer first and a RustCallStatus last,
 * which the call fills in to report how it ended. Strings, records and lists go in and come out as
 * RustBuffer.ByValue values built by the converters, and booleans cross as a Byte. JNA binds by
 * name, so a renamed method here fails with UnsatisfiedLinkError when first called.
 */
package org.mozilla.experiments.nimbus.internal

import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer
import java.util.ServiceLoader

/**
 * The native experiments library's functions. INSTANCE is a stand-in found on the class path
 * where there is one, else the native library loaded through JNA.
 */
internal interface _UniFFILib : Library {
    companion object {
        /**
         * lazy resolves the instance once, on first use. ServiceLoader is checked first, so an
         * implementation registered on the class path replaces the native library for every call.
         * Native.load throws UnsatisfiedLinkError when the library cannot be found.
         */
        internal val INSTANCE: _UniFFILib by lazy {
            ServiceLoader.load(_UniFFILib::class.java).firstOrNull()
                ?: Native.load("nimbus", _UniFFILib::class.java)
        }
    }

    /**
     * Returns the client pointer that every later NimbusClient function takes as its first
     * argument.
     */
    fun nimbus_18d_NimbusClient_new(appCtx: RustBuffer.ByValue, dbPath: RustBuffer.ByValue, config: RustBuffer.ByValue, units: RustBuffer.ByValue, status: RustCallStatus): Pointer
    fun nimbus_18d_NimbusClient_initialize(ptr: Pointer, status: RustCallStatus)
    fun nimbus_18d_NimbusClient_set_experiments_locally(ptr: Pointer, experimentsJson: RustBuffer.ByValue, status: RustCallStatus)
    /**
     * A returned RustBuffer.ByValue is read through a converter's lift, which also frees it.
     */
    fun nimbus_18d_NimbusClient_apply_pending_experiments(ptr: Pointer, status: RustCallStatus): RustBuffer.ByValue
    fun nimbus_18d_NimbusClient_fetch_experiments(ptr: Pointer, status: RustCallStatus)
    /**
     * enabled is a Byte made by FfiConverterBoolean.lower, and is_fetch_enabled's Byte comes back
     * through FfiConverterBoolean.lift.
     */
    fun nimbus_18d_NimbusClient_set_fetch_enabled(ptr: Pointer, enabled: Byte, status: RustCallStatus)
    fun nimbus_18d_NimbusClient_is_fetch_enabled(ptr: Pointer, status: RustCallStatus): Byte
    fun nimbus_18d_NimbusClient_get_active_experiments(ptr: Pointer, status: RustCallStatus): RustBuffer.ByValue
    fun nimbus_18d_NimbusClient_get_available_experiments(ptr: Pointer, status: RustCallStatus): RustBuffer.ByValue
    /**
     * featureId is a string lowered into a buffer. The buffer returned holds an encoded value that
     * must be lifted with the matching converter.
     */
    fun nimbus_18d_NimbusClient_get_enrollment_by_feature(ptr: Pointer, featureId: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue
    fun nimbus_18d_NimbusClient_get_experiment_branch(ptr: Pointer, id: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue
    fun nimbus_18d_NimbusClient_get_experiment_branches(ptr: Pointer, experimentSlug: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue
    fun nimbus_18d_NimbusClient_get_feature_config_variables(ptr: Pointer, featureId: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue
    fun nimbus_18d_NimbusClient_get_global_user_participation(ptr: Pointer, status: RustCallStatus): Byte
    /**
     * optIn crosses as a Byte like other booleans, while the result comes back as an encoded
     * buffer.
     */
    fun nimbus_18d_NimbusClient_set_global_user_participation(ptr: Pointer, optIn: Byte, status: RustCallStatus): RustBuffer.ByValue
    fun nimbus_18d_NimbusClient_opt_in_with_branch(ptr: Pointer, experimentSlug: RustBuffer.ByValue, branch: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue
    fun nimbus_18d_NimbusClient_opt_out(ptr: Pointer, experimentSlug: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue
    fun nimbus_18d_NimbusClient_reset_enrollments(ptr: Pointer, status: RustCallStatus)
    fun nimbus_18d_NimbusClient_reset_telemetry_identifiers(ptr: Pointer, units: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue
    fun nimbus_18d_NimbusClient_dump_state_to_log(ptr: Pointer, status: RustCallStatus)
    /**
     * count and secondsAgo are Longs, which cross as 64-bit integers.
     */
    fun nimbus_18d_NimbusClient_record_event(ptr: Pointer, eventId: RustBuffer.ByValue, count: Long, status: RustCallStatus)
    fun nimbus_18d_NimbusClient_record_past_event(ptr: Pointer, eventId: RustBuffer.ByValue, count: Long, secondsAgo: Long, status: RustCallStatus)
    fun nimbus_18d_NimbusClient_advance_event_time(ptr: Pointer, bySeconds: Long, status: RustCallStatus)
    fun nimbus_18d_NimbusClient_clear_events(ptr: Pointer, status: RustCallStatus)
    /**
     * Each returns a new native object pointer, which is freed through the matching object_free
     * function.
     */
    fun nimbus_18d_NimbusClient_create_string_helper(ptr: Pointer, context: RustBuffer.ByValue, status: RustCallStatus): Pointer
    fun nimbus_18d_NimbusClient_create_targeting_helper(ptr: Pointer, context: RustBuffer.ByValue, status: RustCallStatus): Pointer
    /**
     * Takes the raw pointer. FFIObject calls its free hook only after no call is still using the
     * pointer.
     */
    fun ffi_nimbus_18d_NimbusClient_object_free(ptr: Pointer, status: RustCallStatus)

    fun nimbus_18d_NimbusStringHelper_get_uuid(ptr: Pointer, template: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue
    fun nimbus_18d_NimbusStringHelper_string_format(ptr: Pointer, template: RustBuffer.ByValue, uuid: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue
    fun ffi_nimbus_18d_NimbusStringHelper_object_free(ptr: Pointer, status: RustCallStatus)

    fun ffi_nimbus_18d_NimbusTargetingHelper_object_free(ptr: Pointer, status: RustCallStatus)

    /**
     * Used by RustBuffer.alloc and free. size is an i32 byte count, matching the Int that
     * allocationSize returns.
     */
    fun ffi_nimbus_18d_rustbuffer_alloc(size: Int, status: RustCallStatus): RustBuffer.ByValue
    fun ffi_nimbus_18d_rustbuffer_free(buf: RustBuffer.ByValue, status: RustCallStatus)
}
