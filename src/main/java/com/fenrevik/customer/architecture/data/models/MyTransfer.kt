/*
 * Holds one transfer record as a parcelable Model. It carries route names, a price name, a
 * quantity, ticket strings, a type and date parts. Every field has a default, so it can be built
 * with no arguments.
 */
package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable
import com.fenrevik.customer.architecture.presentation.data.models.Model
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyTransfer(
    override val id: String = "",
    val detail: DetailTransfer? = null,
    val fromName: String? = "",
    val toName: String? = "",
    val priceName: String? = "",
    val quantity: Int = 0,
    val tickets: List<String> = ArrayList(),
    val type: String? = "",
    val day: String? = "",
    val month: String? = "",
    val dayWeek: String? = "",
    val date: String? = "",

    ) : Model, Parcelable {
    /**
     * The constructor order is day, month, dayWeek, date, so invoke maps dateFunDay to day,
     * dateMonth to month and dateFun to dayWeek. For example, MyTransfer(dateFunDay = "5") yields
     * day = "5".
     */
    companion object {
        /** The names the tickets history gives the day (`dateFunDay`), month (`dateMonth`) and weekday (`dateFun`). */
        operator fun invoke(
            id: String = "",
            detail: DetailTransfer? = null,
            fromName: String? = "",
            toName: String? = "",
            priceName: String? = "",
            quantity: Int = 0,
            tickets: List<String> = ArrayList(),
            type: String? = "",
            date: String? = "",
            dateFunDay: String? = "",
            dateMonth: String? = "",
            dateFun: String? = ""
        ): MyTransfer = MyTransfer(
            id, detail, fromName, toName, priceName, quantity, tickets, type, dateFunDay, dateMonth,
            dateFun, date
        )
    }
}
