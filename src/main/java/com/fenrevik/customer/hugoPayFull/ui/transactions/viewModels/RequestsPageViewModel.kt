/*
 * Loads a client's payment requests, the detail of one request and the unread-requests indicator
 * through the repository, and offers accept and cancel actions. The fetch methods launch in
 * viewModelScope and post a value only when the HTTP call succeeds, the body is non-null and its
 * code is 200. Otherwise they post nothing, so observers keep the last value. Any exception is
 * logged, not rethrown. Accept and cancel instead return a fresh LiveData per call that carries
 * Loading and then the repository's Result.
 */
package com.fenrevik.customer.hugoPayFull.ui.transactions.viewModels

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.fenrevik.customer.common.Loading
import com.fenrevik.customer.common.Result
import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.RequestDetailData
import com.fenrevik.customer.hugoPayFull.ui.transactions.repositories.RequestsPageRepository
import com.fenrevik.customer.hugoPayFull.ui.transactions.responseModels.AcceptedData
import com.fenrevik.customer.hugoPayFull.ui.transactions.responseModels.CanceledData
import com.fenrevik.customer.hugoPayFull.ui.transactions.responseModels.NonReadRequestsModel
import com.fenrevik.customer.hugoPayFull.ui.transactions.responseModels.RequestsResponseModel
import com.fenrevik.customer.hugoPayFull.ui.transactions.responseModels.RequestsSectionModel
import com.fenrevik.customer.hugoPayFull.util.Headers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.reflect.Type

class RequestsPageViewModel(private val requestsRepository: RequestsPageRepository) : ViewModel() {

    private val tag: String = RequestsPageViewModel::class.java.simpleName
    private val _requestsIndicator = MutableLiveData<NonReadRequestsModel>()

    private val _requestsData = MutableLiveData<ArrayList<RequestsSectionModel>>()

    private val _requestDetail = MutableLiveData<RequestDetailData>()
    private val _acceptData = MutableLiveData<AcceptedData>()


    /**
     * A new Gson is built on each call. The Type argument carries the full generic type, such as
     * List<RequestsResponseModel>, which erasure would otherwise drop.
     */
    private fun <T> parseResponseData(json: String, typeToken: Type): T {
        val gson = GsonBuilder().create()
        return gson.fromJson(json, typeToken)
    }

    /**
     * The builder block runs on Dispatchers.IO once the returned LiveData gains an active
     * observer. Calling this twice creates two independent requests.
     */
    fun acceptRequest(id: Int, note: String): LiveData<Result<AcceptedData>> =
        liveData(Dispatchers.IO) {
            emit(Loading)

            // Whatever Result the repository returns is emitted as is, so failures reach the
            // observer as a Result rather than as an exception.
            emit(requestsRepository.acceptRequest(id, note))
        }

    fun cancelRequest(id: Int, reason: String): LiveData<Result<CanceledData>> =
        liveData(Dispatchers.IO) {
            emit(Loading)

            // Same Loading-then-Result sequence as acceptRequest, with the reason forwarded
            // unchanged.
            emit(requestsRepository.cancelRequest(id, reason))
        }


    fun getClientsRequests(clientId: String) {

        viewModelScope.launch {
            try {
                val response =
                    requestsRepository.getClientsRequests(clientId)

                // A non-2xx status, a null body or a code other than 200 ends the call with no
                // post and no log.
                if (response.isSuccessful) {
                    response.body()?.let {

                        if (it.code == 200) {
                            // The anonymous TypeToken subclass keeps the element type of the list
                            // available at runtime for Gson.
                            val type = object : TypeToken<List<RequestsResponseModel>>() {}.type
                            // data is turned to its string form and parsed again as JSON into
                            // typed models.
                            val reqsResponseModel =
                                parseResponseData<List<RequestsResponseModel>>(
                                    it.data.toString(),
                                    type
                                )

                            // Flatten into a header row per non-empty section followed by its request rows
                            val newMessageSections = arrayListOf<RequestsSectionModel>()
                            // For example, with section A holding 2 requests, B holding 0 and C
                            // holding 1, the list becomes 5 rows: A header, 2 A rows, C header, 1
                            // C row. B is skipped entirely. Header rows have a null request and an
                            // empty section, and request rows have an empty label.
                            reqsResponseModel.forEach { data ->
                                if (data.requests.isNotEmpty()) {
                                    newMessageSections.add(
                                        RequestsSectionModel(
                                            data.label,
                                            null,
                                            ""
                                        )
                                    )

                                    data.requests.forEach { nested ->
                                        newMessageSections.add(
                                            RequestsSectionModel(
                                                "",
                                                nested, data.section
                                            )
                                        )
                                    }

                                }
                            }
                            // postValue replaces the whole list each time, so rows from an earlier
                            // load never linger.
                            _requestsData.postValue(newMessageSections)
                        }
                    }
                }
            } catch (e: Exception) {
                // Only the message is logged, so an exception whose message is null leaves no
                // trace.
                e.message?.let { Log.e(tag, it) }
            }
        }
    }


    fun getRequestDetail(requestId: Int) {

        viewModelScope.launch {
            try {
                val response =
                    requestsRepository.getRequestDetail(requestId)

                if (response.isSuccessful) {
                    response.body()?.let {

                        if (it.code == 200) {

                            // The detail payload is posted as typed by the response, without the
                            // string re-parse the other two fetches use.
                            _requestDetail.postValue(it.data)
                        }
                    }
                }
            } catch (e: Exception) {
                e.message?.let { Log.e(tag, it) }
            }
        }
    }

    fun getRequestsIndicator(clientId: String) {

        viewModelScope.launch {
            try {
                // Of the calls shown, only the indicator request passes Headers.general() to the
                // repository.
                val headers = Headers.general()
                val response =
                    requestsRepository.getRequestsIndicator(headers, clientId)

                if (response.isSuccessful) {
                    response.body()?.let {

                        if (it.code == 200) {
                            val type = object : TypeToken<NonReadRequestsModel>() {}.type
                            val reqsIndicators =
                                parseResponseData<NonReadRequestsModel>(it.data.toString(), type)
                            _requestsIndicator.postValue(reqsIndicators)
                        }
                    }
                }
            } catch (e: Exception) {
                e.message?.let { Log.e(tag, it) }
            }
        }
    }

    /**
     * The public read-only views over the private MutableLiveData fields, so only this class can
     * post to them.
     */
    val requestsIndicator: LiveData<NonReadRequestsModel>
        get() = _requestsIndicator

    val requestsData: LiveData<ArrayList<RequestsSectionModel>>
        get() = _requestsData

    val requestDetail: LiveData<RequestDetailData>
        get() = _requestDetail

    val acceptedData: LiveData<AcceptedData>
        get() = _acceptData

}
