/*
 * Wraps a native labeled counter metric behind LabeledCounterInterface, following the same
 * pattern. A Pointer constructor adopts an existing handle, and a metadata-and-labels constructor
 * creates one through rustCall. Method calls go through callWithPointer, and their native results
 * are lifted back into Kotlin types; freeRustArcPtr releases the native object.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer

class LabeledCounter : FFIObject, LabeledCounterInterface {
    constructor(pointer: Pointer) : super(pointer)

    /**
     * The meta value is lowered by FfiConverterTypeCommonMetricData; a null labels list is passed
     * on unchanged.
     */
    constructor(`meta`: CommonMetricData, `labels`: List<String>?) : 
        super(
    rustCall() { _status ->
    _UniFFILib.INSTANCE.glean_64d5_LabeledCounter_new(FfiConverterTypeCommonMetricData.lower(`meta`),FfiConverterOptionalSequenceTypeCowString.lower(`labels`),
    _status)
}
    )

    /**
     * Frees the underlying Rust object. Invoked once the call counter drops to zero.
     */
    override protected fun freeRustArcPtr() {
        rustCall() { status ->
            _UniFFILib.INSTANCE.ffi_glean_64d5_LabeledCounter_object_free(this.pointer, status)
        }
    }
    
    /**
     * Returns the per-label CounterMetric lifted from the native handle produced for the given
     * label string.
     */
    override fun `get`(`label`: String): CounterMetric =
        callWithPointer {
    rustCall() { _status ->
    _UniFFILib.INSTANCE.glean_64d5_LabeledCounter_get(it,FfiConverterString.lower(`label`),
    _status)
}
        }.let {
            FfiConverterTypeCounterMetric.lift(it)
        }
    
    /**
     * Counts recorded errors of one ErrorType for this metric; InternalException is declared for
     * Java callers.
     */
    @Throws(InternalException::class)
    override fun `testGetNumRecordedErrors`(`error`: ErrorType): Int =
        callWithPointer {
    rustCall() { _status ->
    _UniFFILib.INSTANCE.glean_64d5_LabeledCounter_test_get_num_recorded_errors(it,FfiConverterTypeErrorType.lower(`error`),
    _status)
}
        }.let {
            FfiConverterInt.lift(it)
        }
    
}
