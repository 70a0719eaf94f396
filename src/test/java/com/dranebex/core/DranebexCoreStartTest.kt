/*
 * Starts DranebexCore with hand-built API keys and checks which keys it accepts. key puts a JSON
 * payload in the middle of three dot-separated parts, Base64-encoded without padding or line
 * wrapping. A key with only the tracking role sets the org id and yields hosts built from orgName,
 * pod and the host domain. Keys of the wrong shape, with a blank orgName or with any role besides
 * tracking alone are expected to fail with an AssertionError.
 */
package com.dranebex.core

import android.util.Base64
import com.dranebex.core.models.KusResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DranebexCoreStartTest {

    @After
    fun stopApp() = stopKoin()

    private fun key(payload: String) = "h." +
        Base64.encodeToString(payload.toByteArray(), Base64.NO_PADDING or Base64.NO_WRAP) + ".s"

    private val tracking = """{"org":"o1","orgName":"acme","pod":"prod2","roles":["org.tracking"]}"""

    @Test
    fun initWithATrackingKeyStartsTheSdkForItsOrg() {
        val options = DranebexCoreOptions.Builder(hostDomain = "eu.helpapp.io").build()
        val result = DranebexCore.init(RuntimeEnvironment.getApplication(), key(tracking), options)

        assertEquals(KusResult.Success(true), result)
        assertEquals("o1", DranebexCore.orgId)
        assertEquals("https://acme.api.eu.helpapp.io", DranebexCore.baseUrl())
        // The prod2 pod serves its knowledge base under "support".
        assertEquals("https://acme.helpapp.support", DranebexCore.kbBaseUrl(null))
        // Identity, not equality: each call must return the very same provider instance.
        assertTrue(DranebexCore.instance.kusChatProvider() === DranebexCore.instance.kusChatProvider())
    }

    @Test
    fun keysOfAnotherShapeOrRoleAreRefused() {
        val app = RuntimeEnvironment.getApplication()
        // The cases are an empty key, a key of two parts, a blank orgName, an admin role, and
        // tracking mixed with admin.
        listOf(
            "",
            "a.b",
            key("""{"org":"o1","orgName":" ","pod":"p","roles":["org.tracking"]}"""),
            key("""{"org":"o1","orgName":"acme","pod":"p","roles":["org.admin"]}"""),
            key("""{"org":"o1","orgName":"acme","pod":"p","roles":["org.tracking","org.admin"]}""")
        ).forEach { apiKey ->
            try {
                DranebexCore.init(app, apiKey)
                // An IllegalStateException is not an AssertionError, so it escapes the catch and
                // fails the test when init accepts a key it should refuse.
                throw IllegalStateException("accepted $apiKey")
            } catch (expected: AssertionError) {
            }
        }
    }
}
