/*
 * Shows the discover screen's list with a horizontal category strip that fades out after two
 * downward scroll events and back in after two upward ones. Setup runs from
 * setAdditionalObservers. Three observers react to the view model's category, empty-result and
 * login-prompt data. A scroll listener on the main list updates the counters that hideCat and
 * showCat read. Each new category list rebuilds the strip's adapter, and tapping a category sends
 * an analytics event and passes the choice to the view model. On destroy the view model's category
 * data is cleared.
 */
package com.fenrevik.customer.architecture.features.hugoFun.discover.ui

import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.hugoFun.discover.epoxy.DiscoverEpoxyController
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.CategoryModel
import com.fenrevik.customer.architecture.presentation.base.list.fragment.BaseListFragment
import com.fenrevik.customer.architecture.presentation.utils.epoxy.epoxyInject
import com.fenrevik.customer.architecture.presentation.utils.extensions.makeGone
import com.fenrevik.customer.architecture.presentation.utils.extensions.makeVisible
import com.fenrevik.customer.common.DynamicBindingAdapter
import com.fenrevik.customer.common.binding_adapters.configureRecyclerBinding
import com.fenrevik.customer.common.clevertap.getEventData
import com.fenrevik.customer.common.clevertap.sendEvent
import com.fenrevik.customer.common.extensions.callDialogFromNav
import com.fenrevik.customer.common.extensions.setSafeOnClickListener
import com.fenrevik.customer.databinding.FragmentDiscoverBinding
import com.fenrevik.customer.databinding.ItemCatBinding
import kotlin.reflect.KClass

class DiscoverFragment : BaseListFragment<DiscoverViewModel, FragmentDiscoverBinding>() {

    override val viewLayout: Int = R.layout.fragment_discover
    override val viewModelClass: KClass<DiscoverViewModel> = DiscoverViewModel::class
    override val arguments: DiscoverFragmentArgs by navArgs()
    override val listController: DiscoverEpoxyController by epoxyInject(getLazyViewModel())

    var data: List<CategoryModel> = listOf()

    private var selectedPosition = -1

    private var scrollPosition: Int = 0

    private var optionsAdapter: DynamicBindingAdapter<CategoryModel>? = null

    private var hideCatRunnable: Runnable? = null

    /**
     * Registers the observers and the scroll listener. scrollCat reads binding, so it needs the
     * fragment's view to exist.
     */
    override fun setAdditionalObservers() {
        super.setAdditionalObservers()
        observerCat()
        observerResult()
        scrollCat()
        observerLogin()
    }

    // Number of consecutive scroll events upwards / downwards
    var countUp = 0
    var countDown = 0

    fun hideCat(){
        // Only the exact value 2 triggers the hide. A third downward event (countDown 3) does
        // nothing until showCat resets countDown to 0, so the strip fades out once per change of
        // direction.
        if (countDown == 2) {
            val an = AnimationUtils.loadAnimation(requireActivity(), R.anim.fade_out_cat)
            binding.recyclerCatDiscover.startAnimation(an)
            // hide the categories once the fade-out animation has run
            val recycler = binding.recyclerCatDiscover
            // Cancels any pending hide so that two hides never queue. The strip is then removed
            // from layout 500 ms later.
            hideCatRunnable?.let { recycler.removeCallbacks(it) }
            hideCatRunnable = Runnable { recycler.makeGone() }.also { recycler.postDelayed(it, 500L) }
            countUp = 0
        }
    }
    fun showCat(){
        if (countUp == 2) {
            // Cancels a pending hide so a quick reversal within 500 ms cannot make the strip gone
            // right after it was shown.
            hideCatRunnable?.let { binding.recyclerCatDiscover.removeCallbacks(it) }
            binding.recyclerCatDiscover.makeVisible()
            val an = AnimationUtils.loadAnimation(requireActivity(), R.anim.fade_in_cat)
            binding.recyclerCatDiscover.startAnimation(an)
            countDown = 0
        }
    }

    private fun getAdapterOptions(data: List<CategoryModel>) =
        DynamicBindingAdapter(R.layout.item_cat, data) { vh, binding, cat, index ->
            binding as ItemCatBinding
            binding.model = cat

            val cuadrado = binding.spaceStar

            // The spacer is shown only on the first item, index 0.
            if (index == 0)
                cuadrado.makeVisible()
            else
                cuadrado.makeGone()


            vh.itemView.setSafeOnClickListener {
                val eventData = getEventData()
                // A null category name is sent as an empty string.
                eventData["Category"] = cat.name.orEmpty()
                "hugoFun-clic-categoría".sendEvent(eventData)

                viewModel.selectCat(cat)
            }
        }

    private fun observerCat() {
        viewModel.category.observe(viewLifecycleOwner) {
            it?.let { it1 -> updateListOptions(it1) }
        }

    }

    private fun observerLogin() {
        viewModel.showLoger.observe(viewLifecycleOwner) {
            it?.let {
                if (it)
                    requireActivity().callDialogFromNav("hugoFun")

            }
        }

    }
    private fun observerResult() {
        viewModel.notResult.observe(viewLifecycleOwner) {
            it?.let {
                Toast.makeText(lifecycleActivity, it, Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun updateListOptions(data: List<CategoryModel>) {
        // A new adapter is built for every emission instead of updating the previous one.
        optionsAdapter = getAdapterOptions(data)
        optionsAdapter?.let {
            binding.recyclerCatDiscover.configureRecyclerBinding(it, false)
            binding.recyclerCatDiscover.adapter?.notifyDataSetChanged()
            binding.recyclerCatDiscover.scheduleLayoutAnimation()
            it.notifyDataSetChanged()
        }
    }

    private fun scrollCat() {
        binding.recyclerDiscover.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // A dy of 0 changes neither counter.
                if (dy > 0) {
                    countDown++
                    hideCat()
                } else if (dy < 0) {
                    countUp++
                    showCat()
                }
            }

        })
    }


    override fun onDestroy() {
        // Category data is cleared when the fragment itself is destroyed, not when only its view
        // is.
        viewModel.cleanCategory()
        super.onDestroy()
    }
}
