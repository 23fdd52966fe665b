/*
 * Wraps a native string-list metric behind StringListMetricInterface. The secondary constructor
 * lowers the metric data into a buffer, calls the native constructor and passes the returned
 * Pointer to FFIObject. Each later method gets that Pointer through callWithPointer and hands it,
 * with lowered arguments and a status, to the matching native function. freeRustArcPtr gives the
 * same Pointer to the native free function.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer

class StringListMetric(
    pointer: Pointer,
) : FFIObject(pointer), StringListMetricInterface {
    constructor(
        meta: CommonMetricData,
    ) :
        this(
            rustCall { status ->
                _UniFFILib.INSTANCE.glean_64d5_StringListMetric_new(FfiConverterTypeCommonMetricData.lower(meta), status)
            },
        )

    override fun freeRustArcPtr() {
        // Passes this object's own pointer, the one the native constructor returned, to the native
        // free function for this metric type.
        rustCall<Unit> { status ->
            _UniFFILib.INSTANCE.ffi_glean_64d5_StringListMetric_object_free(this.pointer, status)
        }
    }

    /**
     * Appends one string to the list.
     */
    override fun `add`(`value`: String) = callWithPointer {
        rustCall { status ->
            _UniFFILib.INSTANCE.glean_64d5_StringListMetric_add(it, FfiConverterString.lower(`value`), status)
        }
    }

    /**
     * Replaces the list.
     */
    override fun `set`(`value`: List<String>) = callWithPointer {
        rustCall { status ->
            _UniFFILib.INSTANCE.glean_64d5_StringListMetric_set(it, FfiConverterSequenceString.lower(`value`), status)
        }
    }

    /**
     * The error kind is lowered to a buffer and the native Int count is lifted back; the method is
     * declared to throw InternalException.
     */
    @Throws(InternalException::class)override fun testGetNumRecordedErrors(`error`: ErrorType): Int = callWithPointer {
        rustCall { status ->
            _UniFFILib.INSTANCE.glean_64d5_StringListMetric_test_get_num_recorded_errors(it, FfiConverterTypeErrorType.lower(`error`), status)
        }.let {
            FfiConverterInt.lift(it)
        }
    }

    /**
     * A null pingName is lowered as an absent optional, and the result is lifted as an optional
     * list, so callers must handle a null return.
     */
    @Throws(InternalException::class)override fun testGetValue(`pingName`: String?): List<String>? = callWithPointer {
        rustCall { status ->
            _UniFFILib.INSTANCE.glean_64d5_StringListMetric_test_get_value(it, FfiConverterOptionalString.lower(`pingName`), status)
        }.let {
            FfiConverterOptionalSequenceString.lift(it)
        }
    }
}
