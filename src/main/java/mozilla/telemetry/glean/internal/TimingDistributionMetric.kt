/*
 * Wraps a native timing-distribution object held behind a JNA Pointer and forwards each operation
 * to a matching native function on _UniFFILib.INSTANCE. Every call follows the same path. Kotlin
 * arguments are lowered with an FfiConverter, callWithPointer supplies the wrapped pointer as
 * `it`, and rustCall supplies a status slot. Any raw return value is then lifted back into a
 * Kotlin type. Timers follow an order: start yields a TimerId that is later handed to
 * stopAndAccumulate or cancel.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer

public class TimingDistributionMetric(
    pointer: Pointer
) : FFIObject(pointer),
    TimingDistributionMetricInterface {

    /**
     * The native object is created first, and the pointer it returns is passed to the primary
     * constructor, so the wrapper never exists without a native counterpart.
     */
    constructor(meta: CommonMetricData, timeUnit: TimeUnit) :
        this(
            rustCall() { _status ->
    _UniFFILib.INSTANCE.glean_64d5_TimingDistributionMetric_new(
        
    FfiConverterTypeCommonMetricData.lower(meta),
        
    FfiConverterTypeTimeUnit.lower(timeUnit),
    
        _status)
})

    /**
     * The whole list is lowered as one sequence, so all samples cross to native code in a single
     * call.
     */
    override public fun accumulateSamples(samples: List<Long>) =
        callWithPointer {
            rustCall() { _status ->
    _UniFFILib.INSTANCE.glean_64d5_TimingDistributionMetric_accumulate_samples(
        it,
        
    FfiConverterSequenceLong.lower(samples),
    
        _status)
}
        }
    

    override public fun cancel(timerId: TimerId) =
        callWithPointer {
            rustCall() { _status ->
    _UniFFILib.INSTANCE.glean_64d5_TimingDistributionMetric_cancel(
        it,
        
    FfiConverterTypeTimerId.lower(timerId),
    
        _status)
}
        }
    

    /**
     * Releases the native object by passing this.pointer directly rather than going through
     * callWithPointer.
     */
    override fun `freeRustArcPtr`() {
        rustCall() { status ->
    _UniFFILib.INSTANCE.ffi_glean_64d5_TimingDistributionMetric_object_free(this.pointer, status)
}
    }

    /**
     * The raw native result is lifted into a TimerId. That value is what identifies this timer to
     * stopAndAccumulate or cancel.
     */
    override public fun start(): TimerId =
        callWithPointer {
            rustCall() { _status ->
    _UniFFILib.INSTANCE.glean_64d5_TimingDistributionMetric_start(
        it,
        
    
        _status)
}
        }.let {
        FfiConverterTypeTimerId.lift(it)
    }
    

    override public fun stopAndAccumulate(timerId: TimerId) =
        callWithPointer {
            rustCall() { _status ->
    _UniFFILib.INSTANCE.glean_64d5_TimingDistributionMetric_stop_and_accumulate(
        it,
        
    FfiConverterTypeTimerId.lower(timerId),
    
        _status)
}
        }
    

    @Throws(InternalException::class)
    override public fun testGetNumRecordedErrors(error: ErrorType): Int =
        callWithPointer {
            rustCall() { _status ->
    _UniFFILib.INSTANCE.glean_64d5_TimingDistributionMetric_test_get_num_recorded_errors(
        it,
        
    FfiConverterTypeErrorType.lower(error),
    
        _status)
}
        }.let {
        FfiConverterInt.lift(it)
    }
    

    /**
     * Both the ping name and the result use optional converters, so null can be passed in and
     * returned.
     */
    @Throws(InternalException::class)
    override public fun testGetValue(ping: String?): DistributionData? =
        callWithPointer {
            rustCall() { _status ->
    _UniFFILib.INSTANCE.glean_64d5_TimingDistributionMetric_test_get_value(
        it,
        
    FfiConverterOptionalString.lower(ping),
    
        _status)
}
        }.let {
        FfiConverterOptionalTypeDistributionData.lift(it)
    }
    

}
