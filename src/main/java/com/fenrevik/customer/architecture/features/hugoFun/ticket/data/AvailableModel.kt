/*
 * Parcelable data model for one bookable date or time slot of an experience, holding display text,
 * enable, space and privacy flags, a ticket count, a currency, a minimum amount and a price list.
 * A companion invoke accepts the ticket and date screens' alternate parameter names and forwards
 * everything positionally to the constructor. The selection flag is kept as an ObservableBoolean,
 * which notifies registered callbacks whenever its value is set.
 */
package com.fenrevik.customer.architecture.features.hugoFun.ticket.data

import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import com.fenrevik.customer.architecture.data.models.Currency
import com.fenrevik.customer.architecture.data.models.ExperiencePriceModel
import com.fenrevik.customer.architecture.presentation.data.models.Model
import kotlinx.parcelize.Parcelize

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
) : Model, Parcelable {
    /**
     * Each alias parameter defaults to the earlier parameter it stands for, so callers can use
     * either name. When both are passed the alias wins: date = "5" with title = "6" gives date
     * "6". Aliases must stay after their sources, because a default may only refer to earlier
     * parameters. The constructor call is positional, so its argument order must follow the field
     * order. selection is wrapped in a new ObservableBoolean, so no two models built here share
     * one flag.
     */
    companion object {
        /**
         * The names the ticket and date screens give the fields: `title` the date text, `time` the
         * hour, `isAvailable` enable, `fullDate` the calendar date a tap hands on, `tickets` the
         * prices, `countTicket` the count, `currencyCode` the currency; `selection` as a plain flag.
         */
        operator fun invoke(
            id: String = "",
            date: String? = "",
            hour: String? = "",
            day: String? = "",
            month: String? = "",
            enable: Boolean? = false,
            idExp: String? = "",
            calendar: String? = "",
            space: Boolean? = false,
            name: String? = "",
            image: String? = "",
            amountCount: Float? = 0.0f,
            currency: Currency? = null,
            scheduleFormatted: String? = "",
            isPrivate: Boolean? = false,
            amountMin: Double? = 0.0,
            prices: List<ExperiencePriceModel>? = ArrayList(),
            selection: Boolean = false,
            title: String? = date,
            time: String? = hour,
            isAvailable: Boolean? = enable,
            fullDate: String? = calendar,
            tickets: List<ExperiencePriceModel>? = prices,
            countTicket: Float? = amountCount,
            currencyCode: Currency? = currency
        ): AvailableModel = AvailableModel(
            id, title, time, day, month, isAvailable, idExp, fullDate, space, name, image, countTicket,
            currencyCode, scheduleFormatted, isPrivate, amountMin, tickets, ObservableBoolean(selection)
        )
    }
}
