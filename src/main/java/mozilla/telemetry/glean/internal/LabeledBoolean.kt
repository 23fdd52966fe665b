/*
 * Wraps a native labeled boolean metric behind LabeledBooleanInterface. One constructor adopts an
 * existing Pointer, and the other builds the native object from metadata and labels through
 * rustCall. Each method runs its native call inside callWithPointer, passing the block argument as
 * the object handle, and lifts the result into a Kotlin value.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer

class LabeledBoolean : FFIObject, LabeledBooleanInterface {
    constructor(pointer: Pointer) : super(pointer)

    /**
     * The labels list may be null; it is lowered as given rather than replaced with an empty list.
     */
    constructor(`meta`: CommonMetricData, `labels`: List<String>?) : 
        super(
    rustCall() { _status ->
    _UniFFILib.INSTANCE.glean_64d5_LabeledBoolean_new(FfiConverterTypeCommonMetricData.lower(`meta`),FfiConverterOptionalSequenceTypeCowString.lower(`labels`),
    _status)
}
    )

    /**
     * Frees the underlying Rust object. Invoked once the call counter drops to zero.
     */
    override protected fun freeRustArcPtr() {
        rustCall() { status ->
            _UniFFILib.INSTANCE.ffi_glean_64d5_LabeledBoolean_object_free(this.pointer, status)
        }
    }
    
    /**
     * The native lookup result for this label is converted into a BooleanMetric by
     * FfiConverterTypeBooleanMetric.lift.
     */
    override fun `get`(`label`: String): BooleanMetric =
        callWithPointer {
    rustCall() { _status ->
    _UniFFILib.INSTANCE.glean_64d5_LabeledBoolean_get(it,FfiConverterString.lower(`label`),
    _status)
}
        }.let {
            FfiConverterTypeBooleanMetric.lift(it)
        }
    
    @Throws(InternalException::class)
    override fun `testGetNumRecordedErrors`(`error`: ErrorType): Int =
        callWithPointer {
    rustCall() { _status ->
    _UniFFILib.INSTANCE.glean_64d5_LabeledBoolean_test_get_num_recorded_errors(it,FfiConverterTypeErrorType.lower(`error`),
    _status)
}
        }.let {
            FfiConverterInt.lift(it)
        }
    
}
