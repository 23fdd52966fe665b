/*
 * Gives Kotlin a handle to a native boolean metric: each call borrows the pointer through
 * callWithPointer, lowers its arguments and lifts the result, and rustCall turns a failed status
 * into InternalException.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer

class BooleanMetric(
    pointer: Pointer,
) : FFIObject(pointer), BooleanMetricInterface {
    /**
     * Creates the native metric from its metadata, which crosses as one buffer, and keeps the
     * returned pointer.
     */
    constructor(
        meta: CommonMetricData,
    ) :
        this(
            rustCall { status ->
                _UniFFILib.INSTANCE.glean_64d5_BooleanMetric_new(FfiConverterTypeCommonMetricData.lower(meta), status)
            },
        )

    override fun freeRustArcPtr() {
        rustCall<Unit> { status ->
            _UniFFILib.INSTANCE.ffi_glean_64d5_BooleanMetric_object_free(this.pointer, status)
        }
    }

    /**
     * The value crosses as one byte: 1 for true, 0 for false.
     */
    override fun `set`(`value`: Boolean) = callWithPointer {
        rustCall { status ->
            _UniFFILib.INSTANCE.glean_64d5_BooleanMetric_set(it, FfiConverterBoolean.lower(`value`), status)
        }
    }

    @Throws(InternalException::class)override fun testGetNumRecordedErrors(`error`: ErrorType): Int = callWithPointer {
        rustCall { status ->
            _UniFFILib.INSTANCE.glean_64d5_BooleanMetric_test_get_num_recorded_errors(it, FfiConverterTypeErrorType.lower(`error`), status)
        }.let {
            FfiConverterInt.lift(it)
        }
    }

    /**
     * A null ping name crosses as a single 0 byte; the result buffer is lifted to null or a
     * Boolean and then freed.
     */
    @Throws(InternalException::class)override fun testGetValue(`pingName`: String?): Boolean? = callWithPointer {
        rustCall { status ->
            _UniFFILib.INSTANCE.glean_64d5_BooleanMetric_test_get_value(it, FfiConverterOptionalString.lower(`pingName`), status)
        }.let {
            FfiConverterOptionalBoolean.lift(it)
        }
    }
}
