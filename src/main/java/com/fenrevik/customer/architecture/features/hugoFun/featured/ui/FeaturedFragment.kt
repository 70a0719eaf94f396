/*
 * Shows the featured list screen on top of BaseListFragment, which receives the view model class,
 * layout, navigation arguments and an Epoxy controller from this class. Besides the base
 * observers, it watches two view model LiveData values for as long as the view lives. A non-null
 * result message appears in a snackbar on the master view, and a true login flag opens a dialog
 * through callDialogFromNav.
 */
package com.fenrevik.customer.architecture.features.hugoFun.featured.ui

import androidx.annotation.LayoutRes
import androidx.navigation.fragment.navArgs
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.hugoFun.featured.epoxy.FeaturedEpoxyController
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.CategoryModel
import com.fenrevik.customer.architecture.presentation.base.list.fragment.BaseListFragment
import com.fenrevik.customer.architecture.presentation.utils.epoxy.epoxyInject
import com.fenrevik.customer.common.extensions.callDialogFromNav
import com.fenrevik.customer.common.extensions.snackbar
import com.fenrevik.customer.databinding.FragmentFeaturedBinding

/**
 * Fragment that shows the featured list.
 */
class FeaturedFragment :
    BaseListFragment<FeaturedViewModel, FragmentFeaturedBinding>() {


    override val viewModelClass = FeaturedViewModel::class

    @LayoutRes
    override val viewLayout = R.layout.fragment_featured

    override val arguments: FeaturedFragmentArgs by navArgs()

    override val listController: FeaturedEpoxyController by epoxyInject(getLazyViewModel())

    var data: List<CategoryModel> = listOf()


    /**
     * Observes the login request and shows the login or register dialog.
     */
    private fun observerLogin() {
        // Observing with viewLifecycleOwner ties the subscription to the view, so it ends when the
        // view is destroyed and does not pile up when the view is re-created.
        viewModel.showLoger.observe(viewLifecycleOwner) {
            // Only a true value opens the dialog; null and false are ignored.
            if (it == null || it == false) return@observe
            callDialogFromNav(requireActivity(), "hugoFun")
        }
    }

    /**
     * Observes result messages and shows them in a snackbar.
     */
    private fun observerResult() {
        viewModel
            .notResult.observe(viewLifecycleOwner, {
                if (it == null) {
                    return@observe
                }
                binding.master.snackbar(it, true)
            })
    }

    /**
     * The super call registers the base observers first; without it only these two observers would
     * run.
     */
    override fun setAdditionalObservers() {
        super.setAdditionalObservers()
        observerResult()
        observerLogin()
    }
}
