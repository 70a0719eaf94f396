/*
 * Gson-mapped content for a process message: headings, paragraphs and two button actions, with
 * snake_case JSON keys mapped onto fields. It satisfies Model through id, and every field has a
 * default.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.presentation.data.models.Model

data class ProcessMessageModel(
    override val id: String = "",
    @SerializedName("sub_heading") val subHeading: String = "",
    val heading: String = "",
    val paragraph: String = "",
    @SerializedName("sub_paragraph") val subParagraph: String = "",
    @SerializedName("btn_request") val buttonRequest: ButtonActionModel = ButtonActionModel(),
    @SerializedName("btn_tracking") val buttonTracking: ButtonActionModel = ButtonActionModel()
) : Model
