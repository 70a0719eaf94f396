package com.fenrevik.customer.architecture.presentation.base.fragment

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import com.fenrevik.customer.architecture.presentation.base.viewmodel.BaseViewModel

/**
 * Carries out the navigation that its view model asks for.
 */
abstract class BaseNavigationFragment<VM : BaseViewModel> : BaseViewModelFragment<VM>(), Observer {

    override fun setObservers() {
        viewModel.navigationLiveData.observe(viewLifecycleOwner) { directions ->
            if (directions != null) {
                findNavController().navigate(directions)
            } else {
                setFragmentNavigationResult()
                popBackStack()
            }
        }
    }

    /** Goes back one screen; the last screen of the graph finishes its activity. */
    open fun popBackStack() {
        if (!findNavController().popBackStack()) requireActivity().finish()
    }

    /** Leaves a result for the screen below before going back to it. */
    open fun setFragmentNavigationResult() {}

    /** The activity the screen is attached to, as the screens name it; null once detached. */
    val lifecycleActivity: FragmentActivity? get() = activity
}
