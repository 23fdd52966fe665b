/*
 * Gives the sync15 package its own buffer and status structs and converter contract, so that types
 * such as DeviceType can be lowered and lifted here. Buffers come from the native sync15 library
 * and go back to it through checked calls, and liftFromRustBuffer always frees what it reads.
 */
package mozilla.appservices.sync15

import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Bytes owned by the native library: a value lowered for a call or lifted from its result.
 */
@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    /**
     * The order capacity, len, data set by FieldOrder is the native layout that JNA relies on.
     */
    @JvmField var capacity: Int = 0
    @JvmField var len: Int = 0
    @JvmField var data: Pointer? = null

    class ByValue : RustBuffer(), Structure.ByValue

    companion object {
        internal fun alloc(size: Int): ByValue = checked { status ->
            _UniFFILib.INSTANCE.ffi_sync15_rustbuffer_alloc(size, status)
        }

        internal fun free(buf: ByValue) = checked { status ->
            _UniFFILib.INSTANCE.ffi_sync15_rustbuffer_free(buf, status)
        }

        /**
         * Builds a fresh status for each call; if the native side sets a nonzero code, the
         * returned value is dropped and IllegalStateException is thrown.
         */
        private fun <U> checked(call: (RustCallStatus) -> U): U {
            val status = RustCallStatus()
            return call(status).also {
                check(status.isSuccess()) { "RustBuffer call failed: ${status.code}" }
            }
        }
    }

    /**
     * The bytes written so far, in the big-endian order of the wire format.
     */
    fun asByteBuffer(): ByteBuffer? = data?.getByteBuffer(0, len.toLong())?.order(ByteOrder.BIG_ENDIAN)
}

/**
 * How a native call ended: 0 success, 1 an error in error_buf, 2 a panic whose message is in
 * error_buf.
 */
@Structure.FieldOrder("code", "error_buf")
open class RustCallStatus : Structure() {
    @JvmField var code: Byte = 0
    /**
     * Starts as an empty struct so that JNA has space to fill on an error or panic.
     */
    @JvmField var error_buf: RustBuffer.ByValue = RustBuffer.ByValue()

    fun isSuccess() = code == 0.toByte()

    fun isError() = code == 1.toByte()

    fun isPanic() = code == 2.toByte()
}

/**
 * Moves a Kotlin value across the native boundary: lift/lower for a call's arguments and
 * results, read/write/allocationSize inside a buffer.
 */
interface FfiConverter<KotlinType, FfiType> {
    fun lift(value: FfiType): KotlinType

    fun lower(value: KotlinType): FfiType

    fun read(buf: ByteBuffer): KotlinType

    fun allocationSize(value: KotlinType): Int

    fun write(value: KotlinType, buf: ByteBuffer)

    fun lowerIntoRustBuffer(value: KotlinType): RustBuffer.ByValue {
        val rbuf = RustBuffer.alloc(allocationSize(value))
        // The view spans capacity bytes and is set big-endian, the same order asByteBuffer uses
        // when reading.
        val buf = rbuf.data!!.getByteBuffer(0, rbuf.capacity.toLong()).order(ByteOrder.BIG_ENDIAN)
        write(value, buf)
        rbuf.len = buf.position()
        return rbuf
    }

    fun liftFromRustBuffer(rbuf: RustBuffer.ByValue): KotlinType {
        try {
            return read(rbuf.asByteBuffer()!!)
        } finally {
            // Runs even if read fails, so every lifted buffer is freed here exactly once.
            RustBuffer.free(rbuf)
        }
    }
}

/**
 * A converter whose values cross the boundary inside a RustBuffer.
 */
interface FfiConverterRustBuffer<KotlinType> : FfiConverter<KotlinType, RustBuffer.ByValue> {
    override fun lift(value: RustBuffer.ByValue) = liftFromRustBuffer(value)

    override fun lower(value: KotlinType) = lowerIntoRustBuffer(value)
}
