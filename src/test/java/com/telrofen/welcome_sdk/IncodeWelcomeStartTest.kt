package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.SelfieScan
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.SelfieScanResult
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

@RunWith(RobolectricTestRunner::class)
class IncodeWelcomeStartTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    // Built as the verification flow builds it, a section hands each module's result to the
    // section's listener; a new section replaces the listener of the previous one.
    @Test
    fun sectionHandsModuleResultsToItsListener() {
        val app = RuntimeEnvironment.getApplication()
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
        val front = IdScanResult().apply { idImagePath = "/tmp/front.jpg" }
        welcome.frontIdScanBus.onNext(front)
        welcome.selfieScanBus.onNext(SelfieScanResult(ResultCode.ERROR))
        assertEquals(listOf(front), fronts)
        assertTrue(backs.isEmpty())
        assertEquals(1, selfies.size)
        assertSame(welcome, IncodeWelcome.getInstance())
    }
}
