/*
 * Wraps a native string metric behind a JNA Pointer. The secondary constructor builds it from
 * CommonMetricData. Each method lowers its arguments, calls the matching native function with the
 * pointer and a status slot, then lifts any result back to Kotlin.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer

class StringMetric(
    pointer: Pointer,
) : FFIObject(pointer), StringMetricInterface {
    /**
     * The native object is created first, and its pointer then goes to the primary constructor.
     */
    constructor(
        meta: CommonMetricData,
    ) :
        this(
            rustCall { status ->
                _UniFFILib.INSTANCE.glean_64d5_StringMetric_new(FfiConverterTypeCommonMetricData.lower(meta), status)
            },
        )

    override fun freeRustArcPtr() {
        rustCall<Unit> { status ->
            _UniFFILib.INSTANCE.ffi_glean_64d5_StringMetric_object_free(this.pointer, status)
        }
    }

    override fun `set`(`value`: String) = callWithPointer {
        rustCall { status ->
            _UniFFILib.INSTANCE.glean_64d5_StringMetric_set(it, FfiConverterString.lower(`value`), status)
        }
    }

    /**
     * The ErrorType is lowered before the call, and the native count is lifted to an Int.
     */
    @Throws(InternalException::class)override fun testGetNumRecordedErrors(`error`: ErrorType): Int = callWithPointer {
        rustCall { status ->
            _UniFFILib.INSTANCE.glean_64d5_StringMetric_test_get_num_recorded_errors(it, FfiConverterTypeErrorType.lower(`error`), status)
        }.let {
            FfiConverterInt.lift(it)
        }
    }

    /**
     * A null ping is lowered as an optional string, and the optional native result is lifted to a
     * String? for the caller.
     */
    @Throws(InternalException::class)override fun testGetValue(`ping`: String?): String? = callWithPointer {
        rustCall { status ->
            _UniFFILib.INSTANCE.glean_64d5_StringMetric_test_get_value(it, FfiConverterOptionalString.lower(`ping`), status)
        }.let {
            FfiConverterOptionalString.lift(it)
        }
    }
}
