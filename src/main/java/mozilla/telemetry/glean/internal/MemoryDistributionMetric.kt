/*
 * Wraps a native memory distribution metric held behind a JNA pointer. Each method lowers its
 * Kotlin arguments with an FfiConverter, calls the matching _UniFFILib function inside
 * callWithPointer and rustCall, and lifts any result back into Kotlin types.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer

public class MemoryDistributionMetric(
    pointer: Pointer,
) : FFIObject(pointer), MemoryDistributionMetricInterface {

    /**
     * Builds the native object from the metric metadata and memory unit, then hands the returned
     * pointer to the primary constructor.
     */
    constructor(meta: CommonMetricData, memoryUnit: MemoryUnit) :
        this(
        rustCall() { status ->
            _UniFFILib.INSTANCE.glean_64d5_MemoryDistributionMetric_new(
                FfiConverterTypeCommonMetricData.lower(meta),FfiConverterTypeMemoryUnit.lower(memoryUnit),status)
        }
    )

    override fun `accumulate`(`sample`: kotlin.Long) =
        
    callWithPointer {
    rustCall() { status ->
    _UniFFILib.INSTANCE.glean_64d5_MemoryDistributionMetric_accumulate(it, FfiConverterLong.lower(`sample`),status)
    }
    }
    
    /**
     * The whole list is lowered into one sequence value, so every sample crosses to native code in
     * a single call.
     */
    override fun `accumulateSamples`(`samples`: List<kotlin.Long>) =
        
    callWithPointer {
    rustCall() { status ->
    _UniFFILib.INSTANCE.glean_64d5_MemoryDistributionMetric_accumulate_samples(it, FfiConverterSequenceLong.lower(`samples`),status)
    }
    }
    
    override fun `testGetNumRecordedErrors`(`error`: ErrorType): kotlin.Int =
        
    callWithPointer {
    rustCall() { status ->
    _UniFFILib.INSTANCE.glean_64d5_MemoryDistributionMetric_test_get_num_recorded_errors(it, FfiConverterTypeErrorType.lower(`error`),status)
    }
    }.let {
        FfiConverterInt.lift(it)
    }
    
    /**
     * A null pingName is passed through as an empty optional; a null result means no distribution
     * was returned.
     */
    override fun `testGetValue`(`pingName`: String?): DistributionData? =
        
    callWithPointer {
    rustCall() { status ->
    _UniFFILib.INSTANCE.glean_64d5_MemoryDistributionMetric_test_get_value(it, FfiConverterOptionalString.lower(`pingName`),status)
    }
    }.let {
        FfiConverterOptionalTypeDistributionData.lift(it)
    }
    

    /**
     * Uses this.pointer directly rather than callWithPointer to release the native object.
     */
    override fun freeRustArcPtr() {
        rustCall() { status ->
            _UniFFILib.INSTANCE.ffi_glean_64d5_MemoryDistributionMetric_object_free(this.pointer, status)
        }
    }
}
