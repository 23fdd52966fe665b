/*
 * Drives NimbusClient through its public calls, each test starting from client(), which
 * initializes the client and names its database with a random UUID so no two clients share a name.
 * Every scenario keeps one order: load experiment JSON with setExperimentsLocally, turn it into
 * enrollments with applyPendingExperiments, then query or change them. Later tests cover feature
 * values, opting in and out, global participation, typed exceptions, the string helper and event
 * recording.
 */
package org.mozilla.experiments.nimbus.internal

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.UUID

class NimbusClientTest {
    /**
     * The client id is the randomization unit. Two clients built with the same default id are what
     * let the twin check expect the same branch.
     */
    private fun client(clientId: String = "client-1") = NimbusClient(
        AppContext("test-app"),
        "db-${UUID.randomUUID()}",
        null,
        AvailableRandomizationUnits(clientId, null, 0u),
    ).apply { initialize() }

    /**
     * The value argument is spliced in unquoted, so it must already be JSON text, such as {} or an
     * object literal.
     */
    private fun branch(slug: String, ratio: Int, feature: String, value: String) =
        """{"slug": "$slug", "ratio": $ratio, "features": [{"featureId": "$feature", "value": $value}]}"""

    /** Two experiments: everyone gets "treatment" in the first; "b" has two branches. */
    private val experiments = """{"data": [
        {"slug": "exp-a", "userFacingName": "A", "userFacingDescription": "First", "referenceBranch": "control",
         "branches": [${branch("control", 0, "homescreen", "{}")}, ${branch("treatment", 1, "homescreen", """{"sections-enabled": {"top-sites": false}}""")}]},
        {"slug": "exp-b", "userFacingName": "B", "userFacingDescription": "Second",
         "branches": [${branch("one", 1, "glean", "{}")}, ${branch("two", 1, "glean", "{}")}]}
    ]}"""

    @Test
    fun `applying two experiments enrols in both and the queries agree`() {
        val client = client()
        client.setExperimentsLocally(experiments)
        val events = client.applyPendingExperiments()
        assertEquals(listOf("exp-a", "exp-b"), events.map { it.experimentSlug })
        assertTrue(events.all { it.change == EnrollmentChangeEventType.ENROLLMENT })
        // In exp-a, control has ratio 0 and treatment ratio 1, so every client lands in treatment.
        // exp-b splits 1 to 1, so its branch is never asserted directly.
        assertEquals("treatment", events[0].branchSlug)

        val active = client.getActiveExperiments()
        // The active experiments must match the events pair by pair, including the enrollment id,
        // so both lists come in the same order.
        assertEquals(events.map { it.experimentSlug to it.branchSlug }, active.map { it.slug to it.branchSlug })
        assertEquals(events.map { it.enrollmentId }, active.map { it.enrollmentId })
        assertEquals(listOf("homescreen"), active[0].featureIds)
        assertEquals(listOf("A", "B"), client.getAvailableExperiments().map { it.userFacingName })
        assertEquals("control", client.getAvailableExperiments()[0].referenceBranch)
        assertEquals(listOf(ExperimentBranch("one", 1), ExperimentBranch("two", 1)), client.getExperimentBranches("exp-b"))
        assertEquals("treatment", client.getExperimentBranch("exp-a"))
        // An unknown slug gives null here, whereas getExperimentBranches throws NoSuchExperiment
        // for one, as the exception test checks.
        assertNull(client.getExperimentBranch("unknown"))

        // The branch is chosen from the client id: another client with the same id gets the same.
        val twin = client()
        twin.setExperimentsLocally(experiments)
        twin.applyPendingExperiments()
        // The twin shares only the client id, not the database, so an equal exp-b branch shows
        // that the choice follows from the id.
        assertEquals(client.getExperimentBranch("exp-b"), twin.getExperimentBranch("exp-b"))
        // A second apply with unchanged data is expected to produce no events.
        assertTrue(client.applyPendingExperiments().isEmpty())
    }

