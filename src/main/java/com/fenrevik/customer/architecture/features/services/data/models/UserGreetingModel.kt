/*
 * Carries a greeting and photo string plus a string-resource id for the helper text, which
 * defaults to the service selection message.
 */
package com.fenrevik.customer.architecture.features.services.data.models

import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.presentation.data.models.Model

data class UserGreetingModel(
    override val id: String = "",
    val greeting: String = "",
    val helping: Int = R.string.service_label_message_selection,
    val photo: String = ""
) : Model
