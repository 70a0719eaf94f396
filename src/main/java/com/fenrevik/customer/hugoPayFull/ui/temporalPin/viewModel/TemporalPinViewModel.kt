/*
 * Runs the two network calls behind the temporary PIN screen: checking a code the user typed, and
 * asking for PIN recovery by a chosen method. Each public method reads the client id from the user
 * manager inside the block given to launchAPIRequest. A private method then builds a map body and
 * enqueues a Retrofit call. Results reach the UI only through the three LiveData fields, and every
 * failure path posts the same generic error string to requestError.
 */
package com.fenrevik.customer.hugoPayFull.ui.temporalPin.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.R
import com.fenrevik.customer.hugoPayFull.api.ApiListForgotPin
import com.fenrevik.customer.hugoPayFull.api.ApiListTemporalPin
import com.fenrevik.customer.hugoPay.common.launchAPIRequest
import com.fenrevik.customer.hugoPayFull.ui.model.PinRecoveryModel
import com.fenrevik.customer.hugoPayFull.ui.model.ValidateTempCodeModel
import com.fenrevik.customer.managers.HugoUserManager
import retrofit2.Response

class TemporalPinViewModel(
    private val apiTemporalPin: ApiListTemporalPin,
    private val apiForgotPin: ApiListForgotPin,
    private val hugoUserManager: HugoUserManager,
) : ViewModel() {
    /**
     * Gets one localized generic message for any failure of either request, so an observer cannot
     * tell which call failed or why.
     */
    var requestError: MutableLiveData<String> = MutableLiveData()
    var validatePin: MutableLiveData<ValidateTempCodeModel> = MutableLiveData()
    var pinRecovery: MutableLiveData<PinRecoveryModel> = MutableLiveData()

    /**
     * Sends client_id and recovery_method as a map body; the method string is passed through
     * unchanged, so the values it may take are whatever the server accepts.
     */
    private fun getPinRecoveryApi(clientId: String, method: String) {
        val bodyPinRecovery = HashMap<String, Any>()
        bodyPinRecovery["client_id"] = clientId
        bodyPinRecovery["recovery_method"] = method

        apiForgotPin.getPinRecovery(body = bodyPinRecovery).enqueue(
            object : retrofit2.Callback<PinRecoveryModel> {
                // Network or conversion failures arrive here rather than in onResponse.
                override fun onFailure(
                    call: retrofit2.Call<PinRecoveryModel>,
                    t: Throwable
                ) {
                    requestError.postValue(
                        AppApplication.context.getString(R.string.general_error_request)
                    )
                }

                override fun onResponse(
                    call: retrofit2.Call<PinRecoveryModel>,
                    response: Response<PinRecoveryModel>
                ) {
                    // isSuccessful is true for any 2xx code, but only an exact 200 with a non-null
                    // body reaches pinRecovery; a 201, or a 204 with no body, falls through to the
                    // generic error instead.
                    if (response.isSuccessful) {
                        if (response.code() == 200) {
                            val pinRecoveryModel: PinRecoveryModel? = response.body()
                            if (pinRecoveryModel != null)
                                pinRecovery.postValue(pinRecoveryModel)
                            else
                                requestError.postValue(
                                    AppApplication.context.getString(R.string.general_error_request)
                                )
                        } else {
                            requestError.postValue(
                                AppApplication.context.getString(R.string.general_error_request)
                            )
                        }
                    } else {
                        requestError.postValue(
                            AppApplication.context.getString(R.string.general_error_request)
                        )
                    }
                }
            })
    }

    private fun validateCodeApi(clientId: String, code: String) {
        val bodyValidatePin = HashMap<String, Any>()
        bodyValidatePin["client_id"] = clientId
        // toInt throws for non-numeric input such as "12a4"; this happens before enqueue, so the
        // try in validateCode catches it and posts the generic error. Leading zeros are lost:
        // "0042" is sent as 42.
        bodyValidatePin["pin"] = code.toInt()

        apiTemporalPin.validateTempCode(body = bodyValidatePin).enqueue(
            object : retrofit2.Callback<ValidateTempCodeModel> {
                override fun onFailure(
                    call: retrofit2.Call<ValidateTempCodeModel>,
                    t: Throwable
                ) {
                    requestError.postValue(
                        AppApplication.context.getString(R.string.general_error_request)
                    )
                }

                override fun onResponse(
                    call: retrofit2.Call<ValidateTempCodeModel>,
                    response: Response<ValidateTempCodeModel>
                ) {
                    // Same checks as the recovery callback: a body that comes with any status
                    // other than 200 is discarded and reported as an error.
                    if (response.isSuccessful) {
                        if (response.code() == 200) {
                            val validatePinModel: ValidateTempCodeModel? = response.body()
                            if (validatePinModel != null)
                                validatePin.postValue(
                                    validatePinModel
                                )
                            else
                                requestError.postValue(
                                    AppApplication.context.getString(R.string.general_error_request)
                                )
                        } else {
                            requestError.postValue(
                                AppApplication.context.getString(R.string.general_error_request)
                            )
                        }
                    } else {
                        requestError.postValue(
                            AppApplication.context.getString(R.string.general_error_request)
                        )
                    }
                }
            })
    }

    /**
     * The code must be digits that fit in an Int, or no request is sent and only requestError
     * fires.
     */
    fun validateCode(code: String) {
        launchAPIRequest(this) {
            try {
                val clientId = hugoUserManager.getClientId()
                // A missing client id becomes an empty string here, so the request is still sent;
                // getPinRecovery instead fails on null.
                validateCodeApi(clientId ?: "", code)
            } catch (e: Throwable) {
                requestError.postValue(
                    AppApplication.context.getString(R.string.general_error_request)
                )
            }
        }
    }

    fun getPinRecovery(method: String) {
        launchAPIRequest(this) {
            try {
                val clientId = hugoUserManager.getClientId()
                // The !! throws when no client id is stored, and the catch turns that into the
                // generic error, so no recovery request goes out.
                getPinRecoveryApi(clientId!!, method)
            } catch (e: Throwable) {
                requestError.postValue(
                    AppApplication.context.getString(R.string.general_error_request)
                )
            }
        }
    }
}
