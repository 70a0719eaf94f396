/*
 * Holds one invoice's billing details as a parcelable list item, with two observable flags for
 * item selection and row selection that bindings can watch; every field defaults to empty or
 * false.
 */
package com.fenrevik.customer.architecture.features.invoice.data

import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import com.fenrevik.customer.architecture.presentation.data.models.Model
import kotlinx.parcelize.Parcelize

@Parcelize
class InvoiceModel(
    override val id: String = "",
    val name: String = "",
    val nit: String = "",
    val address: String = "",
    val email: String = "",
    var isSelected: ObservableBoolean = ObservableBoolean(false),
    var isRowSelected: ObservableBoolean = ObservableBoolean(false)
) : Model, Parcelable
