/* Stand-in for the native telemetry library, which can't be had here (found through
 * META-INF/services). It keeps each metric's values per ping in memory for the test API to read
 * back; nothing is ever sent. */
package mozilla.telemetry.glean.internal

import com.sun.jna.Memory
import com.sun.jna.Pointer
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

class StandInLib : _UniFFILib {
    /** One handle: a metric (a labeled sub-metric has its label) and its running timings. */
    private class Metric(
        val meta: CommonMetricData,
        val unit: Any? = null,
        val labels: List<String>? = null,
        val numerators: List<CommonMetricData> = emptyList(),
    ) {
        val baseId = "${meta.category}.${meta.name}"
        val id = baseId + (meta.dynamicLabel?.let { "/$it" } ?: "")
        var timespanStart: Long? = null
        val timers = mutableMapOf<Long, Long>()
    }

    private val handles = mutableMapOf<Long, Metric>()
    private var lastHandle = 0L
    private var lastTimerId = 0L
    private val values = mutableMapOf<String, MutableMap<String, Any>>()
    private val errors = mutableMapOf<String, MutableMap<ErrorType, Int>>()

    @Synchronized
    private fun handle(metric: Metric): Pointer {
        handles[++lastHandle] = metric
        return Pointer(lastHandle)
    }

    @Synchronized
    private fun metric(ptr: Pointer) = handles.getValue(Pointer.nativeValue(ptr))

    /** Records into each of the metric's pings, unless it is disabled. */
    @Synchronized
    private fun record(meta: CommonMetricData, id: String, update: (Any?) -> Any) {
        // Only the metric's own disabled flag is checked here; the real library also drops every
        // recording while upload is turned off.
        if (meta.disabled) return
        meta.sendInPings.forEach { ping ->
            val pingValues = values.getOrPut(ping) { mutableMapOf() }
            // Values are never cleared and the metric's lifetime is not looked at, unlike the real
            // library, which clears them when a ping is sent or when their lifetime ends.
            pingValues[id] = update(pingValues[id])
        }
    }

    private fun record(ptr: Pointer, update: (Any?) -> Any) = metric(ptr).let { record(it.meta, it.id, update) }

    /** Counts an error of the metric (under the labeled metric for a sub-metric). */
    @Synchronized
    private fun error(ptr: Pointer, type: ErrorType) {
        val metric = metric(ptr)
        if (!metric.meta.disabled) errors.getOrPut(metric.baseId) { mutableMapOf() }.merge(type, 1, Int::plus)
    }

    /** Records [update] unless [valid] is false, which counts an error of [type] instead. */
    private fun recordIf(ptr: Pointer, valid: Boolean, type: ErrorType, update: (Any?) -> Any) =
        if (valid) record(ptr, update) else error(ptr, type)

    @Synchronized
    private fun value(ptr: Pointer, ping: RustBuffer.ByValue): Any? {
        val metric = metric(ptr)
        return values[FfiConverterOptionalString.lift(ping) ?: metric.meta.sendInPings.first()]?.get(metric.id)
    }

    @Synchronized
    private fun numErrors(ptr: Pointer, error: RustBuffer.ByValue) =
        errors[metric(ptr).baseId]?.get(FfiConverterTypeErrorType.lift(error)) ?: 0

    private fun new(meta: RustBuffer.ByValue, unit: Any? = null, labels: List<String>? = null) =
        handle(Metric(FfiConverterTypeCommonMetricData.lift(meta), unit, labels))

    private fun free(ptr: Pointer) = synchronized(this) { handles.remove(Pointer.nativeValue(ptr)) }

    private fun nanos(unit: TimeUnit) = java.util.concurrent.TimeUnit.valueOf(unit.name + "S")

    /** Adds the valid samples to a distribution; each negative one counts an invalid value. */
    private fun accumulate(ptr: Pointer, samples: List<Long>, scale: (Long) -> Long) {
        samples.forEach { sample ->
            recordIf(ptr, sample >= 0, ErrorType.INVALID_VALUE) { old ->
                val data = old as DistributionData? ?: DistributionData(emptyMap(), 0, 0)
                val value = scale(sample)
                // Each exact sample is its own key here; the real library counts samples into
                // buckets, so its keys are bucket bounds rather than the samples themselves.
                DistributionData(data.values + (value to (data.values[value] ?: 0) + 1), data.sum + value, data.count + 1)
            }
        }
    }

