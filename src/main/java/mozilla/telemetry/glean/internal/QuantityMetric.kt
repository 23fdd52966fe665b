/*
 * Gives Kotlin a handle to a native quantity metric holding a Long, built and called like
 * BooleanMetric: the pointer is borrowed through callWithPointer, arguments are lowered and
 * results lifted.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer

class QuantityMetric(
    pointer: Pointer,
) : FFIObject(pointer), QuantityMetricInterface {
    constructor(
        meta: CommonMetricData,
    ) :
        this(
            rustCall { status ->
                _UniFFILib.INSTANCE.glean_64d5_QuantityMetric_new(FfiConverterTypeCommonMetricData.lower(meta), status)
            },
        )

    override fun freeRustArcPtr() {
        rustCall<Unit> { status ->
            _UniFFILib.INSTANCE.ffi_glean_64d5_QuantityMetric_object_free(this.pointer, status)
        }
    }

    /**
     * The Long passes unchanged, since FfiConverterLong lowers it to itself.
     */
    override fun `set`(`value`: Long) = callWithPointer {
        rustCall { status ->
            _UniFFILib.INSTANCE.glean_64d5_QuantityMetric_set(it, FfiConverterLong.lower(`value`), status)
        }
    }

    @Throws(InternalException::class)override fun testGetNumRecordedErrors(`error`: ErrorType): Int = callWithPointer {
        rustCall { status ->
            _UniFFILib.INSTANCE.glean_64d5_QuantityMetric_test_get_num_recorded_errors(it, FfiConverterTypeErrorType.lower(`error`), status)
        }.let {
            FfiConverterInt.lift(it)
        }
    }

    /**
     * The result arrives as a buffer: flag 0 gives null, flag 1 followed by eight bytes gives the
     * Long; the buffer is freed after reading.
     */
    @Throws(InternalException::class)override fun testGetValue(`pingName`: String?): Long? = callWithPointer {
        rustCall { status ->
            _UniFFILib.INSTANCE.glean_64d5_QuantityMetric_test_get_value(it, FfiConverterOptionalString.lower(`pingName`), status)
        }.let {
            FfiConverterOptionalLong.lift(it)
        }
    }
}