    @Test
    fun `the enrolled branch configures its feature and nothing else`() {
        val client = client()
        client.setExperimentsLocally(experiments)
        client.applyPendingExperiments()

        // The variables come back as JSON text of the treatment branch's value, so they are parsed
        // before reading.
        val variables = JSONObject(client.getFeatureConfigVariables("homescreen")!!)
        assertEquals(false, variables.getJSONObject("sections-enabled").getBoolean("top-sites"))
        assertNull(client.getFeatureConfigVariables("unconfigured"))
        assertEquals(EnrolledFeature("exp-a", "treatment", "homescreen"), client.getEnrollmentByFeature("homescreen"))
        assertNull(client.getEnrollmentByFeature("unconfigured"))
    }

    @Test
    fun `opting in and out, and leaving global participation, change the enrollments`() {
        val client = client()
        client.setExperimentsLocally(experiments)
        client.applyPendingExperiments()

        val optIn = client.optInWithBranch("exp-a", "control")
        // Moving to another branch yields two events: first the unenrollment from treatment, then
        // the enrollment into control.
        assertEquals(listOf(EnrollmentChangeEventType.UNENROLLMENT, EnrollmentChangeEventType.ENROLLMENT), optIn.map { it.change })
        assertEquals("control", client.getExperimentBranch("exp-a"))

        val optOut = client.optOut("exp-a")
        assertEquals("opt-out", optOut.single().reason)
        assertNull(client.getExperimentBranch("exp-a"))
        assertTrue("an opted-out experiment stays left", client.applyPendingExperiments().isEmpty())

        val left = client.setGlobalUserParticipation(false)
        // exp-a was already opted out, so turning participation off unenrolls only exp-b.
        assertEquals(listOf("exp-b"), left.map { it.experimentSlug })
        assertEquals(false, client.getGlobalUserParticipation())
        assertTrue(client.getActiveExperiments().isEmpty())
    }

    @Test
    fun `unknown experiments and branches and bad JSON raise their variants`() {
        val client = client()
        client.setExperimentsLocally(experiments)
        client.applyPendingExperiments()

        assertEquals("missing", assertThrows(NimbusException.NoSuchExperiment::class.java) { client.optInWithBranch("missing", "control") }.message)
        assertThrows(NimbusException.NoSuchBranch::class.java) { client.optInWithBranch("exp-a", "missing") }
        assertThrows(NimbusException.NoSuchExperiment::class.java) { client.getExperimentBranches("missing") }
        assertThrows(NimbusException.JsonException::class.java) { client.setExperimentsLocally("{not json") }
    }

    @Test
    fun `the string helper fills templates from its context`() {
        val helper = client().createStringHelper(JSONObject().put("app_name", "Browser").put("channel", "beta"))
        // Known keys are filled from the context object. An unknown placeholder stays in the text,
        // braces and all.
        assertEquals("Browser on beta: {unknown}", helper.stringFormat("{app_name} on {channel}: {unknown}"))
        val uuid = helper.getUuid("https://example.com/?id={uuid}")!!
        // Round-tripping through UUID.fromString checks that the result is a canonical lowercase
        // UUID string.
        assertEquals(uuid, UUID.fromString(uuid).toString())
        // Given the uuid, stringFormat fills the {uuid} placeholder with it.
        assertEquals("https://example.com/?id=$uuid", helper.stringFormat("https://example.com/?id={uuid}", uuid))
        assertNull(helper.getUuid("no uuid here"))
    }

    @Test
    fun `behaviour events run on a live client`() {
        val client = client()
        // These calls are only checked not to throw; no recorded event is read back.
        client.recordEvent(1, "app_opened")
        client.recordPastEvent(2, "app_opened", 60)
        client.advanceEventTime(120)
        client.clearEvents()
        assertNotNull(client.createTargetingHelper(null))
    }
}
