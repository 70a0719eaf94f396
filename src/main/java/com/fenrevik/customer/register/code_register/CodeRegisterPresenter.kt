/*
 * Presenter for a phone verification-code screen. It passes code checks, code resends, call
 * requests and recovery-code steps to the RegisterManager model, then turns each callback into
 * either a view navigation (goToNext with a screen key) or an error or success message. The
 * HugoUserManager given through setHugoUserManager holds the shared profileId, clientId and auth
 * values. Most requests read that state and verifyCode writes it, so the manager should be set
 * before any call. A 60-second CountDownTimer drives the resend time label and keeps its remaining
 * time in mMillisUntilFinished.
 */
package com.fenrevik.customer.register.code_register

import android.os.CountDownTimer
import com.fenrevik.customer.R
import com.fenrevik.customer.base.BasePresenter
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.managers.RegisterManager
import com.fenrevik.customer.models.CheckProfile
import com.fenrevik.customer.models.VerifyCodeResult
import com.fenrevik.customer.models.VerifyCodeUpdate

class CodeRegisterPresenter : BasePresenter<CodeRegisterContract.View, RegisterManager>(), CodeRegisterContract.Presenter {

    /**
     * Remaining countdown time in milliseconds. Zero means no countdown is running, and
     * startCountTime checks this before it starts a new timer.
     */
    private var mMillisUntilFinished: Long = 0
    private var hugoUserManager: HugoUserManager? = null
    private var countDownTimer: CountDownTimer? = null

    override fun verifyCode(phoneNumber: String, code: String, country: String, country_code: String, display: String) {

        // On success the returned profile and client ids overwrite the manager's values, so later
        // requests from this presenter send the new profileId.
        getModel()?.verifyCode(phoneNumber, code, hugoUserManager?.profileId, country, country_code, display, { verifyCodeResult: VerifyCodeResult ->
            hugoUserManager?.profileId = verifyCodeResult.profile_id
            hugoUserManager?.clientId = verifyCodeResult.client_id
            // A "fb_profile_exists" display goes straight to the next screen and skips the local
            // login.
            if(verifyCodeResult.display.equals("fb_profile_exists")){
                getView()?.goToNext(verifyCodeResult.display)
            }else {
                val checkProfile = CheckProfile()
                checkProfile.sessionToken = verifyCodeResult.session_token
                // When auth is unset it defaults to "Hugo". After this, only an explicit "FB" auth
                // skips the local login below.
                if(hugoUserManager?.auth == null){
                    hugoUserManager?.auth = "Hugo"
                }
                // Local login runs only when the session token is non-empty and auth is not "FB".
                // For example, token "abc" with auth "Hugo" logs in first, while an empty token
                // navigates directly.
                if (verifyCodeResult.session_token != "" && !hugoUserManager?.auth.equals("FB")) {
                    getModel()?.loginLocally(checkProfile, { becomeUserResult: Boolean, _: CheckProfile ->
                        if (isViewAttached()) {
                            if (becomeUserResult)
                                getView()?.goToNext(verifyCodeResult.display)
                            else
                                getView()?.showError(R.string.error_become_user)
                        }
                    })
                } else {
                    if (isViewAttached())
                        getView()?.goToNext(verifyCodeResult.display)
                    else
                        getView()?.showError(R.string.error_become_user)
                }
            }
        }, {
            // A failed verification request shows the generic code error, but only while the view
            // is attached.
            if (isViewAttached())
                getView()?.showError(R.string.code_register_error2)
        })
    }

    override fun verifyCodeUpdate(phoneNumber: String, code: String, country: String, country_code: String, isFirebase: Boolean) {
        // The final argument isFirebase is passed through unchanged. A successful result always
        // navigates with the "home" key.
        getModel()?.verifyCodeUpdate(phoneNumber, code, hugoUserManager?.profileId, country, country_code, isFirebase, { verifyCodeResult: VerifyCodeUpdate ->
            if (verifyCodeResult.success) {
                getView()?.goToNext("home")
            }else{
                // A non-empty message from the server is shown in place of the generic code error
                // string.
                if(verifyCodeResult.message.isNotEmpty())
                    getView()?.showError(verifyCodeResult.message)
                else
                    getView()?.showError(R.string.code_register_error2)
            }
        }, {
            if (isViewAttached())
                getView()?.showError(R.string.error_become_user)
        })
    }

