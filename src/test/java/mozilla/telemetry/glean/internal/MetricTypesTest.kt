/*
 * Exercises each metric type's recording rules through its test accessors: what is stored, what is
 * refused, and which error type a refusal counts. All metrics live in one shared store, so meta
 * hands every metric a new name from a counter; a reused name would mix values between tests.
 * Values read back with testGetValue are null until something is recorded.
 */
package mozilla.telemetry.glean.internal

import mozilla.telemetry.glean.private.EventExtras
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.LabeledMetricType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class MetricTypesTest {
    /** A new metric each time: the library's store is shared by all tests. */
    private fun meta(pings: List<String> = listOf("metrics"), disabled: Boolean = false) =
        CommonMetricData("test", "metric_${count++}", pings, Lifetime.PING, disabled)

    companion object {
        // Shared by all instances and never reset, so names stay unique across the test class,
        // labeled metrics included.
        private var count = 0
    }

    @Test
    fun `a counter sums its additions and counts an invalid amount as an error`() {
        val counter = CounterMetric(meta(listOf("metrics", "baseline")))
        assertNull(counter.testGetValue())
        counter.add()
        counter.add(4)
        counter.add(0)
        counter.add(-2)
        // add() counts 1, so 1 + 4 = 5; add(0) and add(-2) are each dropped and recorded as
        // INVALID_VALUE, giving 2 errors.
        assertEquals(5, counter.testGetValue())
        assertEquals(5, counter.testGetValue("baseline"))
        assertEquals(2, counter.testGetNumRecordedErrors(ErrorType.INVALID_VALUE))

        val disabled = CounterMetric(meta(disabled = true))
        disabled.add(3)
        assertNull(disabled.testGetValue())
    }

    @Test
    fun `labeled metrics hand out a sub-metric per label and other labels go to __other__`() {
        // With static labels a and b, the unknown labels c and d both land in __other__, giving 1
        // + 5 = 6, while a gets 2 + 1 = 3.
        val counters = LabeledMetricType(false, "test", Lifetime.PING, "labeled_counter_${count++}", setOf("a", "b"), listOf("metrics"), CounterMetric(meta()))
        counters["a"].add(2)
        counters["a"].add()
        counters["c"].add()
        counters["d"].add(5)
        assertEquals(3, counters["a"].testGetValue())
        assertNull(counters["b"].testGetValue())
        assertEquals(6, counters["__other__"].testGetValue())

        val strings = LabeledMetricType(
            disabled = false, category = "test", lifetime = Lifetime.PING, name = "labeled_string_${count++}",
            sendInPings = listOf("metrics"), subMetric = StringMetric(meta()),
        )
        strings["any_label"].set("value")
        assertEquals("value", strings["any_label"].testGetValue())
        assertNull(strings["other"].testGetValue())
    }

    @Test
    fun `value metrics keep what is set and refuse what they can't take`() {
        val string = StringMetric(meta())
        string.set("first")
        // The 101-character value is refused, so the value stays first and one INVALID_OVERFLOW is
        // counted.
        string.set("x".repeat(101))
        assertEquals("first", string.testGetValue())
        assertEquals(1, string.testGetNumRecordedErrors(ErrorType.INVALID_OVERFLOW))

        val text = TextMetric(meta())
        text.set("x".repeat(1000))
        assertEquals(1000, text.testGetValue()!!.length)

        val url = UrlMetric(meta())
        url.set("https://example.com/page")
        url.set("not a url")
        assertEquals("https://example.com/page", url.testGetValue())
        assertEquals(1, url.testGetNumRecordedErrors(ErrorType.INVALID_VALUE))

        val bool = BooleanMetric(meta())
        bool.set(true)
        assertEquals(true, bool.testGetValue())

        val quantity = QuantityMetric(meta())
        quantity.set(42)
        quantity.set(-1)
        assertEquals(42L, quantity.testGetValue())
        assertEquals(1, quantity.testGetNumRecordedErrors(ErrorType.INVALID_VALUE))

        val list = StringListMetric(meta())
        list.set(listOf("a", "b"))
        list.add("c")
        assertEquals(listOf("a", "b", "c"), list.testGetValue())

        val datetime = DatetimeMetric(meta(), TimeUnit.SECOND)
        // With SECOND precision the 500,000,000 nanoseconds are dropped; the last field is the
        // offset in seconds, 3600 showing as +01:00.
        datetime.set(Datetime(2023, 6, 15, 0, 36, 11, 500_000_000, 3600))
        assertEquals(Datetime(2023, 6, 15, 0, 36, 11, 0, 3600), datetime.testGetValue())
        assertEquals("2023-06-15T00:36:11+01:00", datetime.testGetValueAsString())
        val day = DatetimeMetric(meta(), TimeUnit.DAY)
        day.set(Datetime(2023, 6, 15, 0, 36, 11, 0, 0))
        assertEquals("2023-06-15+00:00", day.testGetValueAsString())
    }

    @Test
    fun `timing metrics measure, accumulate and refuse a timer stopped twice`() {
        val timespan = TimespanMetric(meta(), TimeUnit.NANOSECOND)
        timespan.start()
        // Starting an already running timespan, and later stopping one that isn't running, each
        // count INVALID_STATE, hence 2 errors.
        timespan.start()
        timespan.stop()
        assertTrue(timespan.testGetValue()!! > 0)
        timespan.stop()
        assertEquals(2, timespan.testGetNumRecordedErrors(ErrorType.INVALID_STATE))
        timespan.start()
        timespan.cancel()
        // cancel discards the running timer; setRawNanos then stores 5,000,000 ns, which a
        // MILLISECOND timespan reports as 5.
        timespan.setRawNanos(5_000_000)
        assertEquals(5_000_000L, timespan.testGetValue())
        val millis = TimespanMetric(meta(), TimeUnit.MILLISECOND)
        millis.setRawNanos(5_000_000)
        assertEquals(5L, millis.testGetValue())

        val timing = TimingDistributionMetric(meta(), TimeUnit.MILLISECOND)
        val timer = timing.start()
        timing.stopAndAccumulate(timer)
        // Stopping the same timer twice counts one INVALID_STATE, and the cancelled timer adds no
        // sample.
        timing.stopAndAccumulate(timer)
        timing.cancel(timing.start())
        // Samples are in the metric's unit: 2 ms is bucketed at 2,000,000 ns and -1 is refused, so
        // count 3 is one timed sample plus two of 2 ms.
        timing.accumulateSamples(listOf(2, 2, -1))
        val timings = timing.testGetValue()!!
        assertEquals(3L, timings.count)
        assertEquals(2L, timings.values[2_000_000])
        assertEquals(1, timing.testGetNumRecordedErrors(ErrorType.INVALID_STATE))
        assertEquals(1, timing.testGetNumRecordedErrors(ErrorType.INVALID_VALUE))

        val memory = MemoryDistributionMetric(meta(), MemoryUnit.KILOBYTE)
        memory.accumulate(1)
        memory.accumulateSamples(listOf(2, 2))
        // Kilobyte samples are stored as bytes: 1 KB at 1024 and two of 2 KB at 2048, summing 5 ×
        // 1024 over 3 samples.
        assertEquals(DistributionData(mapOf(1024L to 1L, 2048L to 2L), 5 * 1024, 3), memory.testGetValue())

        val custom = CustomDistributionMetric(meta(), 0, 100, 10, HistogramType.LINEAR)
        custom.accumulateSamples(listOf(3, 7, -4))
        // Linear buckets from 0 to 100 keep 3 and 7 in their own buckets; -4 is refused, so the
        // sum is 10 over 2 samples.
        assertEquals(DistributionData(mapOf(3L to 1L, 7L to 1L), 10, 2), custom.testGetValue())
        assertEquals(1, custom.testGetNumRecordedErrors(ErrorType.INVALID_VALUE))

        val numeratorMeta = meta()
        val numerator = NumeratorMetric(numeratorMeta)
        // The denominator is linked to the numerator through the numerator's metadata, so the rate
        // reads 2 over 5; the -1 is refused.
        val denominator = DenominatorMetric(meta(), listOf(numeratorMeta))
        numerator.addToNumerator(2)
        denominator.add(5)
        denominator.add(-1)
        assertEquals(Rate(2, 5), numerator.testGetValue())
        assertEquals(5, denominator.testGetValue())
        assertEquals(1, denominator.testGetNumRecordedErrors(ErrorType.INVALID_VALUE))
    }

    data class ClickExtra(val button: String? = null, val position: String? = null) : EventExtras {
        override fun toExtraRecord() = buildMap {
            button?.let { put("button", it) }
            position?.let { put("position", it) }
        }
    }

    @Test
    fun `events are recorded with their allowed extra keys`() {
        val event = EventMetricType<ClickExtra>(meta(listOf("events")), allowedExtraKeys = listOf("button"))
        assertNull(event.testGetValue())
        event.record(ClickExtra(button = "ok", position = "2"))
        event.record()
        val recorded = event.testGetValue()!!
        // position isn't an allowed key, so only button is kept; a record made with no extras has
        // a null extra.
        assertEquals(listOf(mapOf("button" to "ok"), null), recorded.map { it.extra })
        assertEquals("test", recorded[0].category)
    }
}
