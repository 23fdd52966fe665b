/*
 * Wraps a native login store handle behind LoginStoreInterface. The secondary constructor opens a
 * store from a path and passes the returned Pointer to FFIObject, and each operation forwards to a
 * matching _UniFFILib.INSTANCE function. Before every call, the operation bumps callCounter with a
 * compare-and-set loop so the handle stays alive. It then lowers the Kotlin arguments with
 * FfiConverter objects, passes a fresh RustCallStatus, and turns a non-success status into an
 * exception. In a finally block the counter is dropped and, on reaching zero, freeRustArcPtr
 * releases the handle; only after that is the raw result lifted into a Kotlin value.
 */
package mozilla.appservices.logins

import com.sun.jna.Pointer

/**
 * The native handle lives in FFIObject's pointer. callCounter, which this class reads but does not
 * declare, is treated here as a live-call count. A count of zero means the handle is gone, and
 * Long.MAX_VALUE means no further call can be counted.
 */
class LoginStore(pointer: Pointer) : FFIObject(pointer), LoginStoreInterface {
    /**
     * Opens a store at path and delegates to the primary constructor with the pointer the native
     * constructor returns. Any failure throws before the delegation, so no LoginStore ever wraps a
     * pointer from a failed open.
     */
    @Throws(LoginsApiException::class, InternalException::class)
    constructor(`path`: kotlin.String) :
        this(
            kotlin.run {
                // The run block exists because the delegated this(...) call takes a single
                // expression, while building the pointer needs several statements and early
                // throws.
                val handler = LoginsApiException.ErrorHandler
                // A new status is made per call; the native function writes its outcome code into
                // it and, on failure, an error buffer.
                val status = RustCallStatus()
                // The path string is lowered to its FFI form right at the call, so nothing lowered
                // outlives this expression.
                val newPointer = _UniFFILib.INSTANCE.logins_ab26_LoginStore_new(FfiConverterString.lower(`path`), status)
                // Failure is classified in a fixed order. An expected error becomes whatever the
                // handler lifts from the buffer. Any code that is neither error nor panic becomes
                // InternalException. A panic becomes InternalException with the buffer's text, or
                // a fixed message when the buffer is empty.
                if (!status.isSuccess()) {
                    if (status.isError()) {
                        throw handler.lift(status.error_buf)
                    }
                    if (!status.isPanic()) {
                        throw InternalException("Unknown rust call status: $status.code")
                    }
                    // A buffer length of 0 means no panic text came back, so lifting it as a
                    // string is skipped in favour of the fixed message.
                    if (status.error_buf.len > 0) {
                        throw InternalException(FfiConverterString.lift(status.error_buf))
                    }
                    throw InternalException("Rust panic")
                }
                // Reached only when isSuccess held; this pointer becomes the FFIObject's handle.
                newPointer
            }
        )

    /**
     * Clean up the resources owned by the LoginStore object.
     */
    override fun freeRustArcPtr() {
        // Each operation's finally block calls this once callCounter drops to zero. It hands
        // this.pointer back to the native free function.
        val handler = NullCallStatusErrorHandler
        val status = RustCallStatus()
        _UniFFILib.INSTANCE.ffi_logins_ab26_LoginStore_object_free(this.pointer, status)
        // On success this returns at once. The checks below follow the constructor's order, but
        // lift expected errors through NullCallStatusErrorHandler instead of the logins error
        // handler.
        if (status.isSuccess()) {
            return
        }
        if (status.isError()) {
            throw handler.lift(status.error_buf)
        }
        if (!status.isPanic()) {
            throw InternalException("Unknown rust call status: $status.code")
        }
        if (status.error_buf.len > 0) {
            throw InternalException(FfiConverterString.lift(status.error_buf))
        }
        throw InternalException("Rust panic")
    }