    private fun setString(ptr: Pointer, value: RustBuffer.ByValue, maxLength: Int, valid: (String) -> Boolean = { true }) {
        val text = FfiConverterString.lift(value)
        when {
            // Too long a string is dropped with an overflow error here, whereas the real string
            // and text metrics truncate it, keep the shortened value and record the error.
            text.length > maxLength -> error(ptr, ErrorType.INVALID_OVERFLOW)
            !valid(text) -> error(ptr, ErrorType.INVALID_VALUE)
            else -> record(ptr) { text }
        }
    }

    private fun labeled(ptr: Pointer, label: RustBuffer.ByValue): Pointer {
        val parent = metric(ptr)
        // Any label passes when the metric has no static labels; the real library also sends a
        // dynamic label to __other__ once a limit on their number or length is passed or when the
        // label is malformed.
        val name = FfiConverterString.lift(label).takeIf { parent.labels == null || it in parent.labels } ?: "__other__"
        return handle(Metric(parent.meta.copy(dynamicLabel = name)))
    }

    override fun glean_64d5_BooleanMetric_new(meta: RustBuffer.ByValue, status: RustCallStatus) = new(meta)
    override fun glean_64d5_BooleanMetric_set(ptr: Pointer, value: Byte, status: RustCallStatus) =
        record(ptr) { FfiConverterBoolean.lift(value) }
    override fun glean_64d5_BooleanMetric_test_get_num_recorded_errors(ptr: Pointer, error: RustBuffer.ByValue, status: RustCallStatus) = numErrors(ptr, error)
    override fun glean_64d5_BooleanMetric_test_get_value(ptr: Pointer, pingName: RustBuffer.ByValue, status: RustCallStatus) =
        FfiConverterOptionalBoolean.lower(value(ptr, pingName) as Boolean?)
    override fun ffi_glean_64d5_BooleanMetric_object_free(ptr: Pointer, status: RustCallStatus) { free(ptr) }

    override fun glean_64d5_CounterMetric_new(meta: RustBuffer.ByValue, status: RustCallStatus) = new(meta)
    override fun glean_64d5_CounterMetric_add(ptr: Pointer, amount: Int, status: RustCallStatus) =
        recordIf(ptr, amount > 0, ErrorType.INVALID_VALUE) { (it as Int? ?: 0) + amount }
    override fun glean_64d5_CounterMetric_test_get_num_recorded_errors(ptr: Pointer, error: RustBuffer.ByValue, status: RustCallStatus) = numErrors(ptr, error)
    override fun glean_64d5_CounterMetric_test_get_value(ptr: Pointer, pingName: RustBuffer.ByValue, status: RustCallStatus) =
        FfiConverterOptionalInt.lower(value(ptr, pingName) as Int?)
    override fun ffi_glean_64d5_CounterMetric_object_free(ptr: Pointer, status: RustCallStatus) { free(ptr) }

    /**
     * The range, bucket count and histogram type take no part in recording here, since samples are
     * never bucketed.
     */
    override fun glean_64d5_CustomDistributionMetric_new(meta: RustBuffer.ByValue, rangeMin: Long, rangeMax: Long, bucketCount: Long, histogramType: RustBuffer.ByValue, status: RustCallStatus) =
        new(meta, FfiConverterTypeHistogramType.lift(histogramType))
    override fun glean_64d5_CustomDistributionMetric_accumulate_samples(ptr: Pointer, samples: RustBuffer.ByValue, status: RustCallStatus) =
        accumulate(ptr, FfiConverterSequenceLong.lift(samples)) { it }
    override fun glean_64d5_CustomDistributionMetric_test_get_num_recorded_errors(ptr: Pointer, error: RustBuffer.ByValue, status: RustCallStatus) = numErrors(ptr, error)
    override fun glean_64d5_CustomDistributionMetric_test_get_value(ptr: Pointer, pingName: RustBuffer.ByValue, status: RustCallStatus) =
        FfiConverterOptionalTypeDistributionData.lower(value(ptr, pingName) as DistributionData?)
    override fun ffi_glean_64d5_CustomDistributionMetric_object_free(ptr: Pointer, status: RustCallStatus) { free(ptr) }

