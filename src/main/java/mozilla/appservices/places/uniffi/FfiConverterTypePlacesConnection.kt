package mozilla.appservices.places.uniffi

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypePlacesConnection: FfiConverter<PlacesConnection, Pointer> {
    override fun lower(value: PlacesConnection): Pointer {
        // Hold a reference on the connection while the pointer is read out,
        // freeing the Rust side if this was the last reference.
        do {
            // Retry if another thread changed the count between get and compareAndSet.
            val count = value.callCounter.get()
            // A count of zero means the Rust object was already freed, so no new reference may be
            // taken.
            if (count == 0L) {
                throw IllegalStateException("${value.javaClass.simpleName} object has already been destroyed")
            }
            // Refuse to increment past Long.MAX_VALUE, which would wrap negative.
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("${value.javaClass.simpleName} call counter would overflow")
            }
        } while (!value.callCounter.compareAndSet(count, count + 1L))
        try {
            return value.pointer
        } finally {
            if (value.callCounter.decrementAndGet() == 0L) {
                value.freeRustArcPtr()
            }
        }
    }

    override fun lift(value: Pointer): PlacesConnection {
        return PlacesConnection(value)
    }

    override fun read(buf: ByteBuffer): PlacesConnection {
        // Pointers are stored as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: PlacesConnection) = 8

    override fun write(value: PlacesConnection, buf: ByteBuffer) {
        // Pointers are stored as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
