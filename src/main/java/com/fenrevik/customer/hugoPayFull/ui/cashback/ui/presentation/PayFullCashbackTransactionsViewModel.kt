/*
 * Fetches filtered cashback transactions for the current client and flattens the returned sections
 * into one list of header, transaction and view-more rows for display. It also holds an info-panel
 * visibility flag that starts hidden and is exposed read-only through showPanelInfo.
 */
package com.fenrevik.customer.hugoPayFull.ui.cashback.ui.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.fenrevik.customer.common.Loading
import com.fenrevik.customer.common.Result
import com.fenrevik.customer.hugoPayFull.ui.cashback.model.CashbackTransactionItem
import com.fenrevik.customer.hugoPayFull.ui.cashback.model.CashbackTransactionItemType
import com.fenrevik.customer.hugoPayFull.ui.cashback.network.response.CashbackDetailSectionResponse
import com.fenrevik.customer.hugoPayFull.ui.cashback.repository.PayFullCashbackRepository
import com.fenrevik.customer.managers.HugoUserManager

import kotlinx.coroutines.Dispatchers

class PayFullCashbackTransactionsViewModel(private val mRepository: PayFullCashbackRepository, private val mUserManager: HugoUserManager): ViewModel()
{

    private val mShowPanelInfo = MutableLiveData<Boolean>(false)
    val showPanelInfo: LiveData<Boolean> = mShowPanelInfo

    fun getTransactions(params: CashbackTransactionsParameters): LiveData<Result<List<CashbackDetailSectionResponse>>> =  liveData(Dispatchers.IO){
        emit(Loading)
        // The user manager's client id must be set, since !! throws otherwise; the filter fields
        // pass through unchanged, nulls included.
        emit(mRepository.getTransactions(mUserManager.clientId!!, params.today, params.previousTransactions, params.startDate, params.endDate))
    }

    fun mapToSectionItems(sections: List<CashbackDetailSectionResponse>): List<CashbackTransactionItem>
    {
        val items = mutableListOf<CashbackTransactionItem>()
        // Each section gives a header row if it has a name and registers, then one row per
        // register, then a view-more row if flagged and non-empty; e.g. a named section with two
        // registers and viewMore true gives four rows, while one without registers gives none.
        sections.forEach { section ->

            if(section.section.isNotEmpty() && section.registers.isNotEmpty())
            {
                items.add(CashbackTransactionItem(CashbackTransactionItemType.SECTION, section.section, section.label))
            }

            section.registers.forEach {
                items.add(CashbackTransactionItem(CashbackTransactionItemType.TRANSACTION, transaction = it))
            }

            if(section.viewMore && section.registers.isNotEmpty())
            {
                items.add(CashbackTransactionItem(CashbackTransactionItemType.VIEW_MORE, section.section))
            }
        }

        return items
    }

    var isFiltering = false

    fun hidePaneInfo() {
        // postValue allows calls off the main thread; observers receive the value later on the
        // main thread.
        mShowPanelInfo.postValue(false)
    }

    fun showPanelInfo() {
        mShowPanelInfo.postValue(true)
    }
}
