/*
 * Converts an EnrolledExperiment to and from bytes: a counted list of feature ids, then five
 * strings in a fixed order. write and allocationSize follow the same field order as read, so
 * moving a field in one of them means making the same change in all three.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

internal object FfiConverterTypeEnrolledExperiment: FfiConverterRustBuffer<EnrolledExperiment> {
    override fun read(buf: ByteBuffer): EnrolledExperiment {
        return EnrolledExperiment(
            // String list: element count, then each string.
            featureIds = List(buf.getInt()) { FfiConverterString.read(buf) },
            slug = FfiConverterString.read(buf),
            userFacingName = FfiConverterString.read(buf),
            userFacingDescription = FfiConverterString.read(buf),
            branchSlug = FfiConverterString.read(buf),
            enrollmentId = FfiConverterString.read(buf),
        )
    }

    /**
     * Takes 4 bytes for the list count plus each id's string size; an empty featureIds list still
     * costs the 4-byte count of zero.
     */
    override fun allocationSize(value: EnrolledExperiment) = (
            4 + value.featureIds.sumOf { FfiConverterString.allocationSize(it) }
            + FfiConverterString.allocationSize(value.slug)
            + FfiConverterString.allocationSize(value.userFacingName)
            + FfiConverterString.allocationSize(value.userFacingDescription)
            + FfiConverterString.allocationSize(value.branchSlug)
            + FfiConverterString.allocationSize(value.enrollmentId)
    )

    override fun write(value: EnrolledExperiment, buf: ByteBuffer) {
        // The count goes first so that read can build a List of exactly that size before it reads
        // the ids.
        buf.putInt(value.featureIds.size)
        value.featureIds.forEach {
            FfiConverterString.write(it, buf)
        }
        FfiConverterString.write(value.slug, buf)
        FfiConverterString.write(value.userFacingName, buf)
        FfiConverterString.write(value.userFacingDescription, buf)
        FfiConverterString.write(value.branchSlug, buf)
        FfiConverterString.write(value.enrollmentId, buf)
    }
}
