/*
 * Wraps a native labeled string metric behind LabeledStringInterface, following the same pattern.
 * Either a Pointer is adopted or a new native object is created from lowered metadata and an
 * optional label list. Calls pass through callWithPointer into rustCall, and each returned value
 * is lifted by a matching FfiConverter; freeRustArcPtr frees the native object.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer

class LabeledString : FFIObject, LabeledStringInterface {
    constructor(pointer: Pointer) : super(pointer)

    /**
     * A null labels list is lowered as given; the native constructor's result becomes this
     * object's pointer in FFIObject.
     */
    constructor(`meta`: CommonMetricData, `labels`: List<String>?) : 
        super(
    rustCall() { _status ->
    _UniFFILib.INSTANCE.glean_64d5_LabeledString_new(FfiConverterTypeCommonMetricData.lower(`meta`),FfiConverterOptionalSequenceTypeCowString.lower(`labels`),
    _status)
}
    )

    /**
     * Frees the underlying Rust object. Invoked once the call counter drops to zero.
     */
    override protected fun freeRustArcPtr() {
        rustCall() { status ->
            _UniFFILib.INSTANCE.ffi_glean_64d5_LabeledString_object_free(this.pointer, status)
        }
    }
    
    /**
     * Gets the StringMetric for one label by lowering the label, calling natively, and lifting the
     * result.
     */
    override fun `get`(`label`: String): StringMetric =
        callWithPointer {
    rustCall() { _status ->
    _UniFFILib.INSTANCE.glean_64d5_LabeledString_get(it,FfiConverterString.lower(`label`),
    _status)
}
        }.let {
            FfiConverterTypeStringMetric.lift(it)
        }
    
    /**
     * The error count comes back as a native value that FfiConverterInt.lift turns into a Kotlin
     * Int.
     */
    @Throws(InternalException::class)
    override fun `testGetNumRecordedErrors`(`error`: ErrorType): Int =
        callWithPointer {
    rustCall() { _status ->
    _UniFFILib.INSTANCE.glean_64d5_LabeledString_test_get_num_recorded_errors(it,FfiConverterTypeErrorType.lower(`error`),
    _status)
}
        }.let {
            FfiConverterInt.lift(it)
        }
    
}
