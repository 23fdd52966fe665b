/*
 * Mirrors the string metric wrapper for a text metric. One JNA Pointer to a native object is
 * shared by set and the two test getters, and freeRustArcPtr passes it to the native free
 * function.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer

class TextMetric(
    pointer: Pointer,
) : FFIObject(pointer), TextMetricInterface {
    /**
     * Runs the native constructor on the lowered CommonMetricData and passes the returned pointer
     * on.
     */
    constructor(
        meta: CommonMetricData,
    ) :
        this(
            rustCall { status ->
                _UniFFILib.INSTANCE.glean_64d5_TextMetric_new(FfiConverterTypeCommonMetricData.lower(meta), status)
            },
        )

    override fun freeRustArcPtr() {
        rustCall<Unit> { status ->
            _UniFFILib.INSTANCE.ffi_glean_64d5_TextMetric_object_free(this.pointer, status)
        }
    }

    override fun `set`(`value`: String) = callWithPointer {
        rustCall { status ->
            _UniFFILib.INSTANCE.glean_64d5_TextMetric_set(it, FfiConverterString.lower(`value`), status)
        }
    }

    /**
     * The native error count for the lowered ErrorType is lifted to a Kotlin Int.
     */
    @Throws(InternalException::class)override fun testGetNumRecordedErrors(`error`: ErrorType): Int = callWithPointer {
        rustCall { status ->
            _UniFFILib.INSTANCE.glean_64d5_TextMetric_test_get_num_recorded_errors(it, FfiConverterTypeErrorType.lower(`error`), status)
        }.let {
            FfiConverterInt.lift(it)
        }
    }

    @Throws(InternalException::class)override fun testGetValue(`ping`: String?): String? = callWithPointer {
        rustCall { status ->
            _UniFFILib.INSTANCE.glean_64d5_TextMetric_test_get_value(it, FfiConverterOptionalString.lower(`ping`), status)
        }.let {
            FfiConverterOptionalString.lift(it)
        }
    }
}
