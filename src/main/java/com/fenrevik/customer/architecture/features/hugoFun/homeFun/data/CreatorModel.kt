/*
 * Pairs an id with an image held as an Int that defaults to 0.
 */
package com.fenrevik.customer.architecture.features.hugoFun.homeFun.data

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class CreatorModel (
    override val id: String = "",
    val image: Int = 0
) : Model
