/*
 * Declares the native entry points behind each metric object, for JNA to bind by name. Each group
 * has a constructor that returns an opaque Pointer, operations and test readers that take that
 * Pointer first, and a free function that takes it last. Every call also takes a RustCallStatus.
 * Arguments and results that aren't plain numbers travel as RustBuffer.ByValue, and the final two
 * functions allocate and free such buffers. INSTANCE binds the whole interface once, on first use.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer
import java.util.ServiceLoader

/**
 * The native telemetry library's functions. INSTANCE is a stand-in found on the class path where
 * there is one, else the native library loaded through JNA.
 */
internal interface _UniFFILib : Library {
    companion object {
        /**
         * With its default mode, by lazy runs the block once, under a lock, on first access; later
         * accesses get the same binding, and loading this interface alone binds nothing.
         */
        internal val INSTANCE: _UniFFILib by lazy {
            // A provider registered for ServiceLoader wins, the first one found if there are
            // several. Only when there is none does JNA load the library named "glean" and map
            // each method below to the exported symbol of exactly the same name, so renaming a
            // method breaks its binding.
            ServiceLoader.load(_UniFFILib::class.java).firstOrNull()
                ?: Native.load("glean", _UniFFILib::class.java)
        }
    }

    /**
     * Boolean metric: new takes the lowered CommonMetricData and returns the Pointer that every
     * other call in this group takes first.
     */
    fun glean_64d5_BooleanMetric_new(meta: RustBuffer.ByValue, status: RustCallStatus): Pointer
    /**
     * The flag crosses as a Byte, not as a JNA boolean.
     */
    fun glean_64d5_BooleanMetric_set(ptr: Pointer, value: Byte, status: RustCallStatus)
    /**
     * Every metric group has this reader: the error kind goes in as a buffer and the count comes
     * back as a plain Int.
     */
    fun glean_64d5_BooleanMetric_test_get_num_recorded_errors(ptr: Pointer, error: RustBuffer.ByValue, status: RustCallStatus): Int
    /**
     * pingName goes in as a buffer even when it is absent, and the value comes back in a
     * RustBuffer that the caller lifts.
     */
    fun glean_64d5_BooleanMetric_test_get_value(ptr: Pointer, pingName: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue
    /**
     * Takes a Pointer returned by BooleanMetric_new; each group ends with a free function of this
     * form.
     */
    fun ffi_glean_64d5_BooleanMetric_object_free(ptr: Pointer, status: RustCallStatus)

    fun glean_64d5_CounterMetric_new(meta: RustBuffer.ByValue, status: RustCallStatus): Pointer
    /**
     * The amount is an Int, so one call adds at most Int.MAX_VALUE.
     */
    fun glean_64d5_CounterMetric_add(ptr: Pointer, amount: Int, status: RustCallStatus)
    fun glean_64d5_CounterMetric_test_get_num_recorded_errors(ptr: Pointer, error: RustBuffer.ByValue, status: RustCallStatus): Int
    fun glean_64d5_CounterMetric_test_get_value(ptr: Pointer, pingName: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue
    fun ffi_glean_64d5_CounterMetric_object_free(ptr: Pointer, status: RustCallStatus)

    /**
     * The range bounds and bucket count cross as three Longs and the histogram kind as a buffer,
     * all fixed when the metric is created.
     */
    fun glean_64d5_CustomDistributionMetric_new(meta: RustBuffer.ByValue, rangeMin: Long, rangeMax: Long, bucketCount: Long, histogramType: RustBuffer.ByValue, status: RustCallStatus): Pointer
    /**
     * All samples go in one lowered buffer, so a batch costs a single native call.
     */
    fun glean_64d5_CustomDistributionMetric_accumulate_samples(ptr: Pointer, samples: RustBuffer.ByValue, status: RustCallStatus)
    fun glean_64d5_CustomDistributionMetric_test_get_num_recorded_errors(ptr: Pointer, error: RustBuffer.ByValue, status: RustCallStatus): Int
    fun glean_64d5_CustomDistributionMetric_test_get_value(ptr: Pointer, pingName: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue
    fun ffi_glean_64d5_CustomDistributionMetric_object_free(ptr: Pointer, status: RustCallStatus)

    /**
     * The time unit is given once, as a buffer, when the metric is created; set takes no unit.
     */
    fun glean_64d5_DatetimeMetric_new(meta: RustBuffer.ByValue, timeUnit: RustBuffer.ByValue, status: RustCallStatus): Pointer
    fun glean_64d5_DatetimeMetric_set(ptr: Pointer, datetime: RustBuffer.ByValue, status: RustCallStatus)
    /**
     * Besides the structured value read below, this metric can return its value as a string
     * buffer.
     */
    fun glean_64d5_DatetimeMetric_test_get_value_as_string(ptr: Pointer, pingName: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue
    fun glean_64d5_DatetimeMetric_test_get_num_recorded_errors(ptr: Pointer, error: RustBuffer.ByValue, status: RustCallStatus): Int
    fun glean_64d5_DatetimeMetric_test_get_value(ptr: Pointer, pingName: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue
    fun ffi_glean_64d5_DatetimeMetric_object_free(ptr: Pointer, status: RustCallStatus)

    /**
     * A denominator takes a buffer of numerators when it is created, so its link to them is set
     * then and not on each add.
     */
    fun glean_64d5_DenominatorMetric_new(meta: RustBuffer.ByValue, numerators: RustBuffer.ByValue, status: RustCallStatus): Pointer
    fun glean_64d5_DenominatorMetric_add(ptr: Pointer, amount: Int, status: RustCallStatus)
    fun glean_64d5_DenominatorMetric_test_get_num_recorded_errors(ptr: Pointer, error: RustBuffer.ByValue, status: RustCallStatus): Int
    fun glean_64d5_DenominatorMetric_test_get_value(ptr: Pointer, pingName: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue
    fun ffi_glean_64d5_DenominatorMetric_object_free(ptr: Pointer, status: RustCallStatus)

    /**
     * Labeled objects take their metric data and a labels buffer at creation, and have no
     * test_get_value; values are read through the sub-metric that get returns.
     */
    fun glean_64d5_LabeledBoolean_new(meta: RustBuffer.ByValue, labels: RustBuffer.ByValue, status: RustCallStatus): Pointer
    /**
     * get returns a Pointer, an object handle like the one new returns, rather than a buffer.
     */
    fun glean_64d5_LabeledBoolean_get(ptr: Pointer, label: RustBuffer.ByValue, status: RustCallStatus): Pointer
    fun glean_64d5_LabeledBoolean_test_get_num_recorded_errors(ptr: Pointer, error: RustBuffer.ByValue, status: RustCallStatus): Int
    fun ffi_glean_64d5_LabeledBoolean_object_free(ptr: Pointer, status: RustCallStatus)

    /**
     * Same shape as the labeled boolean, with counters as sub-metrics.
     */
    fun glean_64d5_LabeledCounter_new(meta: RustBuffer.ByValue, labels: RustBuffer.ByValue, status: RustCallStatus): Pointer
    fun glean_64d5_LabeledCounter_get(ptr: Pointer, label: RustBuffer.ByValue, status: RustCallStatus): Pointer
    fun glean_64d5_LabeledCounter_test_get_num_recorded_errors(ptr: Pointer, error: RustBuffer.ByValue, status: RustCallStatus): Int
    fun ffi_glean_64d5_LabeledCounter_object_free(ptr: Pointer, status: RustCallStatus)

    /**
     * Same shape again, with string metrics as sub-metrics.
     */
    fun glean_64d5_LabeledString_new(meta: RustBuffer.ByValue, labels: RustBuffer.ByValue, status: RustCallStatus): Pointer
    fun glean_64d5_LabeledString_get(ptr: Pointer, label: RustBuffer.ByValue, status: RustCallStatus): Pointer
    fun glean_64d5_LabeledString_test_get_num_recorded_errors(ptr: Pointer, error: RustBuffer.ByValue, status: RustCallStatus): Int
    fun ffi_glean_64d5_LabeledString_object_free(ptr: Pointer, status: RustCallStatus)

    /**
     * The memory unit is fixed at creation, as a buffer.
     */
    fun glean_64d5_MemoryDistributionMetric_new(meta: RustBuffer.ByValue, memoryUnit: RustBuffer.ByValue, status: RustCallStatus): Pointer
    /**
     * One sample crosses as a Long with no buffer to lower; several go through accumulate_samples
     * below.
     */
    fun glean_64d5_MemoryDistributionMetric_accumulate(ptr: Pointer, sample: Long, status: RustCallStatus)
    fun glean_64d5_MemoryDistributionMetric_accumulate_samples(ptr: Pointer, samples: RustBuffer.ByValue, status: RustCallStatus)
    fun glean_64d5_MemoryDistributionMetric_test_get_num_recorded_errors(ptr: Pointer, error: RustBuffer.ByValue, status: RustCallStatus): Int
    fun glean_64d5_MemoryDistributionMetric_test_get_value(ptr: Pointer, pingName: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue
    fun ffi_glean_64d5_MemoryDistributionMetric_object_free(ptr: Pointer, status: RustCallStatus)

    /**
     * A numerator takes only its metric data; the link to a denominator is made by the
     * denominator's constructor.
     */
    fun glean_64d5_NumeratorMetric_new(meta: RustBuffer.ByValue, status: RustCallStatus): Pointer
    fun glean_64d5_NumeratorMetric_add_to_numerator(ptr: Pointer, amount: Int, status: RustCallStatus)
    fun glean_64d5_NumeratorMetric_test_get_num_recorded_errors(ptr: Pointer, error: RustBuffer.ByValue, status: RustCallStatus): Int
    fun glean_64d5_NumeratorMetric_test_get_value(ptr: Pointer, pingName: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue
    fun ffi_glean_64d5_NumeratorMetric_object_free(ptr: Pointer, status: RustCallStatus)

    /**
     * The quantity is a Long, wider than the Int amounts taken by the counter's add.
     */
    fun glean_64d5_QuantityMetric_new(meta: RustBuffer.ByValue, status: RustCallStatus): Pointer
    fun glean_64d5_QuantityMetric_set(ptr: Pointer, value: Long, status: RustCallStatus)
    fun glean_64d5_QuantityMetric_test_get_num_recorded_errors(ptr: Pointer, error: RustBuffer.ByValue, status: RustCallStatus): Int
    fun glean_64d5_QuantityMetric_test_get_value(ptr: Pointer, pingName: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue
    fun ffi_glean_64d5_QuantityMetric_object_free(ptr: Pointer, status: RustCallStatus)

    /**
     * Backs StringListMetric: add and set each take one lowered buffer, a single string for add
     * and a whole list for set.
     */
    fun glean_64d5_StringListMetric_new(meta: RustBuffer.ByValue, status: RustCallStatus): Pointer
    fun glean_64d5_StringListMetric_add(ptr: Pointer, value: RustBuffer.ByValue, status: RustCallStatus)
    fun glean_64d5_StringListMetric_set(ptr: Pointer, value: RustBuffer.ByValue, status: RustCallStatus)
    fun glean_64d5_StringListMetric_test_get_num_recorded_errors(ptr: Pointer, error: RustBuffer.ByValue, status: RustCallStatus): Int
    fun glean_64d5_StringListMetric_test_get_value(ptr: Pointer, pingName: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue
    /**
     * StringListMetric.freeRustArcPtr calls this with its own pointer.
     */
    fun ffi_glean_64d5_StringListMetric_object_free(ptr: Pointer, status: RustCallStatus)

    /**
     * String metric: set takes one string buffer.
     */
    fun glean_64d5_StringMetric_new(meta: RustBuffer.ByValue, status: RustCallStatus): Pointer
    fun glean_64d5_StringMetric_set(ptr: Pointer, value: RustBuffer.ByValue, status: RustCallStatus)
    fun glean_64d5_StringMetric_test_get_num_recorded_errors(ptr: Pointer, error: RustBuffer.ByValue, status: RustCallStatus): Int
    fun glean_64d5_StringMetric_test_get_value(ptr: Pointer, pingName: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue
    fun ffi_glean_64d5_StringMetric_object_free(ptr: Pointer, status: RustCallStatus)

    /**
     * Text metric: the same shape as the string metric.
     */
    fun glean_64d5_TextMetric_new(meta: RustBuffer.ByValue, status: RustCallStatus): Pointer
    fun glean_64d5_TextMetric_set(ptr: Pointer, value: RustBuffer.ByValue, status: RustCallStatus)
    fun glean_64d5_TextMetric_test_get_num_recorded_errors(ptr: Pointer, error: RustBuffer.ByValue, status: RustCallStatus): Int
    fun glean_64d5_TextMetric_test_get_value(ptr: Pointer, pingName: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue
    fun ffi_glean_64d5_TextMetric_object_free(ptr: Pointer, status: RustCallStatus)

    /**
     * A timespan takes its time unit at creation and keeps its own start, so start, stop and
     * cancel take only the Pointer and no timer id.
     */
    fun glean_64d5_TimespanMetric_new(meta: RustBuffer.ByValue, timeUnit: RustBuffer.ByValue, status: RustCallStatus): Pointer
    fun glean_64d5_TimespanMetric_cancel(ptr: Pointer, status: RustCallStatus)
    /**
     * Records a span from an elapsed Long directly, without a start and stop pair.
     */
    fun glean_64d5_TimespanMetric_set_raw_nanos(ptr: Pointer, elapsed: Long, status: RustCallStatus)
    fun glean_64d5_TimespanMetric_start(ptr: Pointer, status: RustCallStatus)
    fun glean_64d5_TimespanMetric_stop(ptr: Pointer, status: RustCallStatus)
    fun glean_64d5_TimespanMetric_test_get_num_recorded_errors(ptr: Pointer, error: RustBuffer.ByValue, status: RustCallStatus): Int
    fun glean_64d5_TimespanMetric_test_get_value(ptr: Pointer, pingName: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue
    fun ffi_glean_64d5_TimespanMetric_object_free(ptr: Pointer, status: RustCallStatus)

    /**
     * The time unit is fixed at creation, as for the timespan.
     */
    fun glean_64d5_TimingDistributionMetric_new(meta: RustBuffer.ByValue, timeUnit: RustBuffer.ByValue, status: RustCallStatus): Pointer
    fun glean_64d5_TimingDistributionMetric_accumulate_samples(ptr: Pointer, samples: RustBuffer.ByValue, status: RustCallStatus)
    fun glean_64d5_TimingDistributionMetric_cancel(ptr: Pointer, timerId: Long, status: RustCallStatus)
    /**
     * Returns a Long timer id, the TimerId alias; each start yields its own id, which must be
     * passed back to cancel or stop_and_accumulate.
     */
    fun glean_64d5_TimingDistributionMetric_start(ptr: Pointer, status: RustCallStatus): Long
    fun glean_64d5_TimingDistributionMetric_stop_and_accumulate(ptr: Pointer, timerId: Long, status: RustCallStatus)
    fun glean_64d5_TimingDistributionMetric_test_get_num_recorded_errors(ptr: Pointer, error: RustBuffer.ByValue, status: RustCallStatus): Int
    fun glean_64d5_TimingDistributionMetric_test_get_value(ptr: Pointer, pingName: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue
    fun ffi_glean_64d5_TimingDistributionMetric_object_free(ptr: Pointer, status: RustCallStatus)

    /**
     * URL metric: the same shape as the string metric, with the value passed as a string buffer.
     */
    fun glean_64d5_UrlMetric_new(meta: RustBuffer.ByValue, status: RustCallStatus): Pointer
    fun glean_64d5_UrlMetric_set(ptr: Pointer, value: RustBuffer.ByValue, status: RustCallStatus)
    fun glean_64d5_UrlMetric_test_get_num_recorded_errors(ptr: Pointer, error: RustBuffer.ByValue, status: RustCallStatus): Int
    fun glean_64d5_UrlMetric_test_get_value(ptr: Pointer, pingName: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue
    fun ffi_glean_64d5_UrlMetric_object_free(ptr: Pointer, status: RustCallStatus)

    /**
     * Allocate and free the RustBuffer type used for every non-numeric argument and result above.
     */
    fun ffi_glean_64d5_rustbuffer_alloc(size: Int, status: RustCallStatus): RustBuffer.ByValue
    fun ffi_glean_64d5_rustbuffer_free(buf: RustBuffer.ByValue, status: RustCallStatus)
}
