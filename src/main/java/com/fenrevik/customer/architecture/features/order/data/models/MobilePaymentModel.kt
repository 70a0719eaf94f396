/*
 * Holds mobile payment form state in observable fields, which update methods fill from untyped
 * arguments. Each update method ignores arguments of the wrong type. Text input goes to
 * amountEntered, phoneInit and phone, and a bank choice goes to bank and positionBank. The amount
 * Double and the adapter are left untouched by these methods.
 */
package com.fenrevik.customer.architecture.features.order.data.models

import android.widget.AdapterView

import androidx.databinding.ObservableField

import com.fenrevik.customer.architecture.features.order.ui.process.BankArrayAdapter
import com.fenrevik.customer.architecture.presentation.data.models.Model

/**
 * The id defaults to a fixed constant rather than an empty string. positionBank starts at -1 and
 * stays there until updateBank accepts a selection, and adapter has no default instance.
 */
data class MobilePaymentModel(override val id: String = "MOBILE_PAYMENT",
                              var phoneInit: ObservableField<String> = ObservableField(""),
                              var phone: ObservableField<String> = ObservableField(""),
                              var day: ObservableField<String> = ObservableField(""),
                              var month: ObservableField<String> = ObservableField(""),
                              var year: ObservableField<String> = ObservableField(""),
                              var amountEntered: ObservableField<String> = ObservableField(""),
                              var amount: Double = 0.0, // Números decimales
                              var amountMessage: ObservableField<String> = ObservableField(""),
                              var adapter: ObservableField<BankArrayAdapter>? = null,
                              var bank: ObservableField<BankModel> = ObservableField(BankModel()),
                              var positionBank: ObservableField<Int> = ObservableField(-1)) : Model {

    /**
     * Actualizar monto
     *
     * @param text nuevo monto
     */
    fun updateAmountEntered(text: Any?) {
        // Only CharSequence input is stored, as a String, so null or any other type leaves
        // amountEntered unchanged.
        if (text != null && text is CharSequence) {
            amountEntered.set(text.toString())
        }
    }

    /**
     * Actualizar bank
     *
     * @param parent AdapterView de bancos
     * @param position posición del banco seleccionado
     */
    fun updateBank(parent: Any?, position: Any?) {
        // All three checks must pass, or neither field changes: parent must be an AdapterView,
        // position an Int, and the item at that position a BankModel.
        if (parent is AdapterView<*> && position is Int && parent.adapter.getItem(position) is BankModel) {
            bank.set(parent.adapter.getItem(position) as BankModel)
            // The bank and its index are set together, so they describe the same selection after
            // each accepted call.
            positionBank.set(position)
        }
    }

    /**
     * Actualizar número telefónico
     *
     * @param text número telefónico
     */
    fun updatePhone(text: Any?) {
        // The same string is written to both phoneInit and phone, so after this call the two hold
        // equal values.
        if (text != null && text is CharSequence) {
            phoneInit.set(text.toString())
            phone.set(text.toString())
        }
    }
}
