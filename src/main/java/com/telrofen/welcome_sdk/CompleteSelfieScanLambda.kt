/*
 * Maps a selfie image file to the Completable that records a finished selfie scan. scanFile takes
 * the selfie scan repository and a threshold value from the handler, then passes them to
 * completeSelfieScan with the file's absolute path and the constructor's map. Companion counters
 * shared by every instance decide which branch runs.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan.SelfieScanModuleRepository
import java.io.File
import io.reactivex.Completable
import io.reactivex.CompletableSource

internal class CompleteSelfieScanLambda(
    private val handler: DelayedOnboardingHandler,
    private val map: Map<String, Float>
) : Function1<File, CompletableSource> {

    private fun scanFile(file: File): CompletableSource {
        val counter = flowIndex + 93
        flowState = counter % 128
        // counter is always even here, so this branch runs and returns the repository's
        // Completable.
        if (counter % 2 == 0) {
            val repository: SelfieScanModuleRepository = DelayedOnboardingHandler.selfieScanRepositoryOf(handler)
            val id = DelayedOnboardingHandler.recognitionThresholdOf(handler)
            val absolutePath = file.absolutePath
            val completable: Completable = repository.completeSelfieScan(id, absolutePath, map)
            val tail = flowState + 113
            flowIndex = tail % 128
            return completable
        }
        val repository: SelfieScanModuleRepository = DelayedOnboardingHandler.selfieScanRepositoryOf(handler)
        val id = DelayedOnboardingHandler.recognitionThresholdOf(handler)
        val absolutePath = file.absolutePath
        repository.completeSelfieScan(id, absolutePath, map)
        throw NullPointerException()
    }

    override fun invoke(t: File): CompletableSource {
        val counter = flowState + 39
        flowIndex = counter % 128
        val result = scanFile(t)
        val tail = flowState + 33
        flowIndex = tail % 128
        if (tail % 2 != 0) {
            return result
        }
        throw NullPointerException()
    }

    companion object {
        /**
         * Each invoke raises flowState by 4 modulo 128, starting from 0, so flowState stays even.
         * flowIndex becomes flowState + 39, which keeps scanFile's counter even and invoke's tail
         * odd.
         */
        private var flowIndex: Int = 1
        private var flowState: Int = 0
    }
}
