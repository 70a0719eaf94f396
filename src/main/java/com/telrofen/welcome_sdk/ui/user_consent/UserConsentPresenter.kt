/*
 * Presents the user consent screen's submit action: it uploads the consent text, version and
 * choice through the repository and turns the outcome into a UserConsentResult on the
 * userConsentBus. The upload runs on the IO scheduler and reports back on the main thread through
 * an AddDataListener, with UploadErrorHandler logging and forwarding stream errors. Every upload
 * subscription is held in one CompositeDisposable, which onDestroy clears.
 */
package com.telrofen.welcome_sdk.ui.user_consent

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.UserConsentResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class UserConsentPresenter(
    private val repository: IncodeWelcomeRepository,
    view: UserConsentContract.View
) : BaseModulePresenter(view), UserConsentContract.Presenter {

    private val subscriptions: CompositeDisposable = CompositeDisposable()

    /**
     * Clearing disposes pending uploads so their callbacks do not publish after the presenter is
     * gone, while the container stays usable.
     */
    override fun onDestroy() {
        this.subscriptions.clear()
    }

    private fun publishResult(result: UserConsentResult) {
        this.publishResult(IncodeWelcome.getInstance().userConsentBus, result)
    }

    private fun uploadUserConsent(
        userConsentText: String,
        userConsentVersion: String,
        userConsent: Boolean,
        listener: IncodeWelcome.AddDataListener
    ) {
        // A response whose isSuccess is false is reported as onError(null), so the published error
        // result then carries no throwable.
        this.subscriptions.add(repository.addUserConsent(userConsentText, userConsentVersion, userConsent).subscribeOn(
            Schedulers.io()
        ).observeOn(AndroidSchedulers.mainThread()).subscribe({ r -> if (r.isSuccess) listener.onSuccess() else listener.onError(null) }, UploadErrorHandler(listener)))
    }

    override fun submitUserConsent(userConsentText: String, userConsentVersion: String, userConsent: Boolean) {
        this.uploadUserConsent(userConsentText, userConsentVersion, userConsent, object : IncodeWelcome.AddDataListener {
            override fun onError(throwable: Throwable?) {
                this@UserConsentPresenter.publishResult(UserConsentResult(ResultCode.ERROR, throwable))
            }

            override fun onSuccess() {
                // A successful upload of a refusal is published as USER_CANCELLED rather than
                // SUCCESS; only an accepted consent yields SUCCESS with the flag set to true.
                if (userConsent) {
                    this@UserConsentPresenter.publishResult(UserConsentResult(ResultCode.SUCCESS, null, true))
                } else {
                    this@UserConsentPresenter.publishResult(UserConsentResult(ResultCode.USER_CANCELLED))
                }

            }
        })
    }
}
