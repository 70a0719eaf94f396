/*
 * Describes a button: Gson fills send from key send_me_to and buttonLabel from btn_label, while
 * visible defaults to false.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.presentation.data.models.Model

data class ButtonActionModel (
    override val id: String = "",
    @SerializedName("send_me_to")
    val send: String = "",
    @SerializedName("btn_label")
    val buttonLabel: String = "",
    val visible: Boolean = false
): Model
