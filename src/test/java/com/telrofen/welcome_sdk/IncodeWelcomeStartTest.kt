/*
 * Drives the welcome SDK under Robolectric with no camera and no server. It builds the singleton
 * in a chosen mode and pushes module results straight into its buses. It also runs the name,
 * consent and ID-info presenters against repositories that either answer at once or hold an upload
 * open. withSdk puts the previous singleton back after each block. idleUntil runs the main
 * looper's queued work until a condition holds, and FakeView counts how often a presenter closes
 * its screen.
 */
package com.telrofen.welcome_sdk

import android.content.Context
import android.os.Looper
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.SelfieScan
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.SelfieScanResult
import com.telrofen.welcome_sdk.ui.id_info.IdInfoContract
import com.telrofen.welcome_sdk.ui.id_info.IdInfoModel
import com.telrofen.welcome_sdk.ui.id_info.IdInfoPresenter
import com.telrofen.welcome_sdk.ui.name.NameContract
import com.telrofen.welcome_sdk.ui.name.NamePresenter
import com.telrofen.welcome_sdk.ui.user_consent.UserConsentContract
import com.telrofen.welcome_sdk.ui.user_consent.UserConsentPresenter
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IncodeWelcomeStartTest {

    @After
    fun tearDown() {
        // Clears any Koin context left running so the next test can start its own container.
        stopKoin()
    }

    // Built as the verification flow builds it, a section hands each module's result to the
    // section's listener; a new section replaces the listener of the previous one.
    @Test
    fun sectionHandsModuleResultsToItsListener() {
        val app = RuntimeEnvironment.getApplication()
        // This test builds the instance directly and does not restore an earlier one as withSdk
        // does. The final assertSame checks that starting two sections did not replace it.
        IncodeWelcome.Builder(app).setSdkMode(SdkMode.CAPTURE_ONLY).setLoggingEnabled(false).build()
        assertTrue(IncodeWelcome.isInitialized())
        val welcome = IncodeWelcome.getInstance()
        assertTrue(welcome.isCaptureOnlyMode)
        assertFalse(welcome.isSubmitOnlyMode)

        val selfies = mutableListOf<SelfieScanResult?>()
        val selfieFlow = FlowConfig.Builder()
            .addSelfieScan(SelfieScan.Builder().setShowTutorials(false).setLensesCheckEnabled(true).build())
            .build()
        welcome.startOnboardingSection(app, selfieFlow, object : IncodeWelcome.OnboardingListener() {
            override fun onSelfieScanCompleted(result: SelfieScanResult?) {
                selfies.add(result)
            }
        })
        // Emitting on the bus stands for the selfie module finishing. The list is checked right
        // after onNext with no looper idling, so delivery is expected on the calling thread.
        val selfie = SelfieScanResult(ResultCode.SUCCESS, fullFrameSelfieImgPath = "/tmp/selfie.jpg")
        welcome.selfieScanBus.onNext(selfie)
        assertEquals(listOf(selfie), selfies)

        val fronts = mutableListOf<IdScanResult>()
        val backs = mutableListOf<IdScanResult>()
        val idFlow = FlowConfig.Builder()
            .addID(IdScan.Builder().setIdType(IdScan.IdType.ID).setScanStep(IdScan.ScanStep.FRONT).build())
            .build()
        welcome.startOnboardingSection(app, idFlow, object : IncodeWelcome.OnboardingListener() {
            override fun onIdFrontCompleted(frontIdScanResult: IdScanResult) {
                fronts.add(frontIdScanResult)
            }

            override fun onIdBackCompleted(backIdScanResult: IdScanResult) {
                backs.add(backIdScanResult)
            }
        })
        // Only the front bus gets a result here. The ERROR selfie sent after the ID section
        // started leaves selfies at its single entry, and backs stays empty because nothing is
        // sent to the back bus.
        val front = IdScanResult().apply { idImagePath = "/tmp/front.jpg" }
        welcome.frontIdScanBus.onNext(front)
        welcome.selfieScanBus.onNext(SelfieScanResult(ResultCode.ERROR))
        assertEquals(listOf(front), fronts)
        assertTrue(backs.isEmpty())
        assertEquals(1, selfies.size)
        assertSame(welcome, IncodeWelcome.getInstance())
    }

    // A server that refuses the name or the user's consent (success false, no error) ends that module with an error
    // result, which closes the screen.
    @Test
    fun refusedUploadsEndTheirModuleWithAnError() = withSdk(SdkMode.STANDARD) { welcome ->
        val results = mutableListOf<ResultCode>()
        // Both buses are subscribed before the presenters run, so each module's result is
        // captured. The subscriptions are disposed at the end so they do not outlive this test's
        // instance.
        val listening = listOf(welcome.nameBus.subscribe { results.add(it.resultCode) },
            welcome.userConsentBus.subscribe { results.add(it.resultCode) })
        val view = FakeView()
        val name = NamePresenter(refusingRepository(), view)
        // idleUntil waits for the name's result before the consent presenter starts, which fixes
        // the order in results as name, then consent.
        name.submitName("Ana Lopez")
        idleUntil { results.size == 1 }
        val consent = UserConsentPresenter(refusingRepository(), view)
        consent.submitUserConsent("I agree", "1", true)
        idleUntil { results.size == 2 }
        listening.forEach { it.dispose() }
        name.onDestroy()
        consent.onDestroy()
        assertEquals(listOf(ResultCode.ERROR, ResultCode.ERROR), results)
        // The two presenters share one FakeView, so its counter sums both closings: 1 + 1 = 2.
        assertEquals(2, view.closed)
    }

    // The ID info screen destroyed while its upload is in flight lets go of the upload.
    @Test
    fun idInfoUploadIsReleasedAtDestroy() = withSdk(SdkMode.STANDARD) {
        // A PublishSubject never completes on its own, so the upload stays in flight until its
        // subscription is disposed. hasObservers then shows whether the presenter still holds it.
        val upload = PublishSubject.create<ResponseSuccess>()
        val repository = object : IncodeWelcomeRepository(null, null) {
            override fun addOcrData(idInfoModel: IdInfoModel?, shouldUpdateToken: Boolean): Observable<ResponseSuccess> =
                upload
        }
        val presenter = IdInfoPresenter(FakeView(), repository)
        presenter.addOcrData(IdInfoModel("Ana Lopez", "1990-01-02", "F", "Main St 1", "X123", "2030-01-01"), false)
        // The presenter may subscribe only after a turn of the main looper, so the test waits for
        // the subscription before asserting it exists.
        idleUntil { upload.hasObservers() }
        assertTrue(upload.hasObservers())
        // After onDestroy the subject must have no observers left; a subscription that is still
        // held would fail the next assert.
        presenter.onDestroy()
        assertFalse(upload.hasObservers())
    }

    /**
     * Builds a fresh instance in the given mode and passes it to block. The finally clause puts
     * back whatever instance was there before, even null, so a block that throws still restores
     * it.
     */
    private fun withSdk(mode: SdkMode, block: (IncodeWelcome) -> Unit) {
        val previous = IncodeWelcome.instance
        try {
            block(IncodeWelcome.Builder(RuntimeEnvironment.getApplication()).setSdkMode(mode).setLoggingEnabled(false).build())
        } finally {
            IncodeWelcome.instance = previous
        }
    }

    /**
     * Both overrides answer synchronously with ResponseSuccess(false) and throw no error, so the
     * presenters see a refusal rather than a failed call.
     */
    private fun refusingRepository() = object : IncodeWelcomeRepository(null, null) {
        override fun addName(userName: String?): Observable<ResponseSuccess> = Observable.just(ResponseSuccess(false))

        override fun addUserConsent(consentText: String?, consentVersion: String?, isConsentGiven: Boolean): Observable<ResponseSuccess> =
            Observable.just(ResponseSuccess(false))
    }

    /**
     * Each round drains the main looper and then sleeps 10 ms, until done() holds or 5 seconds
     * pass. On timeout it returns silently, so the caller's asserts report the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * One object implements all three view contracts so it can serve every presenter here. Screen
     * size and density are fixed values, and closed counts closeScreen calls.
     */
    private class FakeView : NameContract.View, UserConsentContract.View, IdInfoContract.View {
        var closed = 0
        override val context: Context get() = RuntimeEnvironment.getApplication()
        override val screenDensity: Float get() = 1f
        override val screenHeight: Int get() = 800
        override val screenWidth: Int get() = 480
        override fun showNoNetworkMessage() {}
        override fun showNoNetworkMessage(onContinue: (() -> Unit)?) {}
        override fun closeScreen() {
            closed++
        }
        override fun enableContinueButton(isButtonEnabled: Boolean) {}
        override fun showCancelDialog() {}
        override fun showError() {}
    }
}
