package com.fenrevik.customer.architecture.features.hugoFun.homeFun.data

import com.fenrevik.customer.architecture.presentation.data.models.Model

/**
 * Equality compares every field, categories included, so a change to any category makes two titles
 * unequal.
 */
data class TitleFunModel(
    override val id: String = "",
    val dark: Boolean = false,
    val arrow: Boolean = false,
    val idExp: String = "",
    val title: String = "",
    val designType: String = "",
    val categories: List<CategoryModel> = emptyList()
) : Model
