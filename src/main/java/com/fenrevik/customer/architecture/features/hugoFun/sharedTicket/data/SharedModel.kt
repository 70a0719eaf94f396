package com.fenrevik.customer.architecture.features.hugoFun.sharedTicket.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property; explicit nulls survive despite empty-string
 * defaults.
 */
@Parcelize
data class SharedModel(
    val nameContact: String? = "",
    val titleExp: String? = "",
    val count: String? = "",
    val shared: String = "ORDER"
) : Parcelable {
    companion object {
        /** The names the tickets history gives the contact (`client`), experience (`event`), count (`ticket`) and kind (`status`). */
        operator fun invoke(
            client: String? = "",
            event: String? = "",
            ticket: String? = "",
            status: String = "ORDER"
        ): SharedModel = SharedModel(client, event, ticket, status)
    }
}
