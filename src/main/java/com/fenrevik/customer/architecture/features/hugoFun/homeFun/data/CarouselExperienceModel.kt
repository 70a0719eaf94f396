/*
 * Describes a carousel of experiences; here topBottomPadding comes before itemSpacing, the reverse
 * of the category, creator and discover carousels, so positional arguments must follow this order.
 */
package com.fenrevik.customer.architecture.features.hugoFun.homeFun.data

import com.fenrevik.customer.architecture.data.models.ExperienceModel
import com.fenrevik.customer.architecture.presentation.data.models.CarouselModel

data class CarouselExperienceModel(
    override val id: String = "",
    val experiences: List<ExperienceModel> = mutableListOf(),
    override val startEndPadding: Int = 0,
    override val topBottomPadding: Int = 0,
    override val itemSpacing: Int = 0,
) : CarouselModel {
    /**
     * A call that names items cannot match the constructor, so it resolves here. This invoke then
     * forwards its arguments positionally in the constructor's own order.
     */
    companion object {
        /** The ticket screen names the experiences `items`. */
        operator fun invoke(
            id: String = "",
            items: List<ExperienceModel> = mutableListOf(),
            startEndPadding: Int = 0,
            topBottomPadding: Int = 0,
            itemSpacing: Int = 0
        ): CarouselExperienceModel = CarouselExperienceModel(id, items, startEndPadding, topBottomPadding, itemSpacing)
    }
}
