package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable
import com.fenrevik.customer.architecture.presentation.data.models.Model
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyExperience(
        override val id: String = "",
        val experience: Experience? = null,
        val order: String? = "",
        val status: String? = "",
        val ticketQuantity: Int = 0,
        val ticketSchedule: TicketSchedule? = null,
        val id_order: String? = "",
        val day: String? = "",
        val month: String? = "",
        val dayWeek: String? = "",
        val date: String? = "",
        val old: Boolean? = false
) : Model, Parcelable {
    companion object {
        /**
         * The names the tickets history gives the fields: `experienceComing` the order id,
         * `dateFunDay` the day, `dateMonth` the month, `dateFun` the weekday and hour, `valid` a
         * past (used or expired) ticket.
         */
        operator fun invoke(
            id: String = "",
            experience: Experience? = null,
            order: String? = "",
            status: String? = "",
            ticketQuantity: Int = 0,
            ticketSchedule: TicketSchedule? = null,
            date: String? = "",
            experienceComing: String? = "",
            dateFunDay: String? = "",
            dateMonth: String? = "",
            dateFun: String? = "",
            valid: Boolean? = false
        ): MyExperience = MyExperience(
            id, experience, order, status, ticketQuantity, ticketSchedule, experienceComing,
            dateFunDay, dateMonth, dateFun, date, valid
        )
    }
}
