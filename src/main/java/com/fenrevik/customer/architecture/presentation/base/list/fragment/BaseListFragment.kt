/*
 * Pushes a non-paged list of models into an Epoxy controller that the layout reaches through data
 * binding. When observation is set up, each list the view model's live data emits goes through
 * setList to the controller. showSkeleton sends the view model's placeholder models down the same
 * path, so the next real emission replaces them.
 */
package com.fenrevik.customer.architecture.presentation.base.list.fragment

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.ListViewModel
import com.fenrevik.customer.architecture.presentation.data.models.Model
import com.fenrevik.customer.architecture.presentation.utils.epoxy.base.BaseEpoxyController

/**
 * @BaseListFragment
 *
 *  Bind data with android view components
 */
abstract class BaseListFragment<VM : ListViewModel, LB : ViewDataBinding>:
    ListFragment<VM, LB>() {

    /**
     * @listController
     *
     *  List Controller
     */
    abstract val listController : BaseEpoxyController

    override fun setBindingVariables() {
        super.setBindingVariables()
        // 34 is the generated binding variable id of the list controller
        binding.setVariable(34, listController)
    }

    /**
     * Both the observed data and the skeletons pass through here, so an override sees every
     * update.
     */
    open fun setList(list: List<Model>){
        listController.setData(list)
    }

    override fun setObserveList(isSnapshot:Boolean) {
        super.setObserveList(isSnapshot)
        // Observing with viewLifecycleOwner stops the updates once the fragment's view is
        // destroyed.
        viewModel.listLiveData?.observe(viewLifecycleOwner, Observer {
            setList(it)
        })
    }

    override fun showSkeleton() {
        super.showSkeleton()
        // Skeletons are shown only until the live data emits its first list.
        setList(viewModel.skeletons)
    }

}
