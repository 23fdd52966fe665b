/*
 * Wraps a pointer to a native string-helper object and forwards getUuid and stringFormat to it
 * through _UniFFILib. Each forwarding call first raises callCounter with a compare-and-set loop.
 * It then makes the native call with a fresh RustCallStatus and lowers the counter in finally.
 * Whichever call brings the counter to zero calls freeRustArcPtr to release the native object.
 * Arguments are lowered into native form before the call, and results are lifted back into Kotlin
 * strings after the counter is released.
 */
package org.mozilla.experiments.nimbus.internal

import com.sun.jna.Pointer

class NimbusStringHelper(pointer: Pointer) : FFIObject(pointer), NimbusStringHelperInterface {
    @Throws(InternalException::class)
    override fun freeRustArcPtr() {
        val status = RustCallStatus()
        // The native free uses the same status protocol as the other calls; its error buffer is
        // freed before throwing because no error type is declared for it.
        _UniFFILib.INSTANCE.ffi_nimbus_18d_NimbusStringHelper_object_free(this.pointer, status)
        if (status.isSuccess()) {
            return
        } else if (status.isError()) {
            RustBuffer.free(status.error_buf)
            throw InternalException("Unexpected CALL_ERROR")
        } else if (status.isPanic()) {
            // A panic whose message could not be built comes back with an empty buffer.
            if (status.error_buf.len > 0) {
                throw InternalException(FfiConverterString.lift(status.error_buf))
            } else {
                throw InternalException("Rust panic")
            }
        } else {
            throw InternalException("Unknown rust call status: $status.code")
        }
    }

    override fun `getUuid`(`template`: String): String? {
        // Hold a reference on the Rust object for the duration of the call.
        while (true) {
            val count = callCounter.get()
            // A zero count means the native object has already been released, so no use of the
            // pointer is attempted.
            if (count == 0L) {
                throw IllegalStateException("NimbusStringHelper object has already been destroyed")
            }
            // Refuses to increment at Long.MAX_VALUE, where count + 1 would wrap to a negative
            // value.
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("NimbusStringHelper call counter would overflow")
            }
            // compareAndSet fails if another thread changed the counter after get, and the loop
            // then rereads it; for example, with count 1 a successful swap makes it 2 for the
            // length of this call.
            if (callCounter.compareAndSet(count, count + 1L)) {
                break
            }
        }
        val value = try {
            val status = RustCallStatus()
            val result = _UniFFILib.INSTANCE.nimbus_18d_NimbusStringHelper_get_uuid(this.pointer, FfiConverterString.lower(`template`), status)
            if (!status.isSuccess()) {
                if (status.isError()) {
                    RustBuffer.free(status.error_buf)
                    throw InternalException("Unexpected CALL_ERROR")
                } else if (status.isPanic()) {
                    if (status.error_buf.len > 0) {
                        throw InternalException(FfiConverterString.lift(status.error_buf))
                    } else {
                        throw InternalException("Rust panic")
                    }
                } else {
                    throw InternalException("Unknown rust call status: $status.code")
                }
            }
            result
        } finally {
            // Runs on success and on every throw above. If the reference was released elsewhere
            // while this call held one, this decrement reaches zero and the free happens here,
            // after the native call has finished.
            if (callCounter.decrementAndGet() == 0L) {
                freeRustArcPtr()
            }
        }
        // Lifting happens outside the try, after the reference is dropped; the returned buffer is
        // decoded as an optional string, so null is possible.
        return FfiConverterOptionalString.lift(value)
    }

    override fun `stringFormat`(`template`: String, `uuid`: String?): String {
        // Hold a reference on the Rust object for the duration of the call.
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("NimbusStringHelper object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("NimbusStringHelper call counter would overflow")
            }
            if (callCounter.compareAndSet(count, count + 1L)) {
                break
            }
        }
        val value = try {
            val status = RustCallStatus()
            // template goes through FfiConverterString.lower, while the nullable uuid is packed
            // into a RustBuffer that can encode its absence.
            val result = _UniFFILib.INSTANCE.nimbus_18d_NimbusStringHelper_string_format(this.pointer, FfiConverterString.lower(`template`), FfiConverterOptionalString.lowerIntoRustBuffer(`uuid`), status)
            if (!status.isSuccess()) {
                if (status.isError()) {
                    RustBuffer.free(status.error_buf)
                    throw InternalException("Unexpected CALL_ERROR")
                } else if (status.isPanic()) {
                    if (status.error_buf.len > 0) {
                        throw InternalException(FfiConverterString.lift(status.error_buf))
                    } else {
                        throw InternalException("Rust panic")
                    }
                } else {
                    throw InternalException("Unknown rust call status: $status.code")
                }
            }
            result
        } finally {
            if (callCounter.decrementAndGet() == 0L) {
                freeRustArcPtr()
            }
        }
        return FfiConverterString.lift(value)
    }
    
    
}
