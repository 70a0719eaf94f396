package com.fenrevik.customer.architecture.presentation.base.list.fragment

import androidx.databinding.ViewDataBinding
import com.fenrevik.customer.architecture.presentation.base.fragment.BaseFragment
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.BaseListViewModel

/**
 * A screen that shows the list of its view model, with placeholder rows until it loads.
 */
abstract class ListFragment<VM : BaseListViewModel, LB : ViewDataBinding> : BaseFragment<VM, LB>() {

    /** The view model, read only when first used. */
    val lazyViewModel: Lazy<VM> = lazy { viewModel }

    fun <T : BaseListViewModel> ListFragment<T, *>.getLazyViewModel(): Lazy<T> = lazyViewModel

    override fun setRecyclerObserver() {
        setObserveList(true)
        viewModel.callSkeletonLiveData.observe(viewLifecycleOwner) { if (it == true) showSkeleton() }
    }

    /** Starts following the list; with isSnapshot the placeholder rows show first. */
    open fun setObserveList(isSnapshot: Boolean = false) {
        if (isSnapshot) showSkeleton()
    }

    open fun showSkeleton() {}
}
