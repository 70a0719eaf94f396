/*
 * Groups partner rows under a title and type; every field defaults to empty, and id fulfils Model.
 */
package com.fenrevik.customer.architecture.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class SectionModel(
    override val id: String = "",
    val title: String = "",
    val type: String = "",
    val rows: List<DataPartnerModel> = listOf()
) : Model
