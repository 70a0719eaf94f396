/*
 * Holds the LiveData state for the HugoPay transaction screens and fills it from network calls
 * that fetch one transaction, fetch a filtered list, pay, reject, and check whether a CVC entry is
 * required. Each public method reads the client and device identifiers from hugoUserManager and
 * the app code version, then hands them to a private method. That private method builds a header
 * map and a body map and enqueues a Retrofit call on a service built from apiHugoPay. Results are
 * never returned to the caller; each outcome is posted to one of the LiveData fields, so callers
 * learn the result by observing those fields. The CVC check instead collects a flow from
 * vgsRepository, whose form onDestroy tears down.
 */
package com.fenrevik.customer.hugoPay.ui.transactions.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.repositories.vgs.VGSRepository
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.architecture.presentation.utils.extensions.launchRequest
import com.fenrevik.customer.common.CVCLayoutEnum
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.hugoPay.api.ApiHugoPay
import com.fenrevik.customer.hugoPay.api.ApiListTransactionHugoPay
import com.fenrevik.customer.hugoPay.common.launchAPIRequest
import com.fenrevik.customer.hugoPay.ui.model.PayTransactionParams
import com.fenrevik.customer.hugoPay.ui.model.PayTransactionResponse
import com.fenrevik.customer.hugoPay.ui.model.RejectTransactionResponse
import com.fenrevik.customer.hugoPay.ui.model.TransactionInfo
import com.fenrevik.customer.hugoPay.ui.model.TransactionList
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.payment.models.CvcDataResponseModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import retrofit2.Call
import retrofit2.Response

/**
 * resourceManager supplies both the context used to build each API service and every error string
 * posted. hugoUserManager is read again on every call, so changes to its identifiers apply to the
 * next request.
 */
