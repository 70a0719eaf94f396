/*
 * Message data whose Gson keys sub_heading, paragraph and sub_paragraph fill title, description
 * and greeting.
 */
package com.fenrevik.customer.architecture.features.success.data.models

import androidx.databinding.ObservableField
import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.presentation.data.models.Model

data class MessageModel(
    override val id: String = "",
    @SerializedName("sub_heading") val title: String = "",
    @SerializedName("paragraph") val description: String = "",
    @SerializedName("sub_paragraph") val greeting: String = "",
    val firstButtonText :  ObservableField<String> = ObservableField(),
    val secondButtonText : ObservableField<String> = ObservableField(),
    val isEndLoading : Boolean = true
) : Model