    override fun glean_64d5_DatetimeMetric_new(meta: RustBuffer.ByValue, timeUnit: RustBuffer.ByValue, status: RustCallStatus) =
        new(meta, FfiConverterTypeTimeUnit.lift(timeUnit))

    /** Keeps the date and time (now when none is given) to the precision of the metric's unit. */
    override fun glean_64d5_DatetimeMetric_set(ptr: Pointer, datetime: RustBuffer.ByValue, status: RustCallStatus) {
        val given = FfiConverterOptionalTypeDatetime.lift(datetime)?.run {
            OffsetDateTime.of(year, month, day, hour, minute, second, nanosecond, ZoneOffset.ofTotalSeconds(offsetSeconds))
        } ?: OffsetDateTime.now()
        val kept = given.truncatedTo(ChronoUnit.valueOf(nanos(metric(ptr).unit as TimeUnit).name))
        record(ptr) {
            with(kept) { Datetime(year, monthValue, dayOfMonth, hour, minute, second, nano, offset.totalSeconds) }
        }
    }
    override fun glean_64d5_DatetimeMetric_test_get_num_recorded_errors(ptr: Pointer, error: RustBuffer.ByValue, status: RustCallStatus) = numErrors(ptr, error)
    override fun glean_64d5_DatetimeMetric_test_get_value(ptr: Pointer, pingName: RustBuffer.ByValue, status: RustCallStatus) =
        FfiConverterOptionalTypeDatetime.lower(value(ptr, pingName) as Datetime?)

    /** The ISO 8601 text of the value, to the precision of the metric's unit. */
    override fun glean_64d5_DatetimeMetric_test_get_value_as_string(ptr: Pointer, pingName: RustBuffer.ByValue, status: RustCallStatus): RustBuffer.ByValue {
        val pattern = when (metric(ptr).unit as TimeUnit) {
            TimeUnit.NANOSECOND -> "yyyy-MM-dd'T'HH:mm:ss.SSSSSSSSSxxx"
            TimeUnit.MICROSECOND -> "yyyy-MM-dd'T'HH:mm:ss.SSSSSSxxx"
            TimeUnit.MILLISECOND -> "yyyy-MM-dd'T'HH:mm:ss.SSSxxx"
            TimeUnit.SECOND -> "yyyy-MM-dd'T'HH:mm:ssxxx"
            TimeUnit.MINUTE -> "yyyy-MM-dd'T'HH:mmxxx"
            TimeUnit.HOUR -> "yyyy-MM-dd'T'HHxxx"
            TimeUnit.DAY -> "yyyy-MM-ddxxx"
        }
        val text = (value(ptr, pingName) as Datetime?)?.run {
            OffsetDateTime.of(year, month, day, hour, minute, second, nanosecond, ZoneOffset.ofTotalSeconds(offsetSeconds))
                .format(DateTimeFormatter.ofPattern(pattern))
        }
        return FfiConverterOptionalString.lower(text)
    }
    override fun ffi_glean_64d5_DatetimeMetric_object_free(ptr: Pointer, status: RustCallStatus) { free(ptr) }

    override fun glean_64d5_DenominatorMetric_new(meta: RustBuffer.ByValue, numerators: RustBuffer.ByValue, status: RustCallStatus) =
        handle(Metric(FfiConverterTypeCommonMetricData.lift(meta), numerators = FfiConverterSequenceTypeCommonMetricData.lift(numerators)))