class TransactionsHugoPayViewModel(
    private val resourceManager: ResourceManager,
    private val hugoUserManager: HugoUserManager,
    private val apiHugoPay: ApiHugoPay,
    private val vgsRepository: VGSRepository
) :
    ViewModel() {
    /**
     * Receives the body of a 200 list response. When that body is null, nothing is posted here.
     */
    var transactionsList = MutableLiveData<TransactionList>()
    var transactionInfo = MutableLiveData<TransactionInfo>()
    var payTransaction = MutableLiveData<PayTransactionResponse>()
    var rejectTransaction = MutableLiveData<RejectTransactionResponse>()
    /**
     * Set to true when a list request starts. It is set back to false only on the list failure
     * paths; a successful list posts transactionsList and leaves this value as it is.
     */
    var load = MutableLiveData<Boolean>()
    /**
     * Error channel for the single-transaction, reject and CVC flows. Because it is updated with
     * postValue, several posts made before delivery leave observers with only the last string.
     */
    var errorRequest = MutableLiveData<String>()
    /**
     * Error channel used only by the pay flow, so a pay screen can react apart from the other
     * failures on errorRequest.
     */
    var errorRequest2 = MutableLiveData<String>()
    /**
     * Posted with an empty string only when a pay response carries code 2004. Only the event
     * matters; the value itself is empty.
     */
    var showDialogTimeOut = MutableLiveData<String>()
    /**
     * Receives each CVC config emission whose success flag is true.
     */
    var cvvResponse = MutableLiveData<CvcDataResponseModel>()

    /**
     * The names are filled positionally by getTransaction, so build receives the app code version
     * and appId receives the device id.
     */
    private fun getTransactionApi(
        build: String,
        client: String,
        appId: String,
        idTransaction: String
    ) {
        // A new service instance is created from apiHugoPay on every call rather than kept in a
        // field.
        val p = resourceManager.context
            .let { apiHugoPay.getInstance(it).create(ApiListTransactionHugoPay::class.java) }
        val headers = HashMap<String, String>()
        headers["Content-Type"] = "application/json"
        // The token is read from Keys on each request, not cached by this class.
        headers["Authorization"] = "Bearer ${Keys.hugoPayToken()}"
        headers["Accept-Language"] = AppApplication.language
        val data = HashMap<String, Any>()
        data["app"] = "Android"
        data["build"] = build
        data["app_id"] = appId
        data["client_id"] = client
        data["transaction_id"] = idTransaction
        p.getTransaction(headers, data).enqueue(object : retrofit2.Callback<TransactionInfo> {
            override fun onResponse(
                call: Call<TransactionInfo>,
                response: Response<TransactionInfo>
            ) {
                // isSuccessful accepts any 2xx status, and the inner check narrows that to exactly
                // 200. For example, a 204 response falls to the else branch and posts the general
                // error.
                if (response.isSuccessful) {
                    if (response.code() == 200) {
                        // A 200 response with a null body posts neither a value nor an error.
                        if (response.body() != null) {
                            response.body()?.let {
                                transactionInfo.postValue(it)
                            }
                        }
                    } else {
                        errorRequest.postValue(resourceManager.getString(R.string.general_error_request))
                    }
                } else {
                    errorRequest.postValue(resourceManager.getString(R.string.general_error_request))
                }
            }

            override fun onFailure(call: Call<TransactionInfo>, t: Throwable) {
                errorRequest.postValue(resourceManager.getString(R.string.general_error_request))
            }
        })
    }

    /**
     * Optional filters are added to the body only when they carry a value, so the server never
     * receives false flags or empty dates.
     */
    private fun getTransactionsApi(
        build: String,
        client: String,
        appId: String,
        start: String,
        end: String,
        starAmount: Double,
        endAmount: Double,
        more: Boolean,
        lastTransactions: Int,
        today: Boolean,
        thisMonth: Boolean,
        previousTransactions: Boolean
    ) {
        val p = resourceManager.context
            .let { apiHugoPay.getInstance(it).create(ApiListTransactionHugoPay::class.java) }
        val headers = HashMap<String, String>()
        headers["Content-Type"] = "application/json"
        headers["Authorization"] = "Bearer ${Keys.hugoPayToken()}"
        headers["Accept-Language"] = AppApplication.language
        val data = HashMap<String, Any>()
        data["app"] = "Android"
        data["build"] = build
        data["app_id"] = appId
        data["client_id"] = client

        // Dates are sent only as a pair. If just one of start or end is non-empty, neither is
        // sent.
        if (start.isNotEmpty() && end.isNotEmpty()) {
            data["start_date"] = start
            data["end_date"] = end
        }

        // In "more" mode, only start_amount goes with the more flag, and endAmount is ignored.
        if (more) {
            data["more"] = more
            data["start_amount"] = starAmount
        } else {
            // Outside "more" mode, the amounts are sent only as a range. For example, 0.0 and 50.0
            // are both sent, while -1.0 and 50.0, or 10.0 and 0.0, send neither.
            if (starAmount >= 0 && endAmount > 0) {
                data["start_amount"] = starAmount
                data["end_amount"] = endAmount
            }
        }

        // A value of zero or less leaves the last key out.
        if (lastTransactions > 0) {
            data["last"] = lastTransactions
        }

        // These flags are added only when true; a false flag is simply absent from the body.
        if (today) {
            data["today"] = today
        }

        if (thisMonth) {
            data["this_month"] = thisMonth
        }

        if (previousTransactions) {
            data["previous_transactions"] = previousTransactions
        }

        p.getTransactions(headers, data).enqueue(object : retrofit2.Callback<TransactionList> {
            override fun onResponse(
                call: Call<TransactionList>,
                response: Response<TransactionList>
            ) {
                // Every non-200 or failed outcome of the list request is reported only through
                // load becoming false; no error string is posted.
                if (response.isSuccessful) {
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            response.body()?.let {
                                transactionsList.postValue(it)
                            }
                        }
                    } else {
                        load.postValue(false)
                    }
                } else {
                    load.postValue(false)
                }
            }

            override fun onFailure(call: Call<TransactionList>, t: Throwable) {
                load.postValue(false)
            }
        })
    }

    /**
     * Uses different body keys from the list requests: device_type and app_version instead of app
     * and build.
     */
    private fun payTransactionApi(
        build: String,
        client: String,
        appId: String,
        payTransactionParams: PayTransactionParams
    ) {
        val p = resourceManager.context
            .let { apiHugoPay.getInstance(it).create(ApiListTransactionHugoPay::class.java) }
        val headers = HashMap<String, String>()
        headers["Content-Type"] = "application/json"
        headers["Authorization"] = "Bearer ${Keys.hugoPayToken()}"
        // Unlike the list requests, no Accept-Language header is sent.
        val data = HashMap<String, Any>()
        data["device_type"] = "ANDROID"
        data["app_version"] = build
        data["app_id"] = appId
        data["client_id"] = client
        // The fields of payTransactionParams are copied without validation.
        data["cashback_use"] = payTransactionParams.cashback_use
        data["cashback_amount"] = payTransactionParams.cashback_amount
        data["country"] = payTransactionParams.country
        data["cc_end"] = payTransactionParams.cc_end
        data["card_type"] = payTransactionParams.card_type
        data["id_card"] = payTransactionParams.id_card
        p.payTransaction(headers, data).enqueue(object : retrofit2.Callback<PayTransactionResponse> {
            override fun onResponse(
                call: Call<PayTransactionResponse>,
                response: Response<PayTransactionResponse>
            ) {
                if (response.isSuccessful) {
                    if (response.code() == 200) {
                        val data = response.body()
                        if (data != null) {
                            // Both the body's success flag and its code must agree. For example,
                            // success true with code 2004 skips this branch and shows the timeout
                            // dialog instead.
                            if (data.success && data.code == 200) {
                                payTransaction.postValue(data)
                            } else if (data.code == 2004) {
                                showDialogTimeOut.postValue("")
                            } else if (data.code == 5002) {
                                errorRequest2.postValue(resourceManager.getString(R.string.general_error_request))
                            } else {
                                errorRequest2.postValue(
                                    resourceManager.getString(
                                        R.string.general_error_request
                                    )
                                )
                            }
                        }
                    } else {
                        errorRequest2.postValue(resourceManager.getString(R.string.general_error_request))
                    }
                } else {
                    errorRequest2.postValue(resourceManager.getString(R.string.general_error_request))
                }
            }

            override fun onFailure(call: Call<PayTransactionResponse>, t: Throwable) {
                errorRequest2.postValue(resourceManager.getString(R.string.general_error_request))
            }
        })
    }

    /**
     * Sends only app and client_id, with no build, app id or Accept-Language.
     */
    private fun rejectTransactionApi(
        clientId: String
    ) {
        val p = resourceManager.context
            .let { apiHugoPay.getInstance(it).create(ApiListTransactionHugoPay::class.java) }
        val headers = HashMap<String, String>()
        headers["Content-Type"] = "application/json"
        headers["Authorization"] = "Bearer ${Keys.hugoPayToken()}"
        val data = HashMap<String, Any>()
        data["app"] = "Android"
        data["client_id"] = clientId
        p.rejectTransaction(headers, data).enqueue(object :
            retrofit2.Callback<RejectTransactionResponse> {
            override fun onResponse(
                call: Call<RejectTransactionResponse>,
                response: Response<RejectTransactionResponse>
            ) {
                if (response.isSuccessful) {
                    if (response.code() == 200) {
                        val data = response.body()
                        if (data != null) {
                            // Within a 200 response, the body's success flag decides between
                            // posting the response and posting the error.
                            if (data.success) {
                                rejectTransaction.postValue(data)
                            } else {
                                errorRequest.postValue(resourceManager.getString(R.string.general_error_request))
                            }
                        }
                    } else {
                        errorRequest.postValue(resourceManager.getString(R.string.general_error_request))
                    }
                } else {
                    errorRequest.postValue(resourceManager.getString(R.string.general_error_request))
                }
            }

            override fun onFailure(call: Call<RejectTransactionResponse>, t: Throwable) {
                errorRequest.postValue(resourceManager.getString(R.string.general_error_request))
            }
        })
    }

    /**
     * The local names do not match the parameters they fill: the app code version goes in as
     * build, and the device id goes in as appId.
     */
    fun getTransaction(idTransaction: String) {
        // The try only covers building and enqueuing the request. Response handling runs later in
        // the callbacks, outside this block.
        try {
            val clientId: String = hugoUserManager.clientId ?: ""
            val appId: String =
                Utils.getAppCodeVersionNumber().toString()
            val accountId: String = hugoUserManager.deviceId ?: ""
            getTransactionApi(
                appId,
                clientId,
                accountId,
                idTransaction
            )
        } catch (_: Throwable) {
            errorRequest.postValue(resourceManager.getString(R.string.general_error_request))
        }
    }

    fun getTransactions(
        start: String,
        end: String,
        starAmount: Double,
        endAmount: Double,
        more: Boolean,
        lastTransactions: Int,
        today: Boolean,
        thisMonth: Boolean,
        previousTransactions: Boolean
    ) {
        // The enqueue happens inside launchAPIRequest, so any exception is caught within that
        // block and only resets load.
        launchAPIRequest {
            try {
                // Posted before the identifiers are read, so the loading state shows even if
                // building the request throws.
                load.postValue(true)
                val clientId: String = hugoUserManager.clientId ?: ""
                val appId: String =
                    Utils.getAppCodeVersionNumber().toString()
                val accountId: String = hugoUserManager.deviceId ?: ""
                getTransactionsApi(
                    appId,
                    clientId,
                    accountId,
                    start,
                    end,
                    starAmount,
                    endAmount,
                    more,
                    lastTransactions,
                    today,
                    thisMonth,
                    previousTransactions
                )
            } catch (_: Throwable) {
                load.postValue(false)
            }
        }
    }

    /**
     * Any exception while building the request goes to errorRequest2, matching the pay flow's
     * response errors.
     */
    fun payTransaction(payTransactionParams: PayTransactionParams) {
        try {
            val clientId: String = hugoUserManager.clientId ?: ""
            val appId: String =
                Utils.getAppCodeVersionNumber().toString()
            val accountId: String = hugoUserManager.deviceId ?: ""
            payTransactionApi(
                appId,
                clientId,
                accountId,
                payTransactionParams
            )
        } catch (_: Throwable) {
            errorRequest2.postValue(resourceManager.getString(R.string.general_error_request))
        }
    }

    /**
     * Uses the clientId passed by the caller rather than the one held by hugoUserManager.
     */
    fun rejectTransactionCall(
        clientId: String
    ) {
        try {
            rejectTransactionApi(
                clientId
            )
        } catch (_: Throwable) {
            errorRequest.postValue(resourceManager.getString(R.string.general_error_request))
        }
    }

    /**
     * collect is a suspending call, so the flow is gathered inside the coroutine that
     * launchRequest provides.
     */
    fun cvcIsRequired() {
        launchRequest {
            // Missing user fields are sent as empty strings instead of stopping the request.
            vgsRepository.getCVCConfig(
                hugoUserManager.clientId ?: "",
                hugoUserManager.currentTerritory ?: "",
                hugoUserManager.country ?: "",
                CVCLayoutEnum.HUGOPAY.value
            ).catch {
                errorRequest.postValue(resourceManager.getString(R.string.error_general_hugo_pay))
            }.collect {
                // Runs once per emission, so a flow that emits several times can post several
                // values or errors.
                if (it.success) cvvResponse.postValue(it)
                else errorRequest.postValue(resourceManager.getString(R.string.error_general_hugo_pay))
            }
        }
    }

    /**
     * Not called from onCleared, so the owning screen must call it to tear down the form.
     */
    fun onDestroy() = vgsRepository.destroyVGSForm()
}
