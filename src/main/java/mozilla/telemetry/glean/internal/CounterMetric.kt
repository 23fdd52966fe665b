/*
 * Kotlin handle for a counter metric whose state lives in native Rust code. Each method lowers its
 * Kotlin arguments with an FfiConverter and calls the matching glean_64d5_CounterMetric function
 * on _UniFFILib.INSTANCE inside rustCall. Results are lifted back with an FfiConverter. Build an
 * instance from a CommonMetricData, which creates a new Rust object, or from an existing Pointer;
 * freeRustArcPtr hands that pointer to the object_free function.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer

class CounterMetric: FFIObject, CounterMetricInterface {

    @Suppress("UNUSED_PARAMETER")
    /**
     * An internal constructor for interop with the Rust code.
     */
    constructor(ptr: Pointer) : super(ptr)

    /**
     * Creates a new counter on the Rust side from the lowered metadata, and the pointer rustCall
     * returns becomes this object's handle.
     */
    constructor(
        meta: CommonMetricData) :
        super(rustCall { status ->
            _UniFFILib.INSTANCE.glean_64d5_CounterMetric_new(FfiConverterTypeCommonMetricData.lower(meta),status)
        })

    
    /**
     * Increases the counter by `amount`.
     *
     * # Arguments
     *
     * - `amount` - The amount to increase by.
     */override fun `add`(`amount`: Int)  =
        callWithPointer {
    // callWithPointer provides the Rust pointer as `it`, and rustCall provides the status slot the
    // native call writes into.
    rustCall() { _status ->
    _UniFFILib.INSTANCE.glean_64d5_CounterMetric_add(it, FfiConverterInt.lower(`amount`),_status)
}
        }
        
    

    
    /**
     * Unlike the other methods, this passes this.pointer directly and does not go through
     * callWithPointer.
     */
    override fun `freeRustArcPtr`()  =
        
    rustCall() { _status ->
    _UniFFILib.INSTANCE.ffi_glean_64d5_CounterMetric_object_free(this.pointer, _status)
}
        
    

    
    @Throws(InternalException::class)override fun `testGetNumRecordedErrors`(`error`: ErrorType): Int  =
        callWithPointer {
    rustCall() { _status ->
    _UniFFILib.INSTANCE.glean_64d5_CounterMetric_test_get_num_recorded_errors(it, FfiConverterTypeErrorType.lower(`error`),_status)
}
        }.let {
            FfiConverterInt.lift(it)
        }
    

    
    @Throws(InternalException::class)override fun `testGetValue`(`pingName`: String?): Int?  =
        callWithPointer {
    rustCall() { _status ->
    _UniFFILib.INSTANCE.glean_64d5_CounterMetric_test_get_value(it, FfiConverterOptionalString.lower(`pingName`),_status)
}
        }.let {
            // A null result means there is no value.
            FfiConverterOptionalInt.lift(it)
        }
    
    
}
