package com.fenrevik.customer.architecture.features.hugoFun.ticket.data

import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import com.fenrevik.customer.architecture.data.models.Currency
import com.fenrevik.customer.architecture.data.models.ExperiencePriceModel
import com.fenrevik.customer.architecture.presentation.data.models.Model
import kotlinx.parcelize.Parcelize

/**
 * Nullable fields are null only when passed explicitly. Each new instance gets its own selection
 * flag, but copy() reuses the same ObservableBoolean, so toggling selection on a copy also changes
 * the original.
 */
@Parcelize
data class AvailableModel(
    override val id: String = "",
    val date     : String?              = "",
    val hour     : String?              = "",
    val day      : String?              = "",
    val month    : String?              = "",
    val enable   : Boolean?             = false,
    val idExp    : String?              = "",
    val calendar : String?              = "",
    val space    : Boolean?             = false,
    val name     : String?              = "",
    val image    : String?              = "",
    val amountCount : Float?            = 0.0f,
    val currency : Currency?            = null,
    val scheduleFormatted : String?     = "",
    val isPrivate : Boolean?            = false,
    val amountMin : Double?             = 0.0,
    val prices   : List<ExperiencePriceModel>?              = ArrayList(),
    val selection: ObservableBoolean    = ObservableBoolean(false)
) : Model, Parcelable
