/*
 * Defines the closed set of 24 error types that native calls can report, each a subclass carrying
 * only a message. Because the class is sealed, a when over it can be exhaustive, and the
 * converter's write relies on this. The companion ErrorHandler turns a failed call's error buffer
 * into one of these subclasses.
 */
package org.mozilla.experiments.nimbus.internal

sealed class NimbusException(message: String): Exception(message) {
        
        class InvalidPersistedData(message: String) : NimbusException(message)
        class RkvException(message: String) : NimbusException(message)
        class IoException(message: String) : NimbusException(message)
        class JsonException(message: String) : NimbusException(message)
        class EvaluationException(message: String) : NimbusException(message)
        class InvalidExpression(message: String) : NimbusException(message)
        class InvalidFraction(message: String) : NimbusException(message)
        class TryFromSliceException(message: String) : NimbusException(message)
        class EmptyRatiosException(message: String) : NimbusException(message)
        class OutOfBoundsException(message: String) : NimbusException(message)
        class UrlParsingException(message: String) : NimbusException(message)
        class UuidException(message: String) : NimbusException(message)
        class InvalidExperimentFormat(message: String) : NimbusException(message)
        class InvalidPath(message: String) : NimbusException(message)
        /**
         * Inside this class body the name InternalException resolves to this nested subclass, not
         * to the top-level InternalException of the same package.
         */
        class InternalException(message: String) : NimbusException(message)
        class NoSuchExperiment(message: String) : NimbusException(message)
        class NoSuchBranch(message: String) : NimbusException(message)
        class DatabaseNotReady(message: String) : NimbusException(message)
        class VersionParsingException(message: String) : NimbusException(message)
        class BehaviorException(message: String) : NimbusException(message)
        class TryFromIntException(message: String) : NimbusException(message)
        class ParseIntException(message: String) : NimbusException(message)
        class TransformParameterException(message: String) : NimbusException(message)
        class ClientException(message: String) : NimbusException(message)
    
    companion object ErrorHandler : CallStatusErrorHandler<NimbusException> {
        // Delegates to FfiConverterTypeNimbusError, so the subclass chosen depends on the tag at
        // the start of error_buf.
        override fun lift(error_buf: RustBuffer.ByValue): NimbusException = FfiConverterTypeNimbusError.lift(error_buf)
    }
}
