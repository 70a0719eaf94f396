package com.fenrevik.customer.architecture.features.hugoPrime.benefits.data

import android.os.Parcelable
import com.fenrevik.customer.architecture.presentation.data.models.Model
import kotlinx.parcelize.Parcelize

/**
 * Every field except benefitCreditlist has a default, so callers must always pass that list; it
 * stays reassignable after construction.
 */
@Parcelize
data class BenefitModel(
    override val id: String = "",
    val icon: String = "",
    val title: String = "",
    val subtitle: String = "",
    val detail: String = "",
    val informationIcon: Boolean = false,
    val arrowVisible: Boolean = true,
    var benefitCreditlist: List<BenefitCreditModel>
) : Model, Parcelable
