/*
 * When the back-side tutorial is cancelled, submitCancelledResult builds an IdScanResult with code
 * -2. It stores that result in the repository as the back result, then publishes it on the shared
 * back scan bus. The view is passed to the base presenter, and onDestroy does nothing.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.subjects.PublishSubject

class TutorialBackPresenter(
    private val repository: IncodeWelcomeRepository,
    private val view: TutorialContract.View
) : BaseModulePresenter(view), TutorialContract.Presenter {
    override fun onDestroy() {
        //No-op
    }

    override fun submitCancelledResult() {
        // Only resultCode is passed, so any other fields of the result keep their defaults.
        val result: IdScanResult = IdScanResult(resultCode = -2)
        // The result is saved to the repository before publishIdScanResult is called.
        repository.persistIdBackResult(result)
        // The bus comes from the IncodeWelcome singleton, so this presenter and its subscribers
        // use the same subject instance.
        val backIdScanBus: PublishSubject<IdScanResult> = IncodeWelcome.getInstance().backIdScanBus
        publishIdScanResult(
            backIdScanBus,
            result
        )
    }
}
