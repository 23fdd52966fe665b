/*
 * Declares what each metric type offers across the native boundary: one or more recording methods
 * plus test getters. Every interface has testGetNumRecordedErrors, whose ErrorType crosses as its
 * ordinal plus one. Most have a testGetValue whose ping name defaults to null and whose nullable
 * result is lifted from an optional. The labeled interfaces return a plain metric per label
 * instead of a value.
 */
package mozilla.telemetry.glean.internal

public interface BooleanMetricInterface {
    fun set(value: Boolean)
    fun testGetNumRecordedErrors(error: ErrorType): Int
    /**
     * BooleanMetric overrides this without a default, and Kotlin then takes the interface's
     * default, so a call without a ping name passes null.
     */
    fun testGetValue(pingName: String? = null): Boolean?
}

public interface CounterMetricInterface {
    /**
     * amount defaults to 1, so a bare add() counts one.
     */
    fun add(amount: Int = 1)
    fun testGetNumRecordedErrors(error: ErrorType): Int
    fun testGetValue(pingName: String? = null): Int?
}

public interface CustomDistributionMetricInterface {
    fun accumulateSamples(samples: List<Long>)
    fun testGetNumRecordedErrors(error: ErrorType): Int
    fun testGetValue(pingName: String? = null): DistributionData?
}

public interface DatetimeMetricInterface {
    fun set(datetime: Datetime? = null)
    fun testGetNumRecordedErrors(error: ErrorType): Int
    fun testGetValue(pingName: String? = null): Datetime?
    fun testGetValueAsString(pingName: String? = null): String?
}

public interface DenominatorMetricInterface {
    fun add(amount: Int)
    fun testGetNumRecordedErrors(error: ErrorType): Int
    fun testGetValue(pingName: String? = null): Int?
}

public interface LabeledBooleanInterface {
    /**
     * Returns a plain metric object for the label, which is then recorded through its own methods.
     */
    fun get(label: String): BooleanMetric
    fun testGetNumRecordedErrors(error: ErrorType): Int
}

public interface LabeledCounterInterface {
    fun get(label: String): CounterMetric
    fun testGetNumRecordedErrors(error: ErrorType): Int
}

public interface LabeledStringInterface {
    fun get(label: String): StringMetric
    fun testGetNumRecordedErrors(error: ErrorType): Int
}

public interface MemoryDistributionMetricInterface {
    fun accumulate(sample: Long)
    fun accumulateSamples(samples: List<Long>)
    fun testGetNumRecordedErrors(error: ErrorType): Int
    fun testGetValue(pingName: String? = null): DistributionData?
}

public interface NumeratorMetricInterface {
    fun addToNumerator(amount: Int)
    fun testGetNumRecordedErrors(error: ErrorType): Int
    fun testGetValue(pingName: String? = null): Rate?
}

public interface QuantityMetricInterface {
    fun set(value: Long)
    fun testGetNumRecordedErrors(error: ErrorType): Int
    fun testGetValue(pingName: String? = null): Long?
}

public interface StringListMetricInterface {
    fun add(value: String)
    fun set(value: List<String>)
    fun testGetNumRecordedErrors(error: ErrorType): Int
    fun testGetValue(pingName: String? = null): List<String>?
}

public interface StringMetricInterface {
    fun set(value: String)
    fun testGetNumRecordedErrors(error: ErrorType): Int
    /**
     * The parameter here is named ping rather than pingName, which matters to callers using named
     * arguments.
     */
    fun testGetValue(ping: String? = null): String?
}

public interface TextMetricInterface {
    fun set(value: String)
    fun testGetNumRecordedErrors(error: ErrorType): Int
    fun testGetValue(ping: String? = null): String?
}

public interface TimespanMetricInterface {
    fun cancel()
    fun setRawNanos(elapsed: Long)
    fun start()
    fun stop()
    fun testGetNumRecordedErrors(error: ErrorType): Int
    fun testGetValue(pingName: String? = null): Long?
}

public interface TimingDistributionMetricInterface {
    fun accumulateSamples(samples: List<Long>)
    fun cancel(timerId: TimerId)
    /**
     * Call start first, then hand its TimerId to stopAndAccumulate or to cancel.
     */
    fun start(): TimerId
    fun stopAndAccumulate(timerId: TimerId)
    fun testGetNumRecordedErrors(error: ErrorType): Int
    fun testGetValue(ping: String? = null): DistributionData?
}

public interface UrlMetricInterface {
    fun set(value: String)
    fun testGetNumRecordedErrors(error: ErrorType): Int
    fun testGetValue(ping: String? = null): String?
}
