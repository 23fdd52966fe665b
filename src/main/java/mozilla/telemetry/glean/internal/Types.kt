/*
 * Plain value types and enums shared by the metric wrappers; they reach the native functions as
 * RustBuffer arguments, never as JNA structures of their own.
 */
package mozilla.telemetry.glean.internal

/**
 * What every metric is defined by: where it is filed, which pings carry it, how long it lives,
 * and whether it records at all. A labeled sub-metric also has its label.
 */
public data class CommonMetricData(
    var `category`: String,
    var `name`: String,
    var `sendInPings`: List<String>,
    var `lifetime`: Lifetime,
    var `disabled`: Boolean,
    var `dynamicLabel`: String? = null,
)

/** How long a metric's value is kept: until its ping is sent, the app exits, or always. */
enum class Lifetime {
    PING, APPLICATION, USER
}

/** The kinds of error a metric counts when it is given input it can't take. */
enum class ErrorType {
    /**
     * One of these selects which count a metric's testGetNumRecordedErrors reads back.
     */
    INVALID_VALUE, INVALID_LABEL, INVALID_STATE, INVALID_OVERFLOW
}

enum class TimeUnit {
    NANOSECOND, MICROSECOND, MILLISECOND, SECOND, MINUTE, HOUR, DAY
}

enum class MemoryUnit {
    BYTE, KILOBYTE, MEGABYTE, GIGABYTE
}

enum class HistogramType {
    LINEAR, EXPONENTIAL
}

/**
 * A distribution's recorded samples: how often each value was seen, their sum and their count.
 */
public data class DistributionData(
    var `values`: Map<Long, Long>,
    var `sum`: Long,
    var `count`: Long,
)

/**
 * A ratio held as two Int counts; nothing here divides them, so a zero denominator is stored
 * exactly as given.
 */
public data class Rate(
    var `numerator`: Int,
    var `denominator`: Int,
)

/**
 * A date and time of day with its offset from UTC.
 */
public data class Datetime(
    var `year`: Int,
    var `month`: Int,
    var `day`: Int,
    var `hour`: Int,
    var `minute`: Int,
    var `second`: Int,
    var `nanosecond`: Int,
    var `offsetSeconds`: Int,
)

/** Identifies one running timing of a timing distribution. */
typealias TimerId = Long
