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
) : Model, Parcelable {
    companion object {
        /**
         * The names the benefits screen gives the fields: `description` the subtitle,
         * `diliveryTime` the detail, `isInfoDeliver` the info icon, `hasCredits` the arrow,
         * `credits` the credit list; `img` repeats the title, which the row already shows.
         */
        operator fun invoke(
            id: String = "",
            img: String = "",
            icon: String = "",
            title: String = img,
            description: String = "",
            diliveryTime: String = "",
            isInfoDeliver: Boolean = false,
            hasCredits: Boolean = true,
            credits: List<BenefitCreditModel> = emptyList()
        ): BenefitModel = BenefitModel(
            id, icon, title, description, diliveryTime, isInfoDeliver, hasCredits, credits
        )
    }
}
