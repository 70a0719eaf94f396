/*
 * Describes one category with its name, image, icon, experiences and banners, plus a selection
 * flag that data-binding views can observe and flip.
 */
package com.fenrevik.customer.architecture.features.hugoFun.homeFun.data

import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import com.fenrevik.customer.architecture.data.models.BannerModelFun
import com.fenrevik.customer.architecture.data.models.ExperienceModel
import com.fenrevik.customer.architecture.data.models.Icon
import com.fenrevik.customer.architecture.data.models.Image
import com.fenrevik.customer.architecture.presentation.data.models.Model
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryModel (
    override val id: String = "",
    val name: String? = "",
    val image: Image? = null,
    val icon: Icon? = null,
    val experiences: List<ExperienceModel> = emptyList(),
    val banners: BannerModelFun? = null,
    val selection: ObservableBoolean = ObservableBoolean(false)
) : Model, Parcelable
