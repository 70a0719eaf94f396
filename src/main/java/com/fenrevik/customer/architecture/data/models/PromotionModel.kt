/*
 * Pairs a label with a value, both strings defaulting to empty, under Model's id.
 */
package com.fenrevik.customer.architecture.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class PromotionModel(override val id: String = "",
                          val label:String = "",
                          val value:String = ""): Model
