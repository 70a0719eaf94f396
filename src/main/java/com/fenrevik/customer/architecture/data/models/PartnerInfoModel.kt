/*
 * Wraps one PartnerInfo in a response envelope with a success flag, message and code, and exposes
 * an id to satisfy Model.
 */
package com.fenrevik.customer.architecture.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class PartnerInfoModel(override val id: String = "",
                            val success: Boolean = false,
                            val message: String = "",
                            val code: Int = 0,
                            val data: PartnerInfo = PartnerInfo()): Model
