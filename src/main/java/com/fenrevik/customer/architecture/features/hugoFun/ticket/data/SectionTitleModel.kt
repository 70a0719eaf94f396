/*
 * Holds a Parcelable section-title row; its companion `invoke` builds the same model but accepts
 * the shown-text flag under three names.
 */
package com.fenrevik.customer.architecture.features.hugoFun.ticket.data

import android.os.Parcelable
import com.fenrevik.customer.architecture.presentation.data.models.Model
import kotlinx.parcelize.Parcelize

@Parcelize
data class SectionTitleModel(
    override val id: String = "",
    val type: Int = 1,
    val title: String = "",
    val showText: Boolean = true,
    val space: Boolean = false
) : Model, Parcelable {
    /**
     * Each flag defaults to the one before it, so `visible` overrides `hasMore`, which overrides
     * `showText`; e.g. invoke(showText = true, hasMore = false) stores showText = false.
     */
    companion object {
        /** The names the ticket and history screens give the shown "more" text: `hasMore`, `visible`. */
        operator fun invoke(
            id: String = "",
            type: Int = 1,
            title: String = "",
            showText: Boolean = true,
            space: Boolean = false,
            hasMore: Boolean = showText,
            visible: Boolean = hasMore
        ): SectionTitleModel = SectionTitleModel(id, type, title, visible, space)
    }
}
