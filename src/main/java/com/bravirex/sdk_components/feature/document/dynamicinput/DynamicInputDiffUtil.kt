/*
 * Supplies the list's diff rules: models are the same row when their inputs share an id, and
 * unchanged when isSameItem holds and showError and isValid both match.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput

import androidx.recyclerview.widget.DiffUtil
import com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputViewModel.UiModel

internal object DynamicInputDiffUtil {
    val diffCallback = object : DiffUtil.ItemCallback<UiModel>() {
        override fun areContentsTheSame(
            oldItem: UiModel,
            newItem: UiModel,
        ): Boolean =
            oldItem.input.isSameItem(newItem.input)
                && oldItem.showError == newItem.showError
                && oldItem.isValid == newItem.isValid


        override fun areItemsTheSame(oldItem: UiModel, newItem: UiModel): Boolean =
            oldItem.input.getId() == newItem.input.getId()
    }
}
