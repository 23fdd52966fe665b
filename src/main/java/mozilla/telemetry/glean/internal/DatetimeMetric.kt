/*
 * Exposes a datetime metric held in native code through JNA. The secondary constructor lowers the
 * metadata and time unit into a native constructor call and keeps the returned pointer. Each
 * method passes that pointer, as it, to a native function inside rustCall, lowering arguments and
 * lifting results with the matching FfiConverter.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer

class DatetimeMetric(pointer: Pointer) : FFIObject(pointer), DatetimeMetricInterface {

    constructor(meta: CommonMetricData, timeUnit: TimeUnit) :
        this(
            rustCall() { status ->
                _UniFFILib.INSTANCE.glean_64d5_DatetimeMetric_new(FfiConverterTypeCommonMetricData.lower(meta), FfiConverterTypeTimeUnit.lower(timeUnit), status)
            }
        )
    /**
     * Releases the native object through its pointer; the other methods here use that pointer, so
     * they are meant to run before this.
     */
    override fun freeRustArcPtr() {
        rustCall() { status ->
            _UniFFILib.INSTANCE.ffi_glean_64d5_DatetimeMetric_object_free(this.pointer, status)
        }
    }
    /**
     * A null datetime is lowered as an empty optional and sent to native code unchanged.
     */
    override fun `set`(datetime: Datetime?) =
        callWithPointer {
            rustCall() { status ->
                _UniFFILib.INSTANCE.glean_64d5_DatetimeMetric_set(it, FfiConverterOptionalTypeDatetime.lower(datetime),status)
            }
        }

    override fun `testGetNumRecordedErrors`(`error`: ErrorType) =
        callWithPointer {
            rustCall() { status ->
                _UniFFILib.INSTANCE.glean_64d5_DatetimeMetric_test_get_num_recorded_errors(it, FfiConverterTypeErrorType.lower(`error`),status)
            }
        }.let {
            FfiConverterInt.lift(it)
        }

    override fun `testGetValue`(`pingName`: String?) =
        callWithPointer {
            rustCall() { status ->
                _UniFFILib.INSTANCE.glean_64d5_DatetimeMetric_test_get_value(it, FfiConverterOptionalString.lower(pingName),status)
            }
        }.let {
            // The result is nullable because it is lifted through an optional converter.
            FfiConverterOptionalTypeDatetime.lift(it)
        }

    override fun `testGetValueAsString`(`pingName`: String?) =
        callWithPointer {
            rustCall() { status ->
                _UniFFILib.INSTANCE.glean_64d5_DatetimeMetric_test_get_value_as_string(it, FfiConverterOptionalString.lower(pingName),status)
            }
        }.let {
            FfiConverterOptionalString.lift(it)
        }


}
