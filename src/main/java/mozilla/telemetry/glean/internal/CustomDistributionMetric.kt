/*
 * Kotlin handle for a custom distribution metric stored in native Rust code, built the same way as
 * the other FFIObject metrics. The constructor lowers the metadata, range bounds, bucket count and
 * histogram type into one native call, and that call returns the pointer this object wraps.
 * accumulateSamples sends a whole list at once. The test getters lift the native results into an
 * Int error count or a nullable DistributionData. freeRustArcPtr passes the pointer to the
 * object_free function.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer

class CustomDistributionMetric: FFIObject, CustomDistributionMetricInterface {

    @Suppress("UNUSED_PARAMETER")
    /**
     * An internal constructor for interop with the Rust code.
     */
    constructor(ptr: Pointer) : super(ptr)

    /**
     * rangeMin, rangeMax and bucketCount are passed as given with no checks here, so any
     * validation happens on the Rust side.
     */
    constructor(
        meta: CommonMetricData, 
        rangeMin: Long, 
        rangeMax: Long, 
        bucketCount: Long, 
        histogramType: HistogramType) :
        super(rustCall { status ->
            _UniFFILib.INSTANCE.glean_64d5_CustomDistributionMetric_new(FfiConverterTypeCommonMetricData.lower(meta), FfiConverterLong.lower(rangeMin), FfiConverterLong.lower(rangeMax), FfiConverterLong.lower(bucketCount), FfiConverterTypeHistogramType.lower(histogramType),status)
        })

    
    /**
     * Accumulates the provided samples in the metric.
     *
     * # Arguments
     *
     * - `samples` - A vector holding the samples to be recorded by the metric.
     */override fun `accumulateSamples`(`samples`: List<Long>)  =
        callWithPointer {
    // The whole list is lowered as one Long sequence, so any number of samples crosses the
    // boundary in a single native call.
    rustCall() { _status ->
    _UniFFILib.INSTANCE.glean_64d5_CustomDistributionMetric_accumulate_samples(it, FfiConverterSequenceLong.lower(`samples`),_status)
}
        }
        
    

    
    override fun `freeRustArcPtr`()  =
        
    rustCall() { _status ->
    _UniFFILib.INSTANCE.ffi_glean_64d5_CustomDistributionMetric_object_free(this.pointer, _status)
}
        
    

    
    /**
     * Counts errors of the given ErrorType recorded for this metric, lifted from the native
     * integer result.
     */
    @Throws(InternalException::class)override fun `testGetNumRecordedErrors`(`error`: ErrorType): Int  =
        callWithPointer {
    rustCall() { _status ->
    _UniFFILib.INSTANCE.glean_64d5_CustomDistributionMetric_test_get_num_recorded_errors(it, FfiConverterTypeErrorType.lower(`error`),_status)
}
        }.let {
            FfiConverterInt.lift(it)
        }
    

    
    /**
     * A null pingName is lowered as an absent option. The result is lifted as DistributionData?,
     * so null means nothing is stored.
     */
    @Throws(InternalException::class)override fun `testGetValue`(`pingName`: String?): DistributionData?  =
        callWithPointer {
    rustCall() { _status ->
    _UniFFILib.INSTANCE.glean_64d5_CustomDistributionMetric_test_get_value(it, FfiConverterOptionalString.lower(`pingName`),_status)
}
        }.let {
            FfiConverterOptionalTypeDistributionData.lift(it)
        }
    
    
}
