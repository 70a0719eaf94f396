/*
 * Mutable holder of partner, payment, address, product and total values, each stored as a string
 * that defaults to empty.
 */
package com.fenrevik.customer.architecture.features.order.data.models

data class DetailOrderPreCancel (
    var namePartner: String = "",
    var categoryPartner: String = "",
    var logoPartner: String = "",
    var paymentType: String = "",
    var paymentTypeIconUrl: String = "",
    var paymentTypeIcon: String = "",
    var addressUser: String = "",
    var numerProduct: String = "",
    var totalAmount: String = ""
)
