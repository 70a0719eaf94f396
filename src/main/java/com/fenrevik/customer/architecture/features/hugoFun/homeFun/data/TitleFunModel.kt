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
    val categories: List<CategoryModel> = emptyList(),
    val isVisibleCat: Boolean = false
) : Model {
    companion object {
        /**
         * The names the screens give the same fields: `name`/`labelTitle` the title, `idGroup` the
         * group id that the title's click opens (idExp), `filterCategory` its categories,
         * `idSection`/`tag` the design type, `hasAction` the arrow, `typeModel` the row id.
         */
        operator fun invoke(
            id: String = "",
            dark: Boolean = false,
            arrow: Boolean = false,
            idExp: String = "",
            title: String = "",
            designType: String = "",
            categories: List<CategoryModel> = emptyList(),
            isVisibleCat: Boolean = false,
            typeModel: String = id,
            hasAction: Boolean = arrow,
            idGroup: String = idExp,
            name: String = title,
            labelTitle: String = name,
            idSection: String = designType,
            tag: String = idSection,
            filterCategory: List<CategoryModel> = categories
        ): TitleFunModel = TitleFunModel(
            typeModel, dark, hasAction, idGroup, labelTitle, tag, filterCategory, isVisibleCat
        )
    }
}
