/*
 * This does the same as the back presenter, but for the front side. Cancelling stores a code -2
 * IdScanResult as the front result in the repository. It then publishes that result on the
 * singleton front scan bus through the base presenter's publishIdScanResult, and onDestroy does
 * nothing.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.subjects.PublishSubject

/**
 * Tutorial front presenter
 */
class TutorialFrontPresenter(
    private val repository: IncodeWelcomeRepository,
    private val view: TutorialContract.View
) : BaseModulePresenter(view), TutorialContract.Presenter {
    override fun onDestroy() {
        //No-op
    }

    /**
     * Submit the cancelled scan result
     */
    override fun submitCancelledResult() {
        // Only resultCode is set, so the front and back results differ only in where they are
        // stored and published.
        val result: IdScanResult = IdScanResult(resultCode = -2)
        repository.persistIdFrontResult(result)
        // The bus is fetched from the IncodeWelcome singleton on each call, so it is the shared
        // subject that others subscribe to.
        val frontIdScanBus: PublishSubject<IdScanResult> = IncodeWelcome.getInstance().frontIdScanBus
        publishIdScanResult(
            frontIdScanBus,
            result
        )
    }
}
