/*
 * Shows the ticket search screen by giving BaseListFragment its layout, view model class,
 * navigation arguments and an Epoxy list controller built from the lazily obtained view model.
 * Once the base observers are set up, it also watches the view model's clearEdit value to empty
 * the search field, and it calls the keyboard helper on that field.
 */
package com.fenrevik.customer.architecture.features.hugoFun.search

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.hugoFun.filter.BottomSheetDialogFilters
import com.fenrevik.customer.architecture.features.hugoFun.filter.data.TicketFiltersPropertiesModel
import com.fenrevik.customer.architecture.features.hugoFun.search.epoxy.SearchEpoxyController
import com.fenrevik.customer.architecture.presentation.base.list.fragment.BaseListFragment
import com.fenrevik.customer.architecture.presentation.utils.epoxy.epoxyInject
import com.fenrevik.customer.common.extensions.hideorShowKeyboard
import com.fenrevik.customer.databinding.FragmentTicketSearchBinding

class SearchTicketFragment : BaseListFragment<SearchTicketViewModel, FragmentTicketSearchBinding>() {
    override val viewLayout = R.layout.fragment_ticket_search

    override val arguments: SearchTicketFragmentArgs by navArgs()

    override val viewModelClass = SearchTicketViewModel::class

    override val listController: SearchEpoxyController by epoxyInject(getLazyViewModel())

    private fun observerClear() {
        viewModel.clearEdit
            .observe(
                viewLifecycleOwner,
                {
                    it?.let {
                        // Null and false are ignored; only true clears the text.
                        if (it) {
                            binding.editSearch.setText("")
                        }
                    }
                },
            )
    }

    // Nothing is restored from the saved state, so the bundle is emptied after saving
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.clear()
    }

    override fun setAdditionalObservers() {
        // Runs first, so the base observers are registered before the clear observer is added.
        super.setAdditionalObservers()
        observerClear()
        binding.editSearch.hideorShowKeyboard(false)
    }

    private fun showBottomSheetDialogServicesByVertical(properties: TicketFiltersPropertiesModel) {
        BottomSheetDialogFilters.show(
            childFragmentManager,
            properties,
        )
    }
}
