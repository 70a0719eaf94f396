/*
 * Holds the state of a mobile payment form: observable bank, phone and typed-amount fields for
 * data binding, plus the order amount, exchange rate, date and bank list. Helper methods build the
 * bank adapter and turn amounts into BigDecimal values.
 */
package com.fenrevik.customer.architecture.features.order.data.models

import android.content.Context

import androidx.databinding.ObservableField

import com.fenrevik.customer.architecture.features.order.ui.process.BankArrayAdapter

import java.math.BigDecimal
import java.util.Calendar

data class MobilePaymentPropiertiesModel(
    var bank : ObservableField<BankModel> = ObservableField(BankModel()),
    var phone : ObservableField<String> = ObservableField(""),
    var amountEntered : ObservableField<String> = ObservableField(""),
    var date : Calendar = Calendar.getInstance(),
    var orderAmount: Double = 0.0,
    var rate: Double = 0.0,
    var bankList: List<BankModel> = arrayListOf()
) {
    fun getAdapter(context: Context) = BankArrayAdapter(context, bankList)

    /**
     * Multiplies the order amount by the rate and rounds to two places with half-even rounding, so
     * 12.345 at rate 1.0 gives 12.34.
     */
    fun getAmountConverted() =
        orderAmount.toBigDecimal().multiply(rate.toBigDecimal()).setScale(2, BigDecimal.ROUND_HALF_EVEN)

    /**
     * Empty text gives zero. Any other text must be a valid decimal, or the BigDecimal constructor
     * throws NumberFormatException.
     */
    fun getAmountEnteded() =
        "${amountEntered.get()}".let { amount ->
            if (amount.isEmpty()) BigDecimal("0") else BigDecimal(amount)
        }
}
