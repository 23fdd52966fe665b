/*
 * Declares the image decoder's telemetry as pairs: a labeled counter, built lazily by its own
 * initializer on first access, and a plain CounterMetric with the same name. Every counter shares
 * the category avif, is sent only in the metrics ping, has PING lifetime and is enabled. Each name
 * string is the snake_case form of its property. Category and name together identify the metric,
 * so renaming one without the other changes what is reported.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.LabeledMetricType

/**
 * The image decoder's metrics: counts of what it found in images, by label.
 */
object Avif {
    /**
     * by lazy runs AvifA1lxMetric once, on the first read of a1lx, and returns that same instance
     * afterwards; the lazy is synchronized by default.
     */
    val a1lx: LabeledMetricType<CounterMetric> by lazy(AvifA1lxMetric)
    /**
     * Unlike the labeled metric, this counter is built as soon as the Avif object is initialized,
     * which happens on first access to any of its members.
     */
    internal val a1lxLabel = CounterMetric(
        CommonMetricData(
            category = "avif",
            name = "a1lx",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )

    /**
     * Lifetime.PING ties these counts to one metrics ping, so counts are cleared once that ping is
     * sent and later increments go toward the next one.
     */
    val a1op: LabeledMetricType<CounterMetric> by lazy(AvifA1opMetric)
    internal val a1opLabel = CounterMetric(
        CommonMetricData(
            category = "avif",
            name = "a1op",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )

    val alpha: LabeledMetricType<CounterMetric> by lazy(AvifAlphaMetric)
    internal val alphaLabel = CounterMetric(
        CommonMetricData(
            category = "avif",
            name = "alpha",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )

    val aomDecodeError: LabeledMetricType<CounterMetric> by lazy(AvifAomDecodeErrorMetric)
    /**
     * The name is aom_decode_error with underscores while the property is camelCase, so the two
     * must be kept paired by hand.
     */
    internal val aomDecodeErrorLabel = CounterMetric(
        CommonMetricData(
            category = "avif",
            name = "aom_decode_error",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )

    val bitDepth: LabeledMetricType<CounterMetric> by lazy(AvifBitDepthMetric)
    internal val bitDepthLabel = CounterMetric(
        CommonMetricData(
            category = "avif",
            name = "bit_depth",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )

    /**
     * cicpCp, cicpMc and cicpTc differ only in their final name part, so a copy-and-edit must
     * change both the lazy initializer and the name string.
     */
    val cicpCp: LabeledMetricType<CounterMetric> by lazy(AvifCicpCpMetric)
    internal val cicpCpLabel = CounterMetric(
        CommonMetricData(
            category = "avif",
            name = "cicp_cp",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )

    val cicpMc: LabeledMetricType<CounterMetric> by lazy(AvifCicpMcMetric)
    internal val cicpMcLabel = CounterMetric(
        CommonMetricData(
            category = "avif",
            name = "cicp_mc",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )

    val cicpTc: LabeledMetricType<CounterMetric> by lazy(AvifCicpTcMetric)
    internal val cicpTcLabel = CounterMetric(
        CommonMetricData(
            category = "avif",
            name = "cicp_tc",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )

    val clap: LabeledMetricType<CounterMetric> by lazy(AvifClapMetric)
    internal val clapLabel = CounterMetric(
        CommonMetricData(
            category = "avif",
            name = "clap",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )

    val colr: LabeledMetricType<CounterMetric> by lazy(AvifColrMetric)
    internal val colrLabel = CounterMetric(
        CommonMetricData(
            category = "avif",
            name = "colr",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )

    /**
     * A labeled counter keeps a separate total for each label, so every label of decode_result is
     * counted on its own within a ping.
     */
    val decodeResult: LabeledMetricType<CounterMetric> by lazy(AvifDecodeResultMetric)
    internal val decodeResultLabel = CounterMetric(
        CommonMetricData(
            category = "avif",
            name = "decode_result",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )

    /**
     * With disabled = false the counter records; if it were set to true, Glean would drop its
     * increments.
     */
    val decoder: LabeledMetricType<CounterMetric> by lazy(AvifDecoderMetric)
    internal val decoderLabel = CounterMetric(
        CommonMetricData(
            category = "avif",
            name = "decoder",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )

    val grid: LabeledMetricType<CounterMetric> by lazy(AvifGridMetric)
    internal val gridLabel = CounterMetric(
        CommonMetricData(
            category = "avif",
            name = "grid",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )

    /**
     * Built eagerly and declared internal, this counter is reachable only from within this module.
     */
    val ipro: LabeledMetricType<CounterMetric> by lazy(AvifIproMetric)
    internal val iproLabel = CounterMetric(
        CommonMetricData(
            category = "avif",
            name = "ipro",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )

    val ispe: LabeledMetricType<CounterMetric> by lazy(AvifIspeMetric)
    internal val ispeLabel = CounterMetric(
        CommonMetricData(
            category = "avif",
            name = "ispe",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )

    val lsel: LabeledMetricType<CounterMetric> by lazy(AvifLselMetric)
    internal val lselLabel = CounterMetric(
        CommonMetricData(
            category = "avif",
            name = "lsel",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )

    val majorBrand: LabeledMetricType<CounterMetric> by lazy(AvifMajorBrandMetric)
    internal val majorBrandLabel = CounterMetric(
        CommonMetricData(
            category = "avif",
            name = "major_brand",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )

    /**
     * pasp, pixi and ispe use the same four-letter form in both property and name, so no case
     * conversion applies.
     */
    val pasp: LabeledMetricType<CounterMetric> by lazy(AvifPaspMetric)
    internal val paspLabel = CounterMetric(
        CommonMetricData(
            category = "avif",
            name = "pasp",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )

    val pixi: LabeledMetricType<CounterMetric> by lazy(AvifPixiMetric)
    internal val pixiLabel = CounterMetric(
        CommonMetricData(
            category = "avif",
            name = "pixi",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )

    val sequence: LabeledMetricType<CounterMetric> by lazy(AvifSequenceMetric)
    internal val sequenceLabel = CounterMetric(
        CommonMetricData(
            category = "avif",
            name = "sequence",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )

    /**
     * This is the last pair; a new metric follows the same shape, a lazy labeled property plus an
     * internal counter with category avif and its snake_case name.
     */
    val yuvColorSpace: LabeledMetricType<CounterMetric> by lazy(AvifYuvColorSpaceMetric)
    internal val yuvColorSpaceLabel = CounterMetric(
        CommonMetricData(
            category = "avif",
            name = "yuv_color_space",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )
}
