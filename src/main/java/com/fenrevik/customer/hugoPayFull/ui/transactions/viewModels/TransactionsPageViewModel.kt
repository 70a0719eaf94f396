/*
 * Loads a client's transactions, a filtered transaction list and a single transaction's detail
 * through the repository, each inside its own coroutine on viewModelScope, and exposes the results
 * as read-only LiveData for the screen to observe. The two list loaders flatten grouped sections
 * into one flat list of TransactionSectionModel rows, so an adapter can render headers,
 * transaction rows and, for the unfiltered list, footers. Results are published with postValue.
 * Failures are logged, and only the detail loader also raises the error flag. Each call launches
 * an independent coroutine, so overlapping calls may post their results in either order.
 */
package com.fenrevik.customer.hugoPayFull.ui.transactions.viewModels

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.fenrevik.customer.hugoPayFull.ui.model.TransactionDetailModel
import com.fenrevik.customer.hugoPayFull.ui.model.TransactionSectionModel
import com.fenrevik.customer.hugoPayFull.ui.transactions.repositories.TransactionsPageRepository
import com.fenrevik.customer.hugoPayFull.ui.transactions.responseModels.TransactionsFilterModel
import kotlinx.coroutines.launch
import java.lang.reflect.Type

class TransactionsPageViewModel (
    private val transactionsRepository: TransactionsPageRepository
) : ViewModel() {

    private val tag: String = TransactionsPageViewModel::class.java.simpleName


    /**
     * Builds a new Gson on every call and deserializes json into the given reflective type. T is
     * unchecked, so the caller must pass a type that really matches T.
     */
    private fun <T> parseResponseData(json: String, typeToken: Type): T {
        return GsonBuilder().create().fromJson(json, typeToken)
    }

    /**
     * Only this class writes it; observers get the read-only transactionData view.
     */
    private val _transactionData = MutableLiveData<List<TransactionSectionModel>>()
    val transactionData: LiveData<List<TransactionSectionModel>>
        get() = _transactionData

    /**
     * Posts only when the HTTP call succeeds, the body is non-null and its code is 200. Otherwise
     * transactionData keeps its previous value and no error is signaled. Exceptions are caught,
     * and logged only when they carry a message.
     */
    fun getClientsTransactions(clientId : String) {
            viewModelScope.launch {

                try {
                    val clientTransactionResponse = transactionsRepository.getClientsTransactions(clientId)

                    if (clientTransactionResponse.isSuccessful) {
                        clientTransactionResponse.body()?.let { responseBody->
                            if (responseBody.code == 200) {
                                val adapterList: MutableList<TransactionSectionModel> = mutableListOf()

                                // Each non-empty section becomes a header row, its transaction rows and a footer row
                                responseBody.data.forEach { sectionData ->
                                    if(sectionData.transactions.isNotEmpty()) {
                                        // Header row: it carries the label and no transaction,
                                        // with viewMore false and an empty section key.
                                        adapterList.add(TransactionSectionModel(sectionData.label, null, false, ""))
                                        sectionData.transactions.forEach { dataItem ->
                                            adapterList.add(TransactionSectionModel("", dataItem, false, ""))
                                        }
                                        // Footer row carries the section's viewMore flag and key.
                                        // For example, a section with 3 transactions yields 5
                                        // rows: header, 3 items, footer. A section with no
                                        // transactions adds nothing.
                                        adapterList.add(TransactionSectionModel("", null, sectionData.viewMore, sectionData.section))
                                    }
                                }

                                _transactionData.postValue(adapterList)
                            }
                        }
                    }
                } catch (e : Exception) {
                    e.message?.let { Log.e(tag, it) }
                }
            }
        }

    private val _filteredData = MutableLiveData<List<TransactionSectionModel>>()
    val filteredData: LiveData<List<TransactionSectionModel>>
        get() = _filteredData

    fun getFilteredTransactions(filters : Map<String, String>) {
        viewModelScope.launch {

            try {
                val clientTransactionLoadMoreResponse = transactionsRepository.getFilteredTransactions(filters)

                if (clientTransactionLoadMoreResponse.isSuccessful) {
                    clientTransactionLoadMoreResponse.body()?.let { responseBody->
                        if (responseBody.code == 200) {


                            // The anonymous TypeToken subclass keeps the generic List element type
                            // at runtime, which Gson needs to build TransactionsFilterModel items.
                            val type = object : TypeToken<List<TransactionsFilterModel>>() {}.type
                            // The data is re-read from its toString() output, so this depends on
                            // that string being JSON for a list of sections.
                            val dataItems = parseResponseData<List<TransactionsFilterModel>>(
                                responseBody.data.toString(),
                                type
                            )
                            val adapterList: MutableList<TransactionSectionModel> = mutableListOf()

                            // Unlike the unfiltered list, no footer row is added, and empty
                            // sections still get a header. For example, sections with 1 and 0
                            // transactions give 3 rows.
                            dataItems.forEach { sectionData ->
                                adapterList.add(TransactionSectionModel(sectionData.label, null, false, ""))

                                sectionData.transactions.forEach { dataItem ->

                                    adapterList.add(TransactionSectionModel("", dataItem, false, ""))
                                }

                            }

                            _filteredData.postValue(adapterList)

                        }
                    }
                }

            } catch (e : Exception) {
                e.message?.let { Log.e(tag, it) }
            }
        }
    }






    private val _transactionDetail = MutableLiveData<TransactionDetailModel>()
    val transactionDetail: LiveData<TransactionDetailModel>
        get() = _transactionDetail

    /**
     * Posts the whole response body as the detail. A non-200 code or a thrown exception sets error
     * to true, but an unsuccessful HTTP response or a null body posts nothing.
     */
    fun getTransactionDetail(hugoId : String) {
        viewModelScope.launch {

            try {
                val clientTransactionLoadDetailResponse = transactionsRepository.getTransactionDetail(hugoId)

                if (clientTransactionLoadDetailResponse.isSuccessful) {
                    clientTransactionLoadDetailResponse.body()?.let { responseBody->
                        if (responseBody.code == 200) {
                            _transactionDetail.postValue(responseBody)
                        } else {
                            _error.postValue(true)
                        }
                    }
                }

            } catch (e : Exception) {
                e.message?.let { Log.e(tag, it) }
                _error.postValue(true)
            }
        }
    }


    /**
     * Only ever set to true in this class and never reset, so observers keep seeing true until
     * something else changes it.
     */
    private val _error = MutableLiveData<Boolean>()
    val error: LiveData<Boolean>
        get() = _error


}
