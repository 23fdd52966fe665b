/*
 * Serializes an AvailableExperiment into a ByteBuffer and reads it back field by field in a fixed
 * order: three strings, a counted branch list, then an optional reference branch. read, write and
 * allocationSize must walk the fields in the same order, because the only markers in the bytes are
 * the branch count and the presence byte.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

internal object FfiConverterTypeAvailableExperiment: FfiConverterRustBuffer<AvailableExperiment> {
    override fun read(buf: ByteBuffer): AvailableExperiment {
        return AvailableExperiment(
            slug = FfiConverterString.read(buf),
            userFacingName = FfiConverterString.read(buf),
            userFacingDescription = FfiConverterString.read(buf),
            // Branch list: element count, then slug and ratio per branch.
            branches = List(buf.getInt()) {
                ExperimentBranch(
                    slug = FfiConverterString.read(buf),
                    ratio = buf.getInt(),
                )
            },
            // Optional value: a presence byte, then the string if present.
            referenceBranch = if (buf.get().toInt() == 0) null else FfiConverterString.read(buf),
        )
    }

    /**
     * Sums the bytes that write emits: 4 for the branch count, each branch slug plus 4 for its
     * ratio, and 1 presence byte plus the string when referenceBranch is set. For example, two
     * branches and no reference add 4 + 8 + 1 bytes on top of the string sizes.
     */
    override fun allocationSize(value: AvailableExperiment) = (
            FfiConverterString.allocationSize(value.slug)
            + FfiConverterString.allocationSize(value.userFacingName)
            + FfiConverterString.allocationSize(value.userFacingDescription)
            + 4 + value.branches.sumOf { FfiConverterString.allocationSize(it.slug) + 4 }
            + (value.referenceBranch?.let { 1 + FfiConverterString.allocationSize(it) } ?: 1)
    )

    override fun write(value: AvailableExperiment, buf: ByteBuffer) {
        FfiConverterString.write(value.slug, buf)
        FfiConverterString.write(value.userFacingName, buf)
        FfiConverterString.write(value.userFacingDescription, buf)
        buf.putInt(value.branches.size)
        value.branches.forEach {
            FfiConverterString.write(it.slug, buf)
            buf.putInt(it.ratio)
        }
        val referenceBranch = value.referenceBranch
        if (referenceBranch == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterString.write(referenceBranch, buf)
        }
    }
}
