/*
 * Bundles client, payment type and request metadata; api defaults to V1, lang to es.
 */
package com.fenrevik.customer.architecture.data.parse.params

data class SaveLastPaymentTypeParams(val clientId: String = "", val paymentType: String = "", val api: String = "V1",
                                     val build: Int = 0, val app: String = "", val lang : String = "es")
