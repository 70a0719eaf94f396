/*
 * Bottom sheet that lists categories through an Epoxy controller built from a Koin-injected view
 * model, which receives this sheet's properties model as its parameter. setBindingVariables
 * attaches the controller, gives it model.categories and removes the shimmer. The sheet closes
 * whenever the view model's isDismissDialog flow emits.
 */
package com.fenrevik.customer.architecture.features.feed.ui.dialogs.categories

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.feed.data.models.CategoriesPropertiesModel
import com.fenrevik.customer.architecture.features.feed.epoxy.FeedCategoriesEpoxyController
import com.fenrevik.customer.architecture.presentation.utils.dialog.BaseBottomSheetDialogFragment
import com.fenrevik.customer.architecture.presentation.utils.epoxy.epoxyInject
import com.fenrevik.customer.databinding.BottomSheetDialogFeedCategoriesBinding
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class BottomSheetDialogFeedCategories(
    override val model: CategoriesPropertiesModel = CategoriesPropertiesModel(categories = emptyList()) { _, _ -> }
) : BaseBottomSheetDialogFragment<
        BottomSheetDialogFeedCategoriesBinding,
        CategoriesPropertiesModel
        >(R.layout.bottom_sheet_dialog_feed_categories) {

    // Created lazily on first access, with the same properties model passed to show.
    private val viewModel: BottomSheetDialogFeedCategoriesViewModel by inject(
        mode = LazyThreadSafetyMode.SYNCHRONIZED,
        parameters = {
            parametersOf(model)
        }
    )

    private val controller: FeedCategoriesEpoxyController by epoxyInject {
        viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val dismissDialog = viewModel.isDismissDialog
        // Collection is tied to the view lifecycle, so it ends with the view. Every emission
        // dismisses, whatever its value.
        viewLifecycleOwner.lifecycleScope.launch {
            dismissDialog.collect {
                dismiss()
            }
        }
    }

    override fun setBindingVariables() {
        binding.setRecyclerController(controller)
        // The list comes straight from the properties model, not from the view model.
        controller.setData(model.categories)
        binding.epoxyRecyclerCategories.removeShimmer()
    }

    companion object {

        const val TAG = "CATEGORIES_DIALOG"

        fun show(
            manager: FragmentManager,
            props: CategoriesPropertiesModel
        ): BottomSheetDialogFeedCategories {
            // Builds the sheet with the given properties and shows it under TAG, returning the
            // shown instance.
            return BottomSheetDialogFeedCategories(props).apply {
                show(
                    manager,
                    TAG
                )
            }
        }

    }

}
