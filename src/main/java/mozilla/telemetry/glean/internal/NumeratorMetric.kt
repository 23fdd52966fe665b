/*
 * Kotlin handle for a native numerator metric, reached through a JNA pointer. The constructor
 * creates the native object from metadata alone. Each method passes the handle and lowered
 * arguments to a _UniFFILib function through rustCall and lifts any result.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer

public class NumeratorMetric(
    pointer: Pointer,
) : FFIObject(pointer), NumeratorMetricInterface {

    constructor(meta: CommonMetricData) :
        this(
        rustCall() { status ->
            _UniFFILib.INSTANCE.glean_64d5_NumeratorMetric_new(
                FfiConverterTypeCommonMetricData.lower(meta),status)
        }
    )

    /**
     * The Int amount is lowered and sent as is; nothing on the Kotlin side checks its sign or
     * range.
     */
    override fun `addToNumerator`(`amount`: kotlin.Int) = 
        
    callWithPointer {
    rustCall() { status ->
    _UniFFILib.INSTANCE.glean_64d5_NumeratorMetric_add_to_numerator(it, FfiConverterInt.lower(`amount`),status)
    }
    }
    
    override fun `testGetNumRecordedErrors`(`error`: ErrorType): kotlin.Int =
        
    callWithPointer {
    rustCall() { status ->
    _UniFFILib.INSTANCE.glean_64d5_NumeratorMetric_test_get_num_recorded_errors(it, FfiConverterTypeErrorType.lower(`error`),status)
    }
    }.let {
        FfiConverterInt.lift(it)
    }
    
    /**
     * Returns a Rate lifted from an optional value, so the result is null whenever the native side
     * supplies none.
     */
    override fun `testGetValue`(`pingName`: String?): Rate? =
        
    callWithPointer {
    rustCall() { status ->
    _UniFFILib.INSTANCE.glean_64d5_NumeratorMetric_test_get_value(it, FfiConverterOptionalString.lower(`pingName`),status)
    }
    }.let {
        FfiConverterOptionalTypeRate.lift(it)
    }
    

    override fun freeRustArcPtr() {
        rustCall() { status ->
            _UniFFILib.INSTANCE.ffi_glean_64d5_NumeratorMetric_object_free(this.pointer, status)
        }
    }
}
