/*
 * Decodes and encodes the error enum that crosses the native boundary. It maps a four-byte integer
 * tag to one of the NimbusException subclasses and back. read takes the tag, then a four-byte
 * length and that many UTF-8 bytes as the message; write and allocationSize handle the tag alone.
 * NimbusException.ErrorHandler passes the error buffer of a failed native call here, so the tag
 * numbers must match between read and write and the numbering used on the native side.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer
import kotlin.text.Charsets

public object FfiConverterTypeNimbusError : FfiConverterRustBuffer<NimbusException> {
    /**
     * Reads from buf's current position in order: tag, then length, then message bytes, leaving
     * the position just past the message. For example, the ints 3 and 4 followed by the four bytes
     * of "disk" give IoException("disk") and advance the position by 12. A negative length makes
     * ByteArray throw NegativeArraySizeException. A length beyond the remaining bytes makes get
     * throw BufferUnderflowException before any exception object is built.
     */
    override fun read(buf: ByteBuffer): NimbusException {

        // Each variant carries its message as a length-prefixed UTF-8 string.
        return when(buf.int) {
            // Tags run from 1 to 24 in the order the subclasses are declared in NimbusException;
            // 0, negatives and anything above 24 fall to the else branch.
            1 -> NimbusException.InvalidPersistedData(
                String(ByteArray(buf.int).also { buf.get(it) }, Charsets.UTF_8)
                )
            2 -> NimbusException.RkvException(
                String(ByteArray(buf.int).also { buf.get(it) }, Charsets.UTF_8)
                )
            3 -> NimbusException.IoException(
                String(ByteArray(buf.int).also { buf.get(it) }, Charsets.UTF_8)
                )
            4 -> NimbusException.JsonException(
                String(ByteArray(buf.int).also { buf.get(it) }, Charsets.UTF_8)
                )
            5 -> NimbusException.EvaluationException(
                String(ByteArray(buf.int).also { buf.get(it) }, Charsets.UTF_8)
                )
            6 -> NimbusException.InvalidExpression(
                String(ByteArray(buf.int).also { buf.get(it) }, Charsets.UTF_8)
                )
            7 -> NimbusException.InvalidFraction(
                String(ByteArray(buf.int).also { buf.get(it) }, Charsets.UTF_8)
                )
            8 -> NimbusException.TryFromSliceException(
                String(ByteArray(buf.int).also { buf.get(it) }, Charsets.UTF_8)
                )
            9 -> NimbusException.EmptyRatiosException(
                String(ByteArray(buf.int).also { buf.get(it) }, Charsets.UTF_8)
                )
            10 -> NimbusException.OutOfBoundsException(
                String(ByteArray(buf.int).also { buf.get(it) }, Charsets.UTF_8)
                )
            11 -> NimbusException.UrlParsingException(
                String(ByteArray(buf.int).also { buf.get(it) }, Charsets.UTF_8)
                )
            12 -> NimbusException.UuidException(
                String(ByteArray(buf.int).also { buf.get(it) }, Charsets.UTF_8)
                )
            13 -> NimbusException.InvalidExperimentFormat(
                String(ByteArray(buf.int).also { buf.get(it) }, Charsets.UTF_8)
                )
            14 -> NimbusException.InvalidPath(
                String(ByteArray(buf.int).also { buf.get(it) }, Charsets.UTF_8)
                )
            // Tag 15 builds the nested NimbusException.InternalException, not the top-level
            // InternalException used for panics and unknown statuses.
            15 -> NimbusException.InternalException(
                String(ByteArray(buf.int).also { buf.get(it) }, Charsets.UTF_8)
                )
            16 -> NimbusException.NoSuchExperiment(
                String(ByteArray(buf.int).also { buf.get(it) }, Charsets.UTF_8)
                )
            17 -> NimbusException.NoSuchBranch(
                String(ByteArray(buf.int).also { buf.get(it) }, Charsets.UTF_8)
                )
            18 -> NimbusException.DatabaseNotReady(
                String(ByteArray(buf.int).also { buf.get(it) }, Charsets.UTF_8)
                )
            19 -> NimbusException.VersionParsingException(
                String(ByteArray(buf.int).also { buf.get(it) }, Charsets.UTF_8)
                )
            20 -> NimbusException.BehaviorException(
                String(ByteArray(buf.int).also { buf.get(it) }, Charsets.UTF_8)
                )
            21 -> NimbusException.TryFromIntException(
                String(ByteArray(buf.int).also { buf.get(it) }, Charsets.UTF_8)
                )
            22 -> NimbusException.ParseIntException(
                String(ByteArray(buf.int).also { buf.get(it) }, Charsets.UTF_8)
                )
            23 -> NimbusException.TransformParameterException(
                String(ByteArray(buf.int).also { buf.get(it) }, Charsets.UTF_8)
                )
            24 -> NimbusException.ClientException(
                String(ByteArray(buf.int).also { buf.get(it) }, Charsets.UTF_8)
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * Four bytes covers the tag that write emits; the message is not counted because write does
     * not emit it.
     */
    override fun allocationSize(value: NimbusException): Int {
        return 4
    }

    /**
     * Emits only the tag for the subclass, numbered exactly as read numbers them; the exception's
     * message is not written.
     */
    override fun write(value: NimbusException, buf: ByteBuffer) {
        // A new NimbusException subclass needs a branch here and a matching tag in read, but the
        // compiler enforces only the branch here.
        when(value) {
            is NimbusException.InvalidPersistedData -> {
                buf.putInt(1)
            }
            is NimbusException.RkvException -> {
                buf.putInt(2)
            }
            is NimbusException.IoException -> {
                buf.putInt(3)
            }
            is NimbusException.JsonException -> {
                buf.putInt(4)
            }
            is NimbusException.EvaluationException -> {
                buf.putInt(5)
            }
            is NimbusException.InvalidExpression -> {
                buf.putInt(6)
            }
            is NimbusException.InvalidFraction -> {
                buf.putInt(7)
            }
            is NimbusException.TryFromSliceException -> {
                buf.putInt(8)
            }
            is NimbusException.EmptyRatiosException -> {
                buf.putInt(9)
            }
            is NimbusException.OutOfBoundsException -> {
                buf.putInt(10)
            }
            is NimbusException.UrlParsingException -> {
                buf.putInt(11)
            }
            is NimbusException.UuidException -> {
                buf.putInt(12)
            }
            is NimbusException.InvalidExperimentFormat -> {
                buf.putInt(13)
            }
            is NimbusException.InvalidPath -> {
                buf.putInt(14)
            }
            is NimbusException.InternalException -> {
                buf.putInt(15)
            }
            is NimbusException.NoSuchExperiment -> {
                buf.putInt(16)
            }
            is NimbusException.NoSuchBranch -> {
                buf.putInt(17)
            }
            is NimbusException.DatabaseNotReady -> {
                buf.putInt(18)
            }
            is NimbusException.VersionParsingException -> {
                buf.putInt(19)
            }
            is NimbusException.BehaviorException -> {
                buf.putInt(20)
            }
            is NimbusException.TryFromIntException -> {
                buf.putInt(21)
            }
            is NimbusException.ParseIntException -> {
                buf.putInt(22)
            }
            is NimbusException.TransformParameterException -> {
                buf.putInt(23)
            }
            is NimbusException.ClientException -> {
                buf.putInt(24)
            }
        }.let { /* used as an expression so the `when` must be exhaustive */ }
    }
}