    /** Counts the denominator, and adds the amount to the denominator of each of its numerators. */
    override fun glean_64d5_DenominatorMetric_add(ptr: Pointer, amount: Int, status: RustCallStatus) {
        recordIf(ptr, amount > 0, ErrorType.INVALID_VALUE) { (it as Int? ?: 0) + amount }
        if (amount > 0) {
            metric(ptr).numerators.forEach { numerator ->
                record(numerator, "${numerator.category}.${numerator.name}") { old ->
                    (old as Rate? ?: Rate(0, 0)).let { Rate(it.numerator, it.denominator + amount) }
                }
            }
        }
    }
    override fun glean_64d5_DenominatorMetric_test_get_num_recorded_errors(ptr: Pointer, error: RustBuffer.ByValue, status: RustCallStatus) = numErrors(ptr, error)
    override fun glean_64d5_DenominatorMetric_test_get_value(ptr: Pointer, pingName: RustBuffer.ByValue, status: RustCallStatus) =
        FfiConverterOptionalInt.lower(value(ptr, pingName) as Int?)
    override fun ffi_glean_64d5_DenominatorMetric_object_free(ptr: Pointer, status: RustCallStatus) { free(ptr) }

    override fun glean_64d5_LabeledBoolean_new(meta: RustBuffer.ByValue, labels: RustBuffer.ByValue, status: RustCallStatus) =
        new(meta, labels = FfiConverterOptionalSequenceTypeCowString.lift(labels))
    override fun glean_64d5_LabeledBoolean_get(ptr: Pointer, label: RustBuffer.ByValue, status: RustCallStatus) = labeled(ptr, label)
    override fun glean_64d5_LabeledBoolean_test_get_num_recorded_errors(ptr: Pointer, error: RustBuffer.ByValue, status: RustCallStatus) = numErrors(ptr, error)
    override fun ffi_glean_64d5_LabeledBoolean_object_free(ptr: Pointer, status: RustCallStatus) { free(ptr) }

    override fun glean_64d5_LabeledCounter_new(meta: RustBuffer.ByValue, labels: RustBuffer.ByValue, status: RustCallStatus) =
        new(meta, labels = FfiConverterOptionalSequenceTypeCowString.lift(labels))
    override fun glean_64d5_LabeledCounter_get(ptr: Pointer, label: RustBuffer.ByValue, status: RustCallStatus) = labeled(ptr, label)
    override fun glean_64d5_LabeledCounter_test_get_num_recorded_errors(ptr: Pointer, error: RustBuffer.ByValue, status: RustCallStatus) = numErrors(ptr, error)
    override fun ffi_glean_64d5_LabeledCounter_object_free(ptr: Pointer, status: RustCallStatus) { free(ptr) }

    override fun glean_64d5_LabeledString_new(meta: RustBuffer.ByValue, labels: RustBuffer.ByValue, status: RustCallStatus) =
        new(meta, labels = FfiConverterOptionalSequenceTypeCowString.lift(labels))
    override fun glean_64d5_LabeledString_get(ptr: Pointer, label: RustBuffer.ByValue, status: RustCallStatus) = labeled(ptr, label)
    override fun glean_64d5_LabeledString_test_get_num_recorded_errors(ptr: Pointer, error: RustBuffer.ByValue, status: RustCallStatus) = numErrors(ptr, error)
    override fun ffi_glean_64d5_LabeledString_object_free(ptr: Pointer, status: RustCallStatus) { free(ptr) }

    override fun glean_64d5_MemoryDistributionMetric_new(meta: RustBuffer.ByValue, memoryUnit: RustBuffer.ByValue, status: RustCallStatus) =
        new(meta, FfiConverterTypeMemoryUnit.lift(memoryUnit))

