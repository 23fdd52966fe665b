/*
 * Lets code in this package use the internal metric data and lifetime types under these short
 * names.
 */
package mozilla.telemetry.glean.private

typealias CommonMetricData = mozilla.telemetry.glean.internal.CommonMetricData
typealias Lifetime = mozilla.telemetry.glean.internal.Lifetime
