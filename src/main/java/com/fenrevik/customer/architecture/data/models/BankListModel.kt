/*
 * Wraps the bank list under the id that Model requires; the list defaults to empty.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.presentation.data.models.Model

data class BankListModel(
    override val id: String = "",
    @SerializedName("bankList") val bankList: List<BankModel> = listOf()
): Model
