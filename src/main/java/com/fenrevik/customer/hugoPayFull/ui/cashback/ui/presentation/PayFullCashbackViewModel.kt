/*
 * Fetches a cashback promotion's details and the client's general cashback info from the
 * repository. Each call returns a LiveData that runs on the IO dispatcher and emits Loading, then
 * the repository's result.
 */
package com.fenrevik.customer.hugoPayFull.ui.cashback.ui.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.fenrevik.customer.common.Loading
import com.fenrevik.customer.common.Result
import com.fenrevik.customer.hugoPayFull.ui.cashback.model.Cashback
import com.fenrevik.customer.hugoPayFull.ui.cashback.model.CashbackPromotionDetail
import com.fenrevik.customer.hugoPayFull.ui.cashback.repository.PayFullCashbackRepository
import com.fenrevik.customer.managers.HugoUserManager

import kotlinx.coroutines.Dispatchers

class PayFullCashbackViewModel(private val mRepository: PayFullCashbackRepository,
                               private val mUserManager: HugoUserManager) : ViewModel()
{
    fun getPromotionInfo(cashbackId: String): LiveData<Result<CashbackPromotionDetail>> = liveData(Dispatchers.IO) {
       emit(Loading)
       emit(mRepository.getPromotionInfo(cashbackId, mUserManager.country!!))
    }

    fun getGeneralInfo(): LiveData<Result<Cashback>> = liveData(Dispatchers.IO) {
        emit(Loading)
        // The user manager must have a client id, country and current territory set; each !!
        // throws if its value is null.
        emit(mRepository.getGeneralInfo(mUserManager.clientId!!, mUserManager.country!!, mUserManager.currentTerritory!!))
    }
}
