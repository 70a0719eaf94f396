/*
 * Describes one selectable product option with its price and a checked flag, which defaults to
 * false.
 */
package com.fenrevik.customer.architecture.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class ProductOptionModel(override val id:String="",
                              val price: Double=0.0,
                              val name: String="",
                              val checked: Boolean=false
):Model
