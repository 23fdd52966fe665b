package mozilla.appservices.remotetabs

import com.sun.jna.Pointer
import java.nio.ByteBuffer

object FfiConverterTypeTabsBridgedEngine: FfiConverter<TabsBridgedEngine, Pointer> {
    override fun lower(value: TabsBridgedEngine): Pointer {
        // Take a reference on the call counter while reading the pointer,
        // freeing the Rust object if this was the last reference.
        do {
            // The counter only goes up while the object is still live. A failed compareAndSet
            // means another thread changed it, so the loop retries.
            val c = value.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${value.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${value.javaClass.simpleName} call counter would overflow")
            }
        } while (!value.callCounter.compareAndSet(c, c + 1L))
        try {
            return value.pointer
        } finally {
            // If the object was destroyed while this reference was held, this release is the last
            // one and frees the Rust side.
            if (value.callCounter.decrementAndGet() == 0L) {
                value.freeRustArcPtr()
            }
        }
    }

    override fun lift(value: Pointer): TabsBridgedEngine {
        return TabsBridgedEngine(value)
    }

    override fun read(buf: ByteBuffer): TabsBridgedEngine {
        // Pointers are read as 8 bytes.
        return lift(Pointer(buf.long))
    }

    /**
     * A fixed 8 bytes, matching the putLong and getLong used for the pointer.
     */
    override fun allocationSize(value: TabsBridgedEngine) = 8

    override fun write(value: TabsBridgedEngine, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
