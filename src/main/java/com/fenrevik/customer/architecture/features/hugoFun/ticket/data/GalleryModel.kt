package com.fenrevik.customer.architecture.features.hugoFun.ticket.data

import android.os.Parcelable
import com.fenrevik.customer.architecture.presentation.data.models.Model
import kotlinx.parcelize.Parcelize

/**
 * Un modelo de datos que representa una imagen de la galeria
 */
@Parcelize
data class GalleryModel(
    override val id: String = "",
    val title: String = "",
    val url: String = ""
) : Model, Parcelable