    override fun startCountTime() {
        // A call made while a countdown is running (remaining time above zero) is ignored.
        if (mMillisUntilFinished == 0L) {
            // The timer runs 60000 ms in total and ticks every 1000 ms. Each tick stores the
            // remaining time and pushes it to the view's time label.
            countDownTimer = object : CountDownTimer(60000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    mMillisUntilFinished = millisUntilFinished
                    if (isViewAttached())
                        getView()?.setTimeLabel(mMillisUntilFinished)
                }

                override fun onFinish() {
                    // Resetting to zero lets the next startCountTime call begin a fresh countdown
                    // and shows zero on the label.
                    mMillisUntilFinished = 0
                    if (isViewAttached())
                        getView()?.setTimeLabel(mMillisUntilFinished)
                }
            }.start()
        }
    }


    override fun resentCode(phoneNumber: String, countryCode: String, country: String) {
        // Only the failure callback gives feedback (error3). A successful resend leaves the screen
        // unchanged.
        getModel()?.sendCode(phoneNumber, countryCode, country, hugoUserManager?.profileId, false, {

        }, {
            if (isViewAttached())
                getView()?.showError(R.string.code_register_error3)
        })
    }

    override fun resentRecoveryCode(param: String, option: Int, countryCode: String) {
        // Only a false status shows an error. The other two callback values are ignored.
        getModel()?.sendRecoveryCode(hugoUserManager?.profileId, param, option, countryCode, {status, _, _ ->
            if(!status){
                if (isViewAttached())
                    getView()?.showError(R.string.code_register_error3)
            }
        })
    }

    override fun sendCallRequest(phone: String, countryCode: String, country: String, type: String, subType: String, email: String){
        // Without a profileId, no request is made and error6 is shown at once. The non-null
        // assertion below relies on this check.
        if (hugoUserManager?.profileId != null) {
            getModel()?.callRequestNewRegister(hugoUserManager?.profileId!!, phone, countryCode, country, type, subType, email, {result->
                if(result){
                    getView()?.goToNext("register_init")
                }else{
                    getView()?.showError(R.string.code_register_error6)
                }
            }, {
                if (isViewAttached())
                    getView()?.showError(R.string.code_register_error6)
            })
        } else {
            getView()?.showError(R.string.code_register_error6)
        }
    }

    override fun generateCall(phone: String, countryCode: String, country: String, type: String, email: String, recovery_type: String) {
        // Follows the same profileId guard as sendCallRequest, but a successful result navigates
        // with "call_generated".
        if (hugoUserManager?.profileId != null) {
            getModel()?.generateCall(hugoUserManager?.profileId!!, phone, countryCode, country, type, email, recovery_type, {result->
                if(result){
                    getView()?.goToNext("call_generated")
                }else{
                    getView()?.showError(R.string.code_register_error6)
                }
            }, {
                if (isViewAttached())
                    getView()?.showError(R.string.code_register_error6)
            })
        } else {
            getView()?.showError(R.string.code_register_error6)
        }
    }

    override fun getCodeUpdatePhone(phoneNumber: String, countryCode: String, country: String){
        // A successful result shows a success message and keeps the user on this screen. Otherwise
        // error5 is shown.
        getModel()?.getCodeUpdatePhone(phoneNumber, countryCode, country, hugoUserManager?.profileId,{result->
            if(result.success){
                getView()?.showSuccess(R.string.show_result_code)
            }else{
                getView()?.showError(R.string.code_register_error5)
            }
        }, {
            if (isViewAttached())
                getView()?.showError(R.string.code_register_error5)
        })
    }

    override fun setHugoUserManager(hugoUserManager: HugoUserManager) {
        this.hugoUserManager = hugoUserManager
    }

    override fun verifyRecoveryCode(code: String, param: String, option: Int, country: String) {
        // When status is true, the layout string returned by the model is used directly as the
        // navigation key.
        getModel()?.verifyRecoveryCode(hugoUserManager?.profileId, code, param, option, country, {status, layout->
            if(isViewAttached()) {
                if (status) {
                    getView()?.goToNext(layout)
                } else {
                    getView()?.showError(R.string.code_register_error4)
                }
            }
        })
    }
}
