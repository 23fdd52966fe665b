/*
 * Declares the client operations for experiment enrollment, event recording, fetch settings and
 * helper creation. Each one is marked as able to throw NimbusException or the top-level
 * InternalException, so Java callers see both as checked exceptions. Nullable return types appear
 * on lookups by id, and five methods hand back lists of EnrollmentChangeEvent instead of Unit.
 */
package org.mozilla.experiments.nimbus.internal

import org.json.JSONObject

interface NimbusClientInterface {
    
    /**
     * The same two exception types are declared on every method, so a caller that handles both
     * covers the whole interface.
     */
    @Throws(NimbusException::class, InternalException::class)        
    fun `initialize`(): Unit
    
    /**
     * The return type allows null, which callers must handle alongside the declared exceptions.
     */
    @Throws(NimbusException::class, InternalException::class)        
    fun `getEnrollmentByFeature`(`featureId`: String): EnrolledFeature?
    
    @Throws(NimbusException::class, InternalException::class)        
    fun `getExperimentBranch`(`experimentId`: String): String?
    
    @Throws(NimbusException::class, InternalException::class)        
    fun `getActiveExperiments`(): List<EnrolledExperiment>
    
    @Throws(NimbusException::class, InternalException::class)        
    fun `getAvailableExperiments`(): List<AvailableExperiment>
    
    @Throws(NimbusException::class, InternalException::class)        
    fun `getExperimentBranches`(`experimentId`: String): List<ExperimentBranch>
    
    @Throws(NimbusException::class, InternalException::class)        
    fun `getGlobalUserParticipation`(): Boolean
    
    /**
     * Returns a list of EnrollmentChangeEvent, as do applyPendingExperiments, optInWithBranch,
     * optOut and resetTelemetryIdentifiers; a list can be empty, so callers should not count on
     * one event per call.
     */
    @Throws(NimbusException::class, InternalException::class)        
    fun `setGlobalUserParticipation`(`optIn`: Boolean): List<EnrollmentChangeEvent>
    
    @Throws(NimbusException::class, InternalException::class)        
    fun `setExperimentsLocally`(`experimentsJson`: String): Unit
    
    @Throws(NimbusException::class, InternalException::class)        
    fun `applyPendingExperiments`(): List<EnrollmentChangeEvent>
    
    @Throws(NimbusException::class, InternalException::class)        
    fun `optInWithBranch`(`experimentSlug`: String, `branch`: String): List<EnrollmentChangeEvent>
    
    @Throws(NimbusException::class, InternalException::class)        
    fun `optOut`(`experimentSlug`: String): List<EnrollmentChangeEvent>
    
    @Throws(NimbusException::class, InternalException::class)        
    fun `resetEnrollments`(): Unit
    
    @Throws(NimbusException::class, InternalException::class)        
    fun `fetchExperiments`(): Unit
    
    @Throws(NimbusException::class, InternalException::class)        
    fun `setFetchEnabled`(`flag`: Boolean): Unit
    
    @Throws(NimbusException::class, InternalException::class)        
    fun `isFetchEnabled`(): Boolean
    
    @Throws(NimbusException::class, InternalException::class)        
    fun `dumpStateToLog`(): Unit
    
    @Throws(NimbusException::class, InternalException::class)        
    fun `recordEvent`(`count`: Long, `eventId`: String): Unit
    
    /**
     * Takes the same count and eventId pair as recordEvent, plus a secondsAgo value.
     */
    @Throws(NimbusException::class, InternalException::class)        
    fun `recordPastEvent`(`count`: Long, `eventId`: String, `secondsAgo`: Long): Unit
    
    @Throws(NimbusException::class, InternalException::class)        
    fun `advanceEventTime`(`bySeconds`: Long): Unit
    
    @Throws(NimbusException::class, InternalException::class)        
    fun `clearEvents`(): Unit
    
    @Throws(NimbusException::class, InternalException::class)        
    fun `resetTelemetryIdentifiers`(`newRandomizationUnits`: AvailableRandomizationUnits): List<EnrollmentChangeEvent>
    
    @Throws(NimbusException::class, InternalException::class)        
    fun `createStringHelper`(`context`: JSONObject): NimbusStringHelper
    
    /**
     * additionalContext is nullable here, while createStringHelper requires a non-null context
     * object.
     */
    @Throws(NimbusException::class, InternalException::class)        
    fun `createTargetingHelper`(`additionalContext`: JSONObject?): NimbusTargetingHelper
    
    /**
     * Returns the variables as a nullable String rather than a structured value.
     */
    @Throws(NimbusException::class, InternalException::class)        
    fun `getFeatureConfigVariables`(`featureId`: String): String?
    
    
}