    /**
     * Adds an entry using the given key string and lifts the returned buffer into a non-null
     * EncryptedLogin. The native arguments go in the order pointer, entry, key, status.
     */
    @Throws(LoginsApiException::class, InternalException::class)
    override fun add(`login`: LoginEntry, `encryptionKey`: kotlin.String): EncryptedLogin {
        // The loop repeats only when compareAndSet loses a race. That happens when another thread
        // changed callCounter between get and compareAndSet, so the new value is read and checked
        // again before any native call.
        while (true) {
            val count = callCounter.get()
            // Zero means the handle was already freed, so using pointer would reach released
            // native memory; the call is refused instead.
            if (count == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // At Long.MAX_VALUE, adding one would wrap to a negative count. The loop breaks to the
            // overflow exception instead of incrementing.
            if (count == Long.MAX_VALUE) {
                break
            }
            // Keep the Rust object alive for the duration of the call
            if (callCounter.compareAndSet(count, count + 1L)) {
                // value holds the raw native result. The try/finally gives back the count taken
                // above on every path, including each throw in the status checks.
                val value = try {
                    val handler = LoginsApiException.ErrorHandler
                    val status = RustCallStatus()
                    // Both arguments are lowered inline, just before the native call that consumes
                    // them.
                    val result = _UniFFILib.INSTANCE.logins_ab26_LoginStore_add(
                        this.pointer,
                        FfiConverterTypeLoginEntry.lower(`login`),
                        FfiConverterString.lower(`encryptionKey`),
                        status
                    )
                    if (!status.isSuccess()) {
                        if (status.isError()) {
                            throw handler.lift(status.error_buf)
                        }
                        if (!status.isPanic()) {
                            throw InternalException("Unknown rust call status: $status.code")
                        }
                        if (status.error_buf.len > 0) {
                            throw InternalException(FfiConverterString.lift(status.error_buf))
                        }
                        throw InternalException("Rust panic")
                    }
                    result
                } finally {
                    // Example: entering with count 2, compareAndSet makes it 3 and this decrement
                    // brings it back to 2, so nothing is freed. Only a decrement that lands on 0
                    // frees the handle. After that, every later call fails the zero check above.
                    if (callCounter.decrementAndGet() == 0L) {
                        freeRustArcPtr()
                    }
                }
                // Lifting runs after the finally block and reads only value, never pointer, so it
                // does not need the count held.
                return FfiConverterTypeEncryptedLogin.lift(value)
            }
        }
        // Reached only through the Long.MAX_VALUE break, before any native call was made.
        throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
    }

    /**
     * Runs the same counted call as add, but through the native add_or_update function. Its result
     * is lifted with the same EncryptedLogin converter, so the Kotlin result is never null.
     */
    @Throws(LoginsApiException::class, InternalException::class)
    override fun addOrUpdate(`login`: LoginEntry, `encryptionKey`: kotlin.String): EncryptedLogin {
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                break
            }
            // Keep the Rust object alive for the duration of the call
            if (callCounter.compareAndSet(count, count + 1L)) {
                // The try expression yields result on success; any throw skips the lift below but
                // still runs the decrement.
                val value = try {
                    val handler = LoginsApiException.ErrorHandler
                    val status = RustCallStatus()
                    val result = _UniFFILib.INSTANCE.logins_ab26_LoginStore_add_or_update(
                        this.pointer,
                        FfiConverterTypeLoginEntry.lower(`login`),
                        FfiConverterString.lower(`encryptionKey`),
                        status
                    )
                    // A non-success status is mapped in the constructor's order, with
                    // LoginsApiException.ErrorHandler lifting the expected-error case.
                    if (!status.isSuccess()) {
                        if (status.isError()) {
                            throw handler.lift(status.error_buf)
                        }
                        if (!status.isPanic()) {
                            throw InternalException("Unknown rust call status: $status.code")
                        }
                        if (status.error_buf.len > 0) {
                            throw InternalException(FfiConverterString.lift(status.error_buf))
                        }
                        throw InternalException("Rust panic")
                    }
                    result
                } finally {
                    // This mirrors add: the handle is freed here only if this call held the last
                    // count.
                    if (callCounter.decrementAndGet() == 0L) {
                        freeRustArcPtr()
                    }
                }
                return FfiConverterTypeEncryptedLogin.lift(value)
            }
        }
        throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
    }

    /**
     * Passes only the id string and returns the native result converted by FfiConverterBoolean.
     */
    @Throws(LoginsApiException::class, InternalException::class)
    override fun delete(`id`: kotlin.String): kotlin.Boolean {
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                break
            }
            // Keep the Rust object alive for the duration of the call
            if (callCounter.compareAndSet(count, count + 1L)) {
                val value = try {
                    val handler = LoginsApiException.ErrorHandler
                    val status = RustCallStatus()
                    // The id is the only lowered argument, placed between the handle and the
                    // status.
                    val result = _UniFFILib.INSTANCE.logins_ab26_LoginStore_delete(
                        this.pointer,
                        FfiConverterString.lower(`id`),
                        status
                    )
                    if (!status.isSuccess()) {
                        if (status.isError()) {
                            throw handler.lift(status.error_buf)
                        }
                        if (!status.isPanic()) {
                            throw InternalException("Unknown rust call status: $status.code")
                        }
                        if (status.error_buf.len > 0) {
                            throw InternalException(FfiConverterString.lift(status.error_buf))
                        }
                        throw InternalException("Rust panic")
                    }
                    result
                } finally {
                    // An exception thrown above still reaches this decrement, so a failed delete
                    // never leaks a count.
                    if (callCounter.decrementAndGet() == 0L) {
                        freeRustArcPtr()
                    }
                }
                // Reaching this line means the status was success; the Boolean comes purely from
                // the lifted native value.
                return FfiConverterBoolean.lift(value)
            }
        }
        throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
    }

    /**
     * Sends look and the key to the native lookup. The result is lifted with
     * FfiConverterOptionalTypeLogin, so it can be null, and it is a Login rather than an
     * EncryptedLogin.
     */
    @Throws(LoginsApiException::class, InternalException::class)
    override fun findLoginToUpdate(`look`: LoginEntry, `encryptionKey`: kotlin.String): Login? {
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                break
            }
            // Keep the Rust object alive for the duration of the call
            if (callCounter.compareAndSet(count, count + 1L)) {
                val value = try {
                    val handler = LoginsApiException.ErrorHandler
                    val status = RustCallStatus()
                    // look is lowered with the same LoginEntry converter that add and update use
                    // for their entries.
                    val result = _UniFFILib.INSTANCE.logins_ab26_LoginStore_find_login_to_update(
                        this.pointer,
                        FfiConverterTypeLoginEntry.lower(`look`),
                        FfiConverterString.lower(`encryptionKey`),
                        status
                    )
                    if (!status.isSuccess()) {
                        if (status.isError()) {
                            throw handler.lift(status.error_buf)
                        }
                        if (!status.isPanic()) {
                            throw InternalException("Unknown rust call status: $status.code")
                        }
                        if (status.error_buf.len > 0) {
                            throw InternalException(FfiConverterString.lift(status.error_buf))
                        }
                        throw InternalException("Rust panic")
                    }
                    result
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        freeRustArcPtr()
                    }
                }
                // The optional converter decides between null and a Login from the raw buffer
                // alone.
                return FfiConverterOptionalTypeLogin.lift(value)
            }
        }
        throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
    }

    /**
     * Looks up by id. The optional converter allows a null result, unlike add, addOrUpdate and
     * update, which lift through a non-optional converter.
     */
    @Throws(LoginsApiException::class, InternalException::class)
    override fun `get`(`id`: kotlin.String): EncryptedLogin? {
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                break
            }
            // Keep the Rust object alive for the duration of the call
            if (callCounter.compareAndSet(count, count + 1L)) {
                val value = try {
                    val handler = LoginsApiException.ErrorHandler
                    val status = RustCallStatus()
                    // Only the id string is lowered; no key is passed, and the result stays in its
                    // EncryptedLogin form.
                    val result = _UniFFILib.INSTANCE.logins_ab26_LoginStore_get(
                        this.pointer,
                        FfiConverterString.lower(`id`),
                        status
                    )
                    if (!status.isSuccess()) {
                        if (status.isError()) {
                            throw handler.lift(status.error_buf)
                        }
                        if (!status.isPanic()) {
                            throw InternalException("Unknown rust call status: $status.code")
                        }
                        if (status.error_buf.len > 0) {
                            throw InternalException(FfiConverterString.lift(status.error_buf))
                        }
                        throw InternalException("Rust panic")
                    }
                    result
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        freeRustArcPtr()
                    }
                }
                // A null here comes from the converter, not from an error; errors have already
                // thrown above.
                return FfiConverterOptionalTypeEncryptedLogin.lift(value)
            }
        }
        throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
    }

    /**
     * Lowers the base domain string and lifts the native result into a List of EncryptedLogin with
     * the sequence converter.
     */
    @Throws(LoginsApiException::class, InternalException::class)
    override fun `getByBaseDomain`(`baseDomain`: kotlin.String): List<EncryptedLogin> {
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                break
            }
            // Keep the Rust object alive for the duration of the call
            if (callCounter.compareAndSet(count, count + 1L)) {
                val value = try {
                    val handler = LoginsApiException.ErrorHandler
                    val status = RustCallStatus()
                    // Apart from the function called and the lowered domain, the counting and
                    // status handling are the same as in get.
                    val result = _UniFFILib.INSTANCE.logins_ab26_LoginStore_get_by_base_domain(
                        this.pointer,
                        FfiConverterString.lower(`baseDomain`),
                        status
                    )
                    if (!status.isSuccess()) {
                        if (status.isError()) {
                            throw handler.lift(status.error_buf)
                        }
                        if (!status.isPanic()) {
                            throw InternalException("Unknown rust call status: $status.code")
                        }
                        if (status.error_buf.len > 0) {
                            throw InternalException(FfiConverterString.lift(status.error_buf))
                        }
                        throw InternalException("Rust panic")
                    }
                    result
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        freeRustArcPtr()
                    }
                }
                // The sequence converter builds the whole List from value after the handle's count
                // is released.
                return FfiConverterSequenceTypeEncryptedLogin.lift(value)
            }
        }
        throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
    }

    /**
     * Takes no arguments beyond the handle and lifts the same sequence type as getByBaseDomain.
     */
    @Throws(LoginsApiException::class, InternalException::class)
    override fun `list`(): List<EncryptedLogin> {
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                break
            }
            // Keep the Rust object alive for the duration of the call
            if (callCounter.compareAndSet(count, count + 1L)) {
                val value = try {
                    val handler = LoginsApiException.ErrorHandler
                    val status = RustCallStatus()
                    // With nothing to lower, the native call receives just the pointer and the
                    // status.
                    val result = _UniFFILib.INSTANCE.logins_ab26_LoginStore_list(this.pointer, status)
                    if (!status.isSuccess()) {
                        if (status.isError()) {
                            throw handler.lift(status.error_buf)
                        }
                        if (!status.isPanic()) {
                            throw InternalException("Unknown rust call status: $status.code")
                        }
                        if (status.error_buf.len > 0) {
                            throw InternalException(FfiConverterString.lift(status.error_buf))
                        }
                        throw InternalException("Rust panic")
                    }
                    result
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        freeRustArcPtr()
                    }
                }
                // The list is built from value alone; pointer is not touched after the finally
                // block.
                return FfiConverterSequenceTypeEncryptedLogin.lift(value)
            }
        }
        throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
    }

    /**
     * Declares only InternalException and uses NullCallStatusErrorHandler rather than the logins
     * error handler. It has no result, so the try is a statement and the method returns right
     * after the finally block.
     */
    @Throws(InternalException::class)
    override fun `registerWithSyncManager`() {
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                break
            }
            // Keep the Rust object alive for the duration of the call
            if (callCounter.compareAndSet(count, count + 1L)) {
                try {
                    val handler = NullCallStatusErrorHandler
                    val status = RustCallStatus()
                    // The native call returns nothing, so only status tells whether it succeeded.
                    _UniFFILib.INSTANCE.logins_ab26_LoginStore_register_with_sync_manager(this.pointer, status)
                    if (!status.isSuccess()) {
                        if (status.isError()) {
                            throw handler.lift(status.error_buf)
                        }
                        if (!status.isPanic()) {
                            throw InternalException("Unknown rust call status: $status.code")
                        }
                        if (status.error_buf.len > 0) {
                            throw InternalException(FfiConverterString.lift(status.error_buf))
                        }
                        throw InternalException("Rust panic")
                    }
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        freeRustArcPtr()
                    }
                }
                // This return leaves the retry loop after one successful compareAndSet. Without
                // it, the loop would take another count and call the native function again.
                return
            }
        }
        throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
    }

    /**
     * Calls the native reset function with only the handle; it has no result, and failures surface
     * through the logins error handler.
     */
    @Throws(LoginsApiException::class, InternalException::class)
    override fun `reset`() {
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                break
            }
            // Keep the Rust object alive for the duration of the call
            if (callCounter.compareAndSet(count, count + 1L)) {
                try {
                    val handler = LoginsApiException.ErrorHandler
                    val status = RustCallStatus()
                    // No arguments are lowered, so nothing but the handle and status crosses the
                    // boundary.
                    _UniFFILib.INSTANCE.logins_ab26_LoginStore_reset(this.pointer, status)
                    if (!status.isSuccess()) {
                        if (status.isError()) {
                            throw handler.lift(status.error_buf)
                        }
                        if (!status.isPanic()) {
                            throw InternalException("Unknown rust call status: $status.code")
                        }
                        if (status.error_buf.len > 0) {
                            throw InternalException(FfiConverterString.lift(status.error_buf))
                        }
                        throw InternalException("Rust panic")
                    }
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        freeRustArcPtr()
                    }
                }
                // Returns after the finally block has already given back the count taken for this
                // call.
                return
            }
        }
        throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
    }

    /**
     * Lowers five strings in parameter order, keyId through localEncryptionKey, and returns the
     * native string result lifted back into a Kotlin String.
     */
    @Throws(LoginsApiException::class, InternalException::class)
    override fun `sync`(`keyId`: kotlin.String, `accessToken`: kotlin.String, `syncKey`: kotlin.String, `tokenserverUrl`: kotlin.String, `localEncryptionKey`: kotlin.String): kotlin.String {
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                break
            }
            // Keep the Rust object alive for the duration of the call
            if (callCounter.compareAndSet(count, count + 1L)) {
                val value = try {
                    val handler = LoginsApiException.ErrorHandler
                    val status = RustCallStatus()
                    // The lowered arguments must stay in the native sync function's order. All
                    // five are strings, so swapping two would still compile but send the wrong
                    // values.
                    val result = _UniFFILib.INSTANCE.logins_ab26_LoginStore_sync(
                        this.pointer,
                        FfiConverterString.lower(`keyId`),
                        FfiConverterString.lower(`accessToken`),
                        FfiConverterString.lower(`syncKey`),
                        FfiConverterString.lower(`tokenserverUrl`),
                        FfiConverterString.lower(`localEncryptionKey`),
                        status
                    )
                    if (!status.isSuccess()) {
                        if (status.isError()) {
                            throw handler.lift(status.error_buf)
                        }
                        if (!status.isPanic()) {
                            throw InternalException("Unknown rust call status: $status.code")
                        }
                        if (status.error_buf.len > 0) {
                            throw InternalException(FfiConverterString.lift(status.error_buf))
                        }
                        throw InternalException("Rust panic")
                    }
                    result
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        freeRustArcPtr()
                    }
                }
                // The returned string is lifted after the count is released, like every other
                // result in this class.
                return FfiConverterString.lift(value)
            }
        }
        throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
    }

    @Throws(LoginsApiException::class, InternalException::class)
    override fun `touch`(`id`: kotlin.String) {
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                break
            }
            // Keep the Rust object alive for the duration of the call
            if (callCounter.compareAndSet(count, count + 1L)) {
                try {
                    val handler = LoginsApiException.ErrorHandler
                    val status = RustCallStatus()
                    // The id is lowered inline; the native touch returns no value to keep.
                    _UniFFILib.INSTANCE.logins_ab26_LoginStore_touch(
                        this.pointer,
                        FfiConverterString.lower(`id`),
                        status
                    )
                    if (!status.isSuccess()) {
                        if (status.isError()) {
                            throw handler.lift(status.error_buf)
                        }
                        if (!status.isPanic()) {
                            throw InternalException("Unknown rust call status: $status.code")
                        }
                        if (status.error_buf.len > 0) {
                            throw InternalException(FfiConverterString.lift(status.error_buf))
                        }
                        throw InternalException("Rust panic")
                    }
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        freeRustArcPtr()
                    }
                }
                // Leaving here ends the loop, so the touch runs once per call.
                return
            }
        }
        throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
    }

    /**
     * Lowers id first, then the entry, then the key, matching the native update's order. The
     * result is a non-null EncryptedLogin.
     */
    @Throws(LoginsApiException::class, InternalException::class)
    override fun `update`(`id`: kotlin.String, `login`: LoginEntry, `encryptionKey`: kotlin.String): EncryptedLogin {
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                break
            }
            // Keep the Rust object alive for the duration of the call
            if (callCounter.compareAndSet(count, count + 1L)) {
                val value = try {
                    val handler = LoginsApiException.ErrorHandler
                    val status = RustCallStatus()
                    // id and encryptionKey are both strings, so only their position tells the
                    // native function which is which.
                    val result = _UniFFILib.INSTANCE.logins_ab26_LoginStore_update(
                        this.pointer,
                        FfiConverterString.lower(`id`),
                        FfiConverterTypeLoginEntry.lower(`login`),
                        FfiConverterString.lower(`encryptionKey`),
                        status
                    )
                    if (!status.isSuccess()) {
                        if (status.isError()) {
                            throw handler.lift(status.error_buf)
                        }
                        if (!status.isPanic()) {
                            throw InternalException("Unknown rust call status: $status.code")
                        }
                        if (status.error_buf.len > 0) {
                            throw InternalException(FfiConverterString.lift(status.error_buf))
                        }
                        throw InternalException("Rust panic")
                    }
                    result
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        freeRustArcPtr()
                    }
                }
                // Uses the same non-optional converter as add, so the result is never null.
                return FfiConverterTypeEncryptedLogin.lift(value)
            }
        }
        throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
    }

    @Throws(LoginsApiException::class, InternalException::class)
    override fun `wipe`() {
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                break
            }
            // Keep the Rust object alive for the duration of the call
            if (callCounter.compareAndSet(count, count + 1L)) {
                try {
                    val handler = LoginsApiException.ErrorHandler
                    val status = RustCallStatus()
                    // No result is kept; success is judged from status alone.
                    _UniFFILib.INSTANCE.logins_ab26_LoginStore_wipe(this.pointer, status)
                    if (!status.isSuccess()) {
                        if (status.isError()) {
                            throw handler.lift(status.error_buf)
                        }
                        if (!status.isPanic()) {
                            throw InternalException("Unknown rust call status: $status.code")
                        }
                        if (status.error_buf.len > 0) {
                            throw InternalException(FfiConverterString.lift(status.error_buf))
                        }
                        throw InternalException("Rust panic")
                    }
                } finally {
                    if (callCounter.decrementAndGet() == 0L) {
                        freeRustArcPtr()
                    }
                }
                return
            }
        }
        throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
    }

    @Throws(LoginsApiException::class, InternalException::class)
    override fun `wipeLocal`() {
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                break
            }
            // Keep the Rust object alive for the duration of the call
            if (callCounter.compareAndSet(count, count + 1L)) {
                try {
                    val handler = LoginsApiException.ErrorHandler
                    val status = RustCallStatus()
                    // As in wipe, nothing is lowered and no value is returned.
                    _UniFFILib.INSTANCE.logins_ab26_LoginStore_wipe_local(this.pointer, status)
                    if (!status.isSuccess()) {
                        if (status.isError()) {
                            throw handler.lift(status.error_buf)
                        }
                        if (!status.isPanic()) {
                            throw InternalException("Unknown rust call status: $status.code")
                        }
                        if (status.error_buf.len > 0) {
                            throw InternalException(FfiConverterString.lift(status.error_buf))
                        }
                        throw InternalException("Rust panic")
                    }
                } finally {
                    // If this was the last counted holder of the handle, the handle is freed here
                    // as this call returns.
                    if (callCounter.decrementAndGet() == 0L) {
                        freeRustArcPtr()
                    }
                }
                return
            }
        }
        // As in every operation here, reaching this line means the count sat at Long.MAX_VALUE and
        // no native call was made.
        throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
    }
}
