package com.fenrevik.customer.architecture.presentation.base.list.fragment

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.PageListViewModel
import com.fenrevik.customer.architecture.presentation.data.models.Model
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.BaseEpoxyPagingController

/**
 * @BasePageListFragment
 *
 *  Bind data with android view components
 */
@Suppress("EXPERIMENTAL_API_USAGE")
abstract class BasePageListFragment<VM : PageListViewModel, LB : ViewDataBinding>:
    ListFragment<VM, LB>() {

    /**
     * @pageListController
     *
     *  Paging Controller
     */
    abstract val pageListController : BaseEpoxyPagingController


    override fun setBindingVariables() {
        super.setBindingVariables()
        // 34 is the generated binding variable id of the list controller
        binding.setVariable(34, pageListController)
    }

    /**
     * Submitting first means the refresh indicator is only cleared once new data reaches the
     * controller.
     */
    private fun setPageList(pagedList: PagedList<Model>) {
        pageListController.submitList(pagedList)
        removeSwipeRefresh()
    }

    // Called after a page list is submitted; subclasses may stop their refresh indicator here
    open fun removeSwipeRefresh(){}

    override fun setObserveList(isSnapshot:Boolean) {
        super.setObserveList(isSnapshot)
        // Tied to viewLifecycleOwner, so each recreated view registers a fresh observer.
        viewModel.pageListLiveData?.observe(viewLifecycleOwner, Observer {
            setPageList(it)
        })

        // Every emitted value, true or false, is forwarded, so the end state can be reset after a
        // refresh.
        viewModel.isEndLoadedPageListLiveData?.observe(viewLifecycleOwner, Observer { isEndLoaded ->
            pageListController.endReached(isEndLoaded)
        })
    }

    override fun showSkeleton() {
        super.showSkeleton()
        // Unlike the plain list variant, skeletons are handed to the controller directly
        // rather than submitted as a page list.
        pageListController.setSkeletons(viewModel.skeletons)
    }

}
