/*
 * Drives VideoUploadVm against a stubbed VideoRepository and a shared BiometricRuntimeRepo to
 * check how upload errors map to view states. finalState builds a prefetch holder carrying the
 * verification id "verification-1" and a repository that checks it gets that id and returns the
 * given error. It then waits for the first state past Initial. The one test reuses a single
 * runtime repo for two uploads, so the liveness id left null by the first is written by the
 * second.
 */
package com.bravirex.sdk_components.featue_common.ui.liveness

import app.verification2.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.prefetch.PrefetchedData
import com.bravirex.sdk_components.common.models.clean.prefetch.TokenData
import com.bravirex.sdk_components.common.models.clean.verification.ErrorDetails
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import prefetch2.PrefetchDataHolder
import repo.BiometricRuntimeRepo
import uploadrepo.VideoRepository

/** The video upload screen's outcome rules: locked inputs count as uploaded, voice errors keep their liveness id. */
@RunWith(RobolectricTestRunner::class)
class VideoUploadVmTest {

    @After
    fun tearDown() {
        // Clears any global Koin context started during the test so the next test can start its
        // own.
        stopKoin()
    }

    private fun finalState(error: VerificationError?, runtime: BiometricRuntimeRepo): VideoUploadVm.ViewState {
        val holder = PrefetchDataHolder().apply {
            // The fourth argument is the verification id the stub repository checks for; the other
            // values only fill the constructor.
            setPrefetchedData(PrefetchedData("client", null, "token", "verification-1", "identity", null, null, TokenData("b", "m", emptyList())))
        }
        val repo = object : VideoRepository {
            override suspend fun upload(id: String, path: String): StepVerificationResult<Any> {
                // Checks that the view model uploads under the prefetched verification id and not
                // under another field of the holder.
                assertEquals("verification-1", id)
                return StepVerificationResult(error = error)
            }
        }
        val vm = VideoUploadVm(repo, "/tmp/video.mp4", holder, runtime)
        // first suspends until a state other than Initial is emitted; withTimeout turns a view
        // model stuck in Initial into a failure after 5,000 ms instead of a hung test.
        return runBlocking { withTimeout(5_000) { vm.state.first { it !is VideoUploadVm.ViewState.Initial } } }
    }

    @Test
    fun lockedInputCountsAsUploadedAndVoiceErrorKeepsTheLivenessId() {
        val runtime = BiometricRuntimeRepo()
        // INPUT_LOCKED is expected to end in Ready, the same state as a successful upload, and to
        // leave the liveness id unset.
        assertEquals(VideoUploadVm.ViewState.Ready, finalState(VerificationError(MediaVerificationError.INPUT_LOCKED), runtime))
        assertNull(runtime.livenessId)

        // OTHER is a plain failure, but its voice-liveness details carry the id in their text.
        val voiceError = VerificationError(MediaVerificationError.OTHER, ErrorDetails.VoiceLivenessErrorDetails(text = "liveness-7"))
        val state = finalState(voiceError, runtime)
        assertTrue(state is VideoUploadVm.ViewState.Error)
        // The liveness id is expected to be read from the error details even though the upload
        // ended in Error.
        assertEquals("liveness-7", runtime.livenessId)
    }
}
