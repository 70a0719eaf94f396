/*
 * One benefit entry, with image, amount, partner, duration and description all kept as strings.
 */
package com.fenrevik.customer.architecture.data.models

data class BenefitContentModel(
    val img: String = "",
    val amount: String = "",
    val partner: String = "",
    val duration: String = "",
    val description: String = ""
)
