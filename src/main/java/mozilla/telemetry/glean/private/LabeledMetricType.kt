/*
 * Builds one native labeled object from the constructor's arguments and serves its sub-metrics by
 * label. The runtime type of subMetric only chooses between counter, string and boolean, and the
 * metric data of subMetric itself is never read.
 */
package mozilla.telemetry.glean.private

import mozilla.telemetry.glean.internal.BooleanMetric
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.LabeledBoolean
import mozilla.telemetry.glean.internal.LabeledCounter
import mozilla.telemetry.glean.internal.LabeledString
import mozilla.telemetry.glean.internal.StringMetric

/**
 * A metric with one sub-metric per label, of the type of [subMetric]. Without [labels], any label
 * is taken; with them, a label outside the set is recorded as "__other__".
 */
class LabeledMetricType<T>(
    disabled: Boolean,
    category: String,
    lifetime: Lifetime,
    name: String,
    labels: Set<String>? = null,
    sendInPings: List<String>,
    subMetric: T,
) {
    /**
     * The bound get reference captures the single labeled object built here. Any other subMetric
     * type, null included, throws at construction. Labels keep set order: setOf("a", "b") becomes
     * ["a", "b"].
     */
    private val labeled: (String) -> Any = CommonMetricData(category, name, sendInPings, lifetime, disabled).let { meta ->
        when (subMetric) {
            is CounterMetric -> LabeledCounter(meta, labels?.toList())::get
            is StringMetric -> LabeledString(meta, labels?.toList())::get
            is BooleanMetric -> LabeledBoolean(meta, labels?.toList())::get
            else -> throw IllegalStateException("Can not create a labeled version of this metric type")
        }
    }

    /**
     * The sub-metric that records under [label].
     */
    @Suppress("UNCHECKED_CAST")
    operator fun get(label: String): T = labeled(label) as T
}
