/*
 * Declares the records that cross the native boundary, plus the native objects built on FFIObject.
 * The converters read and write EnrolledFeature, AppContext and ExperimentBranch field by field in
 * the declared order, so reordering fields here must be matched there. NimbusTargetingHelper frees
 * its pointer through the library's own free function for that object.
 */
package org.mozilla.experiments.nimbus.internal

import com.sun.jna.Pointer

/**
 * The identifiers that experiments randomize over. The client id decides which branch the client
 * is enrolled in.
 */
public data class AvailableRandomizationUnits(
    var `clientId`: String?,
    var `userId`: String?,
    var `dummy`: UByte,
)

/**
 * An experiment the client is enrolled in, with its branch and the features it configures.
 */
public data class EnrolledExperiment(
    var `featureIds`: List<String>,
    var `slug`: String,
    var `userFacingName`: String,
    var `userFacingDescription`: String,
    var `branchSlug`: String,
    var `enrollmentId`: String,
)

/**
 * An experiment that is known to the client, enrolled or not.
 */
public data class AvailableExperiment(
    var `slug`: String,
    var `userFacingName`: String,
    var `userFacingDescription`: String,
    var `branches`: List<ExperimentBranch>,
    var `referenceBranch`: String?,
)

/**
 * A branch of an experiment and its share of the clients.
 */
public data class ExperimentBranch(
    var `slug`: String,
    var `ratio`: Int,
)

/**
 * A change of the client's enrollment in an experiment; [reason] says why it was left.
 */
public data class EnrollmentChangeEvent(
    var `experimentSlug`: String,
    var `branchSlug`: String,
    var `enrollmentId`: String,
    var `reason`: String?,
    var `change`: EnrollmentChangeEventType,
)

enum class EnrollmentChangeEventType {
    ENROLLMENT, DISQUALIFICATION, UNENROLLMENT
}

/**
 * The experiment and branch that configure a feature.
 */
public data class EnrolledFeature(
    var `slug`: String,
    var `branch`: String,
    var `featureId`: String,
)

/**
 * The app that the client runs in.
 */
public data class AppContext(
    var `appName`: String,
)

/**
 * Declares the template operations. stringFormat's uuid defaults to null, so a caller can format
 * without one.
 */
public interface NimbusStringHelperInterface {
    fun getUuid(template: String): String?

    fun stringFormat(template: String, uuid: String? = null): String
}

/**
 * A native helper that evaluates targeting expressions for the client.
 */
class NimbusTargetingHelper(pointer: Pointer) : FFIObject(pointer) {
    /**
     * Runs when FFIObject's call count reaches zero, handing the pointer back to the native
     * library to free.
     */
    override fun freeRustArcPtr() {
        rustCall { status ->
            _UniFFILib.INSTANCE.ffi_nimbus_18d_NimbusTargetingHelper_object_free(this.pointer, status)
        }
    }
}
