/*
 * Defines the device kinds and their 4-byte wire tag.
 */
package mozilla.appservices.sync15

import java.nio.ByteBuffer

/**
 * The kind of a device that syncs.
 */
enum class DeviceType {
    DESKTOP, MOBILE, TABLET, VR, TV, UNKNOWN
}

/**
 * A device type crosses as its ordinal + 1.
 */
internal object FfiConverterTypeDeviceType : FfiConverterRustBuffer<DeviceType> {
    /**
     * Tags run from 1 to 6 in declaration order, so reordering the enum changes the wire values:
     * MOBILE is written as 2. A tag of 0 or above 6 throws ArrayIndexOutOfBoundsException.
     */
    override fun read(buf: ByteBuffer) = DeviceType.values()[buf.getInt() - 1]

    override fun allocationSize(value: DeviceType) = 4

    override fun write(value: DeviceType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
