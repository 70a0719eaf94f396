/*
 * A benefit section with an icon, titles and an optional detail, grouping its BenefitContentModel
 * entries in content.
 */
package com.fenrevik.customer.architecture.data.models

data class BenefitDataModel(
    val icon: String = "",
    val title: String = "",
    val subtitle: String = "",
    val detail: String? = "",
    val content: List<BenefitContentModel> = ArrayList()
)
