/*
 * Wraps a native URL metric behind a JNA Pointer, using the same lower, call, lift pattern as the
 * other metric wrappers. The secondary constructor builds the native object from CommonMetricData.
 * set sends a string across, and the test methods read back an error count or the stored value.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer

public class UrlMetric(
    pointer: Pointer
) : FFIObject(pointer),
    UrlMetricInterface {

    constructor(meta: CommonMetricData) :
        this(
            rustCall() { _status ->
    _UniFFILib.INSTANCE.glean_64d5_UrlMetric_new(
        
    FfiConverterTypeCommonMetricData.lower(meta),
    
        _status)
})

    override fun `freeRustArcPtr`() {
        rustCall() { status ->
    _UniFFILib.INSTANCE.ffi_glean_64d5_UrlMetric_object_free(this.pointer, status)
}
    }

    /**
     * The value is lowered as a non-null String, and nothing is returned to the caller.
     */
    override public fun `set`(`value`: String) =
        callWithPointer {
            rustCall() { _status ->
    _UniFFILib.INSTANCE.glean_64d5_UrlMetric_set(
        it,
        
    FfiConverterString.lower(`value`),
    
        _status)
}
        }
    

    @Throws(InternalException::class)
    override public fun testGetNumRecordedErrors(error: ErrorType): Int =
        callWithPointer {
            rustCall() { _status ->
    _UniFFILib.INSTANCE.glean_64d5_UrlMetric_test_get_num_recorded_errors(
        it,
        
    FfiConverterTypeErrorType.lower(error),
    
        _status)
}
        }.let {
        FfiConverterInt.lift(it)
    }
    

    /**
     * A null ping is lowered as an absent optional. The result is lifted through the same
     * optional-string converter, so the returned string may be null.
     */
    @Throws(InternalException::class)
    override public fun testGetValue(ping: String?): String? =
        callWithPointer {
            rustCall() { _status ->
    _UniFFILib.INSTANCE.glean_64d5_UrlMetric_test_get_value(
        it,
        
    FfiConverterOptionalString.lower(ping),
    
        _status)
}
        }.let {
        FfiConverterOptionalString.lift(it)
    }
    

}
