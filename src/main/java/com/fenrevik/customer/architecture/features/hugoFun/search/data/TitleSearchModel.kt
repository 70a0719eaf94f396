/*
 * Model holding a title and delete flag; unlike SearchModel, neither is nullable nor parcelable.
 */
package com.fenrevik.customer.architecture.features.hugoFun.search.data

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class TitleSearchModel(
    override val id: String ="",
    val title: String = "",
    val delete: Boolean = false,
): Model
