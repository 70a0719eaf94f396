package com.fenrevik.customer.architecture.features.hugoFun.ticket.data

import com.fenrevik.customer.architecture.presentation.data.models.Model

/**
 * Un modelo de datos que representa las reseñas de un servicio
 */
data class ReviewModel(
    override val id: String = "",
    val title: String = ""
) : Model
