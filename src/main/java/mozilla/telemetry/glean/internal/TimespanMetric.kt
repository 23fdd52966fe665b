package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer

/**
 * A timespan metric.
 *
 * Timespans are used to make a measurement of how much time is spent in a particular task.
 */
class TimespanMetric(
    pointer: Pointer,
) : FFIObject(pointer), TimespanMetricInterface {

    /**
     * The Rust side builds the metric from the lowered meta and timeUnit, and the returned pointer
     * becomes the handle that every later call uses.
     */
    constructor(meta: CommonMetricData, timeUnit: TimeUnit) :
        this(
        rustCall() { _status ->
    _UniFFILib.INSTANCE.glean_64d5_TimespanMetric_new(
        FfiConverterTypeCommonMetricData.lower(meta), FfiConverterTypeTimeUnit.lower(timeUnit),_status)
}
            )

    /**
     * Frees the underlying Rust object.
     *
     * Called once the call counter drops to zero.
     */
    public override fun freeRustArcPtr() {
        // After this call the pointer must not be passed to Rust again.
        rustCall() { status ->
            _UniFFILib.INSTANCE.ffi_glean_64d5_TimespanMetric_object_free(this.pointer, status)
        }
    }

    /**
     * Aborts a previous [`start`](Self::start) call.
     */
    @Throws(InternalException::class)override fun cancel() =
        callWithPointer {
    // callWithPointer supplies this object's handle as `it`, and rustCall gives the native side a
    // status slot for reporting failure.
    rustCall() { _status ->
    _UniFFILib.INSTANCE.glean_64d5_TimespanMetric_cancel(
        it, _status)
}
        }
    

    
    /**
     * elapsed is a nanosecond count sent as a 64-bit signed value.
     */
    override fun setRawNanos(elapsed: Long) =
        
    callWithPointer {
    rustCall() { _status ->
    _UniFFILib.INSTANCE.glean_64d5_TimespanMetric_set_raw_nanos(
        it, FfiConverterLong.lower(elapsed),_status)
}
    }
    

    /**
     * Starts tracking time for the provided metric.
     */
    @Throws(InternalException::class)override fun start() =
        callWithPointer {
    rustCall() { _status ->
    _UniFFILib.INSTANCE.glean_64d5_TimespanMetric_start(
        it, _status)
}
        }
    

    /**
     * Stops tracking time for the provided metric. Sets the metric to the elapsed time.
     */
    @Throws(InternalException::class)override fun stop() =
        callWithPointer {
    rustCall() { _status ->
    _UniFFILib.INSTANCE.glean_64d5_TimespanMetric_stop(
        it, _status)
}
        }
    

    /**
     * **Test-only API (exported for FFI purposes).**
     *
     * Get the number of recorded errors for the given metric and error type.
     */
    @Throws(InternalException::class)override fun testGetNumRecordedErrors(error: ErrorType): Int =
        FfiConverterInt.lift(
    callWithPointer {
    rustCall() { _status ->
    _UniFFILib.INSTANCE.glean_64d5_TimespanMetric_test_get_num_recorded_errors(
        it, FfiConverterTypeErrorType.lower(error),_status)
}
        }
    )
    

    /**
     * **Test-only API (exported for FFI purposes).**
     *
     * Get the currently stored value as an integer.
     */
    @Throws(InternalException::class)override fun testGetValue(pingName: String?): Long? =
        FfiConverterOptionalLong.lift(
    callWithPointer {
    // A null pingName is lowered as an absent optional, and a missing stored value lifts back to
    // null.
    rustCall() { _status ->
    _UniFFILib.INSTANCE.glean_64d5_TimespanMetric_test_get_value(
        it, FfiConverterOptionalString.lower(pingName),_status)
}
        }
    )
}
