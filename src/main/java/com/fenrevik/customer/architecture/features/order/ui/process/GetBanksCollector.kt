/*
 * Turns a successful bank-list response into bank models and hands them to the view model with the
 * position of the bank already chosen for mobile payment. A failed response shows the snackbar.
 */
package com.fenrevik.customer.architecture.features.order.ui.process

import com.fenrevik.customer.architecture.data.models.BanksPaymentResponse
import com.fenrevik.customer.architecture.features.order.data.models.BankModel
import kotlinx.coroutines.flow.FlowCollector

class GetBanksCollector(private val viewModel: OrderProcessViewModel) :
    FlowCollector<BanksPaymentResponse> {
    override suspend fun emit(value: BanksPaymentResponse) {

        when (value.success) {
            true -> {
                val banks = mutableListOf<BankModel>()
                // Stays -1 when no listed code matches the chosen bank's id, or no bank is chosen;
                // if codes repeat, the last match wins.
                var indexSelected = -1
                value.data.bankList.forEachIndexed { index, bank ->

                    banks.add(BankModel(bank.code, bank.name))

                    if (viewModel.currentSectionsSelected.mobilePayment.bank.get()?.id == bank.code)
                        indexSelected = index

                }

                viewModel.setBankList(banks, indexSelected)
               }
            else -> viewModel.setSnackBarMessage()
        }
    }
}
