/*
 * Lets Kotlin values reach the native account library and come back as JNA structures. An
 * FfiConverter lowers an argument, often into a RustBuffer that the native side allocates. The
 * call fills a fresh RustCallStatus, and the result is lifted back, with any returned buffer freed
 * once it has been read. Buffer allocation and freeing go through rustCall themselves, so their
 * failures also surface as InternalException. FFIObject counts the calls on a native pointer so
 * that the object is released only after the last call using it returns.
 */
package mozilla.appservices.fxaclient

import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.atomic.AtomicLong

/**
 * Bytes owned by the native library: a value lowered for a call or lifted from its result.
 */
@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    @JvmField var capacity: Int = 0
    @JvmField var len: Int = 0
    @JvmField var data: Pointer? = null

    class ByValue : RustBuffer(), Structure.ByValue

    companion object {
        internal fun alloc(size: Int): ByValue = rustCall { status ->
            _UniFFILib.INSTANCE.ffi_fxa_client_8538_rustbuffer_alloc(size, status)
        }

        internal fun free(buf: ByValue) = rustCall { status ->
            _UniFFILib.INSTANCE.ffi_fxa_client_8538_rustbuffer_free(buf, status)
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
     * Starts as an empty struct for the native side to fill; a non-success status hands it either
     * to a handler or to the panic path.
     */
    @JvmField var error_buf: RustBuffer.ByValue = RustBuffer.ByValue()

    fun isSuccess() = code == 0.toByte()

    fun isError() = code == 1.toByte()

    fun isPanic() = code == 2.toByte()
}

class InternalException(message: String) : Exception(message)

/**
 * Lifts the error buffer of a failed call into the exception to throw.
 */
interface CallStatusErrorHandler<E> {
    fun lift(error_buf: RustBuffer.ByValue): E
}

/**
 * A native object behind a pointer. Every call holds a count on it; the native object is freed
 * when the count drops to zero.
 */
abstract class FFIObject(protected val pointer: Pointer) {
    /**
     * Starts at 1 for the owner's own hold; 0 means the native object is gone.
     */
    protected val callCounter = AtomicLong(1)

    protected abstract fun freeRustArcPtr()

    protected fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        do {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
            }
        } while (!callCounter.compareAndSet(count, count + 1L))
        try {
            return block(pointer)
        } finally {
            // Each call removes only the count it added, so zero is reached here only if the
            // owner's 1 was given up while the call ran. For example, the count is 2 during a
            // call, dropping the hold leaves 1, and this decrement makes 0 and frees the object.
            if (callCounter.decrementAndGet() == 0L) {
                freeRustArcPtr()
            }
        }
    }
}

/**
 * Moves a Kotlin value across the native boundary: lift/lower for a call's arguments and
 * results, read/write/allocationSize inside a buffer.
 */
interface FfiConverter<KotlinType, FfiType> {
    fun lift(value: FfiType): KotlinType

    fun lower(value: KotlinType): FfiType

    fun read(buf: ByteBuffer): KotlinType

    /**
     * Must cover every byte that write puts, or write overflows the buffer that
     * lowerIntoRustBuffer allocates.
     */
    fun allocationSize(value: KotlinType): Int

    fun write(value: KotlinType, buf: ByteBuffer)

    fun lowerIntoRustBuffer(value: KotlinType): RustBuffer.ByValue {
        val rbuf = RustBuffer.alloc(allocationSize(value))
        // Views the full capacity, because len is only known after writing.
        val buf = rbuf.data!!.getByteBuffer(0, rbuf.capacity.toLong()).order(ByteOrder.BIG_ENDIAN)
        write(value, buf)
        rbuf.len = buf.position()
        return rbuf
    }

    fun liftFromRustBuffer(rbuf: RustBuffer.ByValue): KotlinType {
        try {
            return read(rbuf.asByteBuffer()!!)
        } finally {
            // Frees even when read throws, so the caller must not touch rbuf afterwards.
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
