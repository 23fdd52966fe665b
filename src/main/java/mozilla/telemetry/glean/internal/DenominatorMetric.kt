/*
 * Wraps a native denominator metric through JNA. The constructor lowers its own metadata and the
 * list of numerator metadata into one native call. Each method forwards the held pointer, as it,
 * with lowered arguments to a native function inside rustCall, and lifts any result through an
 * FfiConverter.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer

class DenominatorMetric(pointer: Pointer) : FFIObject(pointer), DenominatorMetricInterface {

    constructor(meta: CommonMetricData, numerators: kotlin.collections.List<CommonMetricData>) :
        this(
            rustCall() { status ->
                _UniFFILib.INSTANCE.glean_64d5_DenominatorMetric_new(FfiConverterTypeCommonMetricData.lower(meta), FfiConverterSequenceTypeCommonMetricData.lower(numerators), status)
            }
        )
    override fun freeRustArcPtr() {
        rustCall() { status ->
            _UniFFILib.INSTANCE.ffi_glean_64d5_DenominatorMetric_object_free(this.pointer, status)
        }
    }
    /**
     * The amount is lowered as an Int with no check here, so zero or negative values reach native
     * code unchanged.
     */
    override fun `add`(amount: Int) =
        callWithPointer {
            rustCall() { status ->
                _UniFFILib.INSTANCE.glean_64d5_DenominatorMetric_add(it, FfiConverterInt.lower(amount),status)
            }
        }

    override fun `testGetNumRecordedErrors`(`error`: ErrorType) =
        callWithPointer {
            rustCall() { status ->
                _UniFFILib.INSTANCE.glean_64d5_DenominatorMetric_test_get_num_recorded_errors(it, FfiConverterTypeErrorType.lower(`error`),status)
            }
        }.let {
            FfiConverterInt.lift(it)
        }

    override fun `testGetValue`(`pingName`: String?) =
        callWithPointer {
            rustCall() { status ->
                _UniFFILib.INSTANCE.glean_64d5_DenominatorMetric_test_get_value(it, FfiConverterOptionalString.lower(pingName),status)
            }
        }.let {
            // The count comes back as an optional Int, and a null pingName is lowered as an empty
            // optional rather than skipped.
            FfiConverterOptionalInt.lift(it)
        }


}
