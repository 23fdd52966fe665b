/*
 * Wraps each native call so that its status is checked before the result is used.
 */
package mozilla.appservices.fxaclient

/**
 * Makes a native call with a fresh status. An error status is lifted by [errorHandler] and
 * thrown; a panic, or a status it doesn't know, throws an InternalException.
 */
internal fun <U, E : Exception> rustCallWithError(errorHandler: CallStatusErrorHandler<E>, callback: (RustCallStatus) -> U): U {
    val status = RustCallStatus()
    // The result is computed first and discarded unless the status is success.
    val result = callback(status)
    when {
        status.isSuccess() -> return result
        status.isError() -> throw errorHandler.lift(status.error_buf)
        // A panic buffer of length 0 yields the fixed text "Rust panic" instead of an empty
        // message.
        status.isPanic() -> throw InternalException(
            if (status.error_buf.len > 0) FfiConverterString.lift(status.error_buf) else "Rust panic",
        )
        else -> throw InternalException("Unknown rust call status: ${status.code}")
    }
}

/**
 * A native call that declares no error: an error status is unexpected, and its buffer is freed.
 */
internal fun <U> rustCall(callback: (RustCallStatus) -> U): U =
    rustCallWithError(
        object : CallStatusErrorHandler<InternalException> {
            override fun lift(error_buf: RustBuffer.ByValue): InternalException {
                // Freed here because nothing lifts it; the caller gets only the generic exception.
                RustBuffer.free(error_buf)
                return InternalException("Unexpected CALL_ERROR")
            }
        },
        callback,
    )