    /** Samples are kept in bytes. */
    private fun bytes(ptr: Pointer): (Long) -> Long = { it shl (10 * (metric(ptr).unit as MemoryUnit).ordinal) }
    override fun glean_64d5_MemoryDistributionMetric_accumulate(ptr: Pointer, sample: Long, status: RustCallStatus) =
        accumulate(ptr, listOf(sample), bytes(ptr))
    override fun glean_64d5_MemoryDistributionMetric_accumulate_samples(ptr: Pointer, samples: RustBuffer.ByValue, status: RustCallStatus) =
        accumulate(ptr, FfiConverterSequenceLong.lift(samples), bytes(ptr))
    override fun glean_64d5_MemoryDistributionMetric_test_get_num_recorded_errors(ptr: Pointer, error: RustBuffer.ByValue, status: RustCallStatus) = numErrors(ptr, error)
    override fun glean_64d5_MemoryDistributionMetric_test_get_value(ptr: Pointer, pingName: RustBuffer.ByValue, status: RustCallStatus) =
        FfiConverterOptionalTypeDistributionData.lower(value(ptr, pingName) as DistributionData?)
    override fun ffi_glean_64d5_MemoryDistributionMetric_object_free(ptr: Pointer, status: RustCallStatus) { free(ptr) }

    override fun glean_64d5_NumeratorMetric_new(meta: RustBuffer.ByValue, status: RustCallStatus) = new(meta)
    override fun glean_64d5_NumeratorMetric_add_to_numerator(ptr: Pointer, amount: Int, status: RustCallStatus) =
        recordIf(ptr, amount > 0, ErrorType.INVALID_VALUE) { old ->
            (old as Rate? ?: Rate(0, 0)).let { Rate(it.numerator + amount, it.denominator) }
        }
    override fun glean_64d5_NumeratorMetric_test_get_num_recorded_errors(ptr: Pointer, error: RustBuffer.ByValue, status: RustCallStatus) = numErrors(ptr, error)
    override fun glean_64d5_NumeratorMetric_test_get_value(ptr: Pointer, pingName: RustBuffer.ByValue, status: RustCallStatus) =
        FfiConverterOptionalTypeRate.lower(value(ptr, pingName) as Rate?)
    override fun ffi_glean_64d5_NumeratorMetric_object_free(ptr: Pointer, status: RustCallStatus) { free(ptr) }

    override fun glean_64d5_QuantityMetric_new(meta: RustBuffer.ByValue, status: RustCallStatus) = new(meta)
    override fun glean_64d5_QuantityMetric_set(ptr: Pointer, value: Long, status: RustCallStatus) =
        recordIf(ptr, value >= 0, ErrorType.INVALID_VALUE) { value }
    override fun glean_64d5_QuantityMetric_test_get_num_recorded_errors(ptr: Pointer, error: RustBuffer.ByValue, status: RustCallStatus) = numErrors(ptr, error)
    override fun glean_64d5_QuantityMetric_test_get_value(ptr: Pointer, pingName: RustBuffer.ByValue, status: RustCallStatus) =
        FfiConverterOptionalLong.lower(value(ptr, pingName) as Long?)
    override fun ffi_glean_64d5_QuantityMetric_object_free(ptr: Pointer, status: RustCallStatus) { free(ptr) }

    /** A list's strings have at most 100 characters each. */
    override fun glean_64d5_StringListMetric_new(meta: RustBuffer.ByValue, status: RustCallStatus) = new(meta)
    @Suppress("UNCHECKED_CAST")
    override fun glean_64d5_StringListMetric_add(ptr: Pointer, value: RustBuffer.ByValue, status: RustCallStatus) {
        val item = FfiConverterString.lift(value)
        // A string over 100 characters drops the whole add with an overflow error, and the list
        // has no length cap; the real library truncates long strings and drops items past its
        // limit on list length.
        recordIf(ptr, item.length <= 100, ErrorType.INVALID_OVERFLOW) { (it as List<String>? ?: emptyList()) + item }
    }
    override fun glean_64d5_StringListMetric_set(ptr: Pointer, value: RustBuffer.ByValue, status: RustCallStatus) {
        val list = FfiConverterSequenceString.lift(value)
        // Any string over 100 characters rejects the whole list here, where the real library
        // truncates each long string and keeps the list.
        recordIf(ptr, list.all { it.length <= 100 }, ErrorType.INVALID_OVERFLOW) { list }
    }
    override fun glean_64d5_StringListMetric_test_get_num_recorded_errors(ptr: Pointer, error: RustBuffer.ByValue, status: RustCallStatus) = numErrors(ptr, error)
    @Suppress("UNCHECKED_CAST")
    override fun glean_64d5_StringListMetric_test_get_value(ptr: Pointer, pingName: RustBuffer.ByValue, status: RustCallStatus) =
        FfiConverterOptionalSequenceString.lower(value(ptr, pingName) as List<String>?)
    override fun ffi_glean_64d5_StringListMetric_object_free(ptr: Pointer, status: RustCallStatus) { free(ptr) }

