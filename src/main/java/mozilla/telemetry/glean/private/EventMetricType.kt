/*
 * Keeps events in memory, keyed by ping name, rather than through a native object. record filters
 * the extras, stamps the time and appends the same event to the list of every ping the metric
 * lists; testGetValue copies one list back. Both methods lock the metric, so a record and a read
 * never interleave.
 */
package mozilla.telemetry.glean.private

/**
 * The extra keys and values that an event carries.
 */
interface EventExtras {
    fun toExtraRecord(): Map<String, String>
}

/**
 * The extras of an event that carries none.
 */
class NoExtras : EventExtras {
    override fun toExtraRecord(): Map<String, String> = emptyMap()
}

/**
 * One recorded event: when it happened (milliseconds) and its extras, if any.
 */
data class RecordedEvent(
    val category: String,
    val name: String,
    val timestamp: Long,
    val extra: Map<String, String>?,
)

/**
 * An event metric. Each record goes into each of the metric's pings, unless the metric is
 * disabled, with those of its extras whose keys are in [allowedExtraKeys].
 */
class EventMetricType<E : EventExtras>(
    private val meta: CommonMetricData,
    private val allowedExtraKeys: List<String>,
) {
    private val recorded = mutableMapOf<String, MutableList<RecordedEvent>>()

    @Synchronized
    fun record(extra: E? = null) {
        // The disabled flag is read on every call, so a change to it applies to the next record.
        if (meta.disabled) return
        // Example: extras {a=1, b=2} with allowed keys [a] keep {a=1}; with no allowed keys they
        // become empty, and the next line stores null.
        val extras = extra?.toExtraRecord()?.filterKeys { it in allowedExtraKeys }
        val event = RecordedEvent(meta.category, meta.name, System.currentTimeMillis(), extras?.ifEmpty { null })
        // One RecordedEvent instance goes into each ping's list, and getOrPut creates that list
        // the first time a ping is seen.
        meta.sendInPings.forEach { recorded.getOrPut(it) { mutableListOf() }.add(event) }
    }

    /**
     * The events recorded into [pingName] (the metric's first ping when null), or null if none.
     */
    @Synchronized
    fun testGetValue(pingName: String? = null): List<RecordedEvent>? =
        recorded[pingName ?: meta.sendInPings.first()]?.toList()
}
