/*
 * Parcelable data model holding a ticket availability flag, an amount and a name, with a companion
 * invoke that builds it from the ticket screen's parameter names.
 */
package com.fenrevik.customer.architecture.features.hugoFun.ticket.data

import android.os.Parcelable
import com.fenrevik.customer.architecture.presentation.data.models.Model
import kotlinx.parcelize.Parcelize

@Parcelize
data class AvailabilityModel(
    override val id: String = "",
    val available: Boolean = true,
    val amount: String = "",
    val name: String = ""
) : Model, Parcelable {
    companion object {
        /** The ticket screen's names: `soldOut` (true while tickets can be bought), `price`, `message`. */
        operator fun invoke(soldOut: Boolean = true, price: String = "", message: String = ""): AvailabilityModel =
            AvailabilityModel(available = soldOut, amount = price, name = message)
    }
}