    override fun glean_64d5_StringMetric_new(meta: RustBuffer.ByValue, status: RustCallStatus) = new(meta)
    override fun glean_64d5_StringMetric_set(ptr: Pointer, value: RustBuffer.ByValue, status: RustCallStatus) = setString(ptr, value, 100)
    override fun glean_64d5_StringMetric_test_get_num_recorded_errors(ptr: Pointer, error: RustBuffer.ByValue, status: RustCallStatus) = numErrors(ptr, error)
    override fun glean_64d5_StringMetric_test_get_value(ptr: Pointer, pingName: RustBuffer.ByValue, status: RustCallStatus) =
        FfiConverterOptionalString.lower(value(ptr, pingName) as String?)
    override fun ffi_glean_64d5_StringMetric_object_free(ptr: Pointer, status: RustCallStatus) { free(ptr) }

    override fun glean_64d5_TextMetric_new(meta: RustBuffer.ByValue, status: RustCallStatus) = new(meta)
    override fun glean_64d5_TextMetric_set(ptr: Pointer, value: RustBuffer.ByValue, status: RustCallStatus) = setString(ptr, value, 200 * 1024)
    override fun glean_64d5_TextMetric_test_get_num_recorded_errors(ptr: Pointer, error: RustBuffer.ByValue, status: RustCallStatus) = numErrors(ptr, error)
    override fun glean_64d5_TextMetric_test_get_value(ptr: Pointer, pingName: RustBuffer.ByValue, status: RustCallStatus) =
        FfiConverterOptionalString.lower(value(ptr, pingName) as String?)
    override fun ffi_glean_64d5_TextMetric_object_free(ptr: Pointer, status: RustCallStatus) { free(ptr) }

    override fun glean_64d5_TimespanMetric_new(meta: RustBuffer.ByValue, timeUnit: RustBuffer.ByValue, status: RustCallStatus) =
        new(meta, FfiConverterTypeTimeUnit.lift(timeUnit))

    /** Keeps the elapsed time in the metric's unit. */
    private fun setElapsed(ptr: Pointer, elapsed: Long) {
        val unit = nanos(metric(ptr).unit as TimeUnit)
        record(ptr) { unit.convert(elapsed, java.util.concurrent.TimeUnit.NANOSECONDS) }
    }
    override fun glean_64d5_TimespanMetric_cancel(ptr: Pointer, status: RustCallStatus) {
        metric(ptr).timespanStart = null
    }
    override fun glean_64d5_TimespanMetric_set_raw_nanos(ptr: Pointer, elapsed: Long, status: RustCallStatus) = when {
        metric(ptr).timespanStart != null -> error(ptr, ErrorType.INVALID_STATE)
        elapsed < 0 -> error(ptr, ErrorType.INVALID_VALUE)
        else -> setElapsed(ptr, elapsed)
    }
    override fun glean_64d5_TimespanMetric_start(ptr: Pointer, status: RustCallStatus) {
        val metric = metric(ptr)
        if (metric.timespanStart != null) error(ptr, ErrorType.INVALID_STATE) else metric.timespanStart = System.nanoTime()
    }
    override fun glean_64d5_TimespanMetric_stop(ptr: Pointer, status: RustCallStatus) {
        val metric = metric(ptr)
        val start = metric.timespanStart ?: return error(ptr, ErrorType.INVALID_STATE)
        metric.timespanStart = null
        setElapsed(ptr, System.nanoTime() - start)
    }
    override fun glean_64d5_TimespanMetric_test_get_num_recorded_errors(ptr: Pointer, error: RustBuffer.ByValue, status: RustCallStatus) = numErrors(ptr, error)
    override fun glean_64d5_TimespanMetric_test_get_value(ptr: Pointer, pingName: RustBuffer.ByValue, status: RustCallStatus) =
        FfiConverterOptionalLong.lower(value(ptr, pingName) as Long?)
    override fun ffi_glean_64d5_TimespanMetric_object_free(ptr: Pointer, status: RustCallStatus) { free(ptr) }

