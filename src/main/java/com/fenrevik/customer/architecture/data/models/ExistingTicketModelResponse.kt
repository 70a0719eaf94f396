/*
 * Holds one nullable Boolean, userTickets, which defaults to false when omitted.
 */
package com.fenrevik.customer.architecture.data.models

data class ExistingTicketModelResponse(
    val userTickets: Boolean? = false
)
