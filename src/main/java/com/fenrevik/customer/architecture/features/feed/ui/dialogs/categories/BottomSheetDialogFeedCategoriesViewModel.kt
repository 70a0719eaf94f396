/*
 * Backs the feed category bottom sheet. A click on a category row is passed to the listener held
 * in the given properties. After that, a dismiss signal is emitted on a shared flow for the dialog
 * to collect.
 */
package com.fenrevik.customer.architecture.features.feed.ui.dialogs.categories

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.fenrevik.customer.architecture.features.feed.data.models.CategoriesPropertiesModel
import com.fenrevik.customer.architecture.features.feed.epoxy.FeedEpoxyEvent
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.ListViewModel
import com.fenrevik.customer.architecture.presentation.data.models.Model
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.EpoxyOnClickEvent
import com.fenrevik.customer.architecture.presentation.utils.extensions.launch

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class BottomSheetDialogFeedCategoriesViewModel(private val properties: CategoriesPropertiesModel):ListViewModel() {

    /**
     * This flow has no replay or buffer, so a true emitted while nothing is collecting is lost.
     * The dialog must be collecting before a category is clicked.
     */
    private val _isDismissDialog = MutableSharedFlow<Boolean>()
    val isDismissDialog: SharedFlow<Boolean> = _isDismissDialog

    override val listLiveData: LiveData<List<Model>> = liveData {
    }

    override val event: (EpoxyOnClickEvent) -> Unit =
        { clickEvent: EpoxyOnClickEvent ->
            when (clickEvent) {
                is FeedEpoxyEvent.SelectCategory -> {
                    // The listener gets the category name and id synchronously, before the dismiss
                    // emission is even launched.
                    properties.onClickCategoryListener.invoke(clickEvent.name,clickEvent.categoryId)
                    launch(this) {
                        _isDismissDialog.emit(true)
                    }
                }
                else -> {
                }
            }
        }
}