    override fun glean_64d5_TimingDistributionMetric_new(meta: RustBuffer.ByValue, timeUnit: RustBuffer.ByValue, status: RustCallStatus) =
        new(meta, FfiConverterTypeTimeUnit.lift(timeUnit))

    /** Samples are kept in nanoseconds; given samples are in the metric's unit. */
    override fun glean_64d5_TimingDistributionMetric_accumulate_samples(ptr: Pointer, samples: RustBuffer.ByValue, status: RustCallStatus) =
        accumulate(ptr, FfiConverterSequenceLong.lift(samples)) { nanos(metric(ptr).unit as TimeUnit).toNanos(it) }
    override fun glean_64d5_TimingDistributionMetric_cancel(ptr: Pointer, timerId: Long, status: RustCallStatus) {
        synchronized(this) { metric(ptr).timers.remove(timerId) }
    }
    override fun glean_64d5_TimingDistributionMetric_start(ptr: Pointer, status: RustCallStatus) = synchronized(this) {
        (++lastTimerId).also { metric(ptr).timers[it] = System.nanoTime() }
    }
    override fun glean_64d5_TimingDistributionMetric_stop_and_accumulate(ptr: Pointer, timerId: Long, status: RustCallStatus) {
        val start = synchronized(this) { metric(ptr).timers.remove(timerId) } ?: return error(ptr, ErrorType.INVALID_STATE)
        // No upper limit is applied to the elapsed time here; the real library caps timings at ten
        // minutes and records an overflow error.
        accumulate(ptr, listOf(System.nanoTime() - start)) { it }
    }
    override fun glean_64d5_TimingDistributionMetric_test_get_num_recorded_errors(ptr: Pointer, error: RustBuffer.ByValue, status: RustCallStatus) = numErrors(ptr, error)
    override fun glean_64d5_TimingDistributionMetric_test_get_value(ptr: Pointer, pingName: RustBuffer.ByValue, status: RustCallStatus) =
        FfiConverterOptionalTypeDistributionData.lower(value(ptr, pingName) as DistributionData?)
    override fun ffi_glean_64d5_TimingDistributionMetric_object_free(ptr: Pointer, status: RustCallStatus) { free(ptr) }

    /** A URL has a scheme and at most 8192 characters. */
    override fun glean_64d5_UrlMetric_new(meta: RustBuffer.ByValue, status: RustCallStatus) = new(meta)
    override fun glean_64d5_UrlMetric_set(ptr: Pointer, value: RustBuffer.ByValue, status: RustCallStatus) =
        setString(ptr, value, 8192) { Regex("^[a-zA-Z][a-zA-Z0-9+.-]*:.+").matches(it) }
    override fun glean_64d5_UrlMetric_test_get_num_recorded_errors(ptr: Pointer, error: RustBuffer.ByValue, status: RustCallStatus) = numErrors(ptr, error)
    override fun glean_64d5_UrlMetric_test_get_value(ptr: Pointer, pingName: RustBuffer.ByValue, status: RustCallStatus) =
        FfiConverterOptionalString.lower(value(ptr, pingName) as String?)
    override fun ffi_glean_64d5_UrlMetric_object_free(ptr: Pointer, status: RustCallStatus) { free(ptr) }

    override fun ffi_glean_64d5_rustbuffer_alloc(size: Int, status: RustCallStatus) = RustBuffer.ByValue().apply {
        capacity = size
        data = Memory(maxOf(size, 1).toLong())
    }

    /**
     * Frees nothing; the JNA Memory is released when it is garbage collected, where the native
     * library frees the buffer at once.
     */
    override fun ffi_glean_64d5_rustbuffer_free(buf: RustBuffer.ByValue, status: RustCallStatus) {}
}
