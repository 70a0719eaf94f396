/*
 * Loads the detail of a cash-in transaction from the repository on viewModelScope and exposes the
 * outcome as LiveData. Data is posted to detailCashIn only when the HTTP response is successful,
 * has a body, and that body carries code 200. A failed response, a missing body, any other code,
 * or a thrown exception posts true to errorData instead.
 */
package com.fenrevik.customer.hugoPayFull.ui.home.cashIn.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenrevik.customer.hugoPayFull.ui.home.repositories.PayFullTransactionsRepository
import com.fenrevik.customer.hugoPayFull.ui.model.TransactionDetailModel
import kotlinx.coroutines.launch

class DetailCashInViewModel(private val transactionsRepository: PayFullTransactionsRepository) : ViewModel() {

    private val _detailCashIn = MutableLiveData<TransactionDetailModel>()
    val detailCashIn: LiveData<TransactionDetailModel> = _detailCashIn

    private val _errorData = MutableLiveData<Boolean>()
    val errorData: LiveData<Boolean> = _errorData

    /**
     * Results arrive asynchronously through postValue, so callers observe both LiveData fields;
     * errorData is only ever set to true here and is never reset.
     */
    fun getDetailCashIn(hugoId: String) {
        viewModelScope.launch {
            try {
                val response = transactionsRepository.getDetailCashIn(hugoId)
                if (response.isSuccessful) {
                    response.body()?.let { data ->
                        if (data.code == 200) {
                            _detailCashIn.postValue(data)
                        } else {
                            _errorData.postValue(true)
                        }
                    } ?: run {
                        _errorData.postValue(true)
                    }
                } else {
                    _errorData.postValue(true)
                }
            } catch (e:Exception){
                _errorData.postValue(true)
            }

        }
    }
}
