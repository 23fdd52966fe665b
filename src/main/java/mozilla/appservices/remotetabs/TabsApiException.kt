/*
 * Errors from tab API calls; each variant holds a reason string shown by message as
 * reason=<value>, and ErrorHandler turns an error RustBuffer into a variant through
 * FfiConverterTypeTabsApiError.
 */
package mozilla.appservices.remotetabs

sealed class TabsApiException: Exception() {
    class SqlException(val reason: String) : TabsApiException() {
        override val message
            get() = "reason=$reason"
    }

    class SyncException(val reason: String) : TabsApiException() {
        override val message
            get() = "reason=$reason"
    }

    class UnexpectedTabsException(val reason: String) : TabsApiException() {
        override val message
            get() = "reason=$reason"
    }

    companion object ErrorHandler : CallStatusErrorHandler<TabsApiException> {
        override fun lift(error_buf: RustBuffer.ByValue): TabsApiException = FfiConverterTypeTabsApiError.lift(error_buf)
    }
}
