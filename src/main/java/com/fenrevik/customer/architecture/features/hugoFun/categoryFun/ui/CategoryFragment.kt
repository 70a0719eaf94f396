/*
 * Shows a category screen with an auto-advancing image slider above a horizontal list of category
 * items, both fed by LiveData from CategoryViewModel. Image emissions rebuild the pager and the
 * slide text, and category emissions rebuild the list adapter and, once, preselect the category
 * whose id matches the navigation argument. Auto-advance is a loop: updateSlider moves to
 * currentPage and calls timerSlide, whose 9-second timer calls updateSlider again. A page change,
 * manual or automatic, sets currentPage to the next page and restarts the timer. Pausing cancels
 * the timer and detaches the page callback, and resuming restarts the timer and reattaches the
 * callback.
 */
package com.fenrevik.customer.architecture.features.hugoFun.categoryFun.ui

import android.os.CountDownTimer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.ExperienceModel
import com.fenrevik.customer.architecture.data.models.Image
import com.fenrevik.customer.architecture.features.hugoFun.categoryFun.epoxy.CategoryEpoxyController
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.CategoryModel
import com.fenrevik.customer.architecture.presentation.base.list.fragment.BaseListFragment
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ScreenSlidePagerAdapter
import com.fenrevik.customer.architecture.presentation.utils.epoxy.epoxyInject
import com.fenrevik.customer.architecture.presentation.utils.extensions.makeGone
import com.fenrevik.customer.architecture.presentation.utils.extensions.makeVisible
import com.fenrevik.customer.common.DynamicBindingAdapter
import com.fenrevik.customer.common.binding_adapters.configureRecyclerBinding
import com.fenrevik.customer.common.clevertap.getEventData
import com.fenrevik.customer.common.clevertap.sendEvent
import com.fenrevik.customer.common.extensions.callDialogFromNav
import com.fenrevik.customer.common.extensions.setSafeOnClickListener
import com.fenrevik.customer.common.extensions.snackbar
import com.fenrevik.customer.databinding.FragmentCategoryBinding
import com.fenrevik.customer.databinding.ItemCatBinding
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class CategoryFragment: BaseListFragment<CategoryViewModel, FragmentCategoryBinding>() {
    override val viewLayout: Int = R.layout.fragment_category
    override val viewModelClass = CategoryViewModel::class
    override val arguments: CategoryFragmentArgs by navArgs()

    /**
     * Replaced with a new adapter on every category emission.
     */
    private var optionsAdapter: DynamicBindingAdapter<CategoryModel>? = null
    override val listController: CategoryEpoxyController by epoxyInject(getLazyViewModel())

    /**
     * Latest slider images; page positions are mapped onto this list modulo its size.
     */
    var data: List<Image> = listOf()
    var category: List<CategoryModel> = listOf()

    private var selectedPosition = 0
    /**
     * Index of the page the next auto-advance moves to.
     */
    private var currentPage = 0
    private var scrollInit = false
    /**
     * Set after the first scrollCat call, so the preselection and scroll happen only once per
     * fragment instance.
     */
    private var scrollPosition = false
    /**
     * Keeps auto-advance from being started again by later image emissions.
     */
    private var sliderPosition = false
    private var timerCategory: CountDownTimer? = null
    var countUp = 0
    var countDown = 0

    /**
     * Experience of the most recently shown slide that had one; the experience button's click
     * handler sends it to the view model.
     */
    var experienceFire : ExperienceModel? = null
private var mCurrentPosition = 0
    /**
     * Shows spaceStar only for the item at position 0. A click sends an analytics event with the
     * category name, or "" when the name is null, and then passes the model to
     * viewModel.selectCat.
     */
    private fun getAdapterOptions(options: List<CategoryModel>): DynamicBindingAdapter<CategoryModel> {
        return DynamicBindingAdapter(R.layout.item_cat, options) { holder, view, model, position ->
            (view as ItemCatBinding).apply {
                this.model = model
                spaceStar.apply {
                    if (position == 0) {
                        spaceStar.makeVisible()
                    } else {
                        spaceStar.makeGone()
                    }
                }

                holder.itemView.setSafeOnClickListener {
                    val data = getEventData().apply {
                        put("Category", model.name ?: "")
                    }
                    "hugoFun-clic-categoría".sendEvent(data)
                    viewModel.selectCat(model)
                }
            }
        }
    }




    /**
     * Turns off child clipping and saved state, and removes overscroll on the pager's inner view
     * at child 0. It then starts at the adapter's first-element position without animating.
     */
    private fun initPager(data: List<Image>) {
        binding.viewPagerCategory.apply {

            clipToPadding = false
            clipChildren = false

            isSaveEnabled = false
            getChildAt(0).overScrollMode = RecyclerView.OVER_SCROLL_NEVER;
            val slideAdapter = ScreenSlidePagerAdapter(requireActivity())
            adapter = slideAdapter
            slideAdapter.updateList(data)
            setCurrentItem(slideAdapter.getFirstElementPosition(), false);

        }
    }

    private fun observeData() {
        viewModel.images.observe(viewLifecycleOwner) {
            // Each non-null emission rebuilds the pager, resets the text to image 0 and hides the
            // shimmer placeholder.
            if (it != null) {
                data = it
                //updateBanner
                initPager(it)
                //UpdateText
                updateText(0)
                //Stop Animation
                binding.shimmerSlider.stopShimmer()
                binding.shimmerSlider.makeGone()
                //listener Slider
                binding.viewPagerCategory.registerOnPageChangeCallback(slidingCallbackCategory)

                //startSlider
                if (!sliderPosition) {
                    updateSlider()
                    sliderPosition = true
                }
            }
        }
        binding.btnExp.setOnClickListener {
            // Does nothing until some slide with an experience has been shown.
            experienceFire?.let { it1 -> viewModel.onFireClick(it1) }
        }
    }

    private val slidingCallbackCategory = object : ViewPager2.OnPageChangeCallback() {
        // Restarts the countdown and maps the position onto the images: for example, position 7
        // with 3 images shows the text of image 1.
        override fun onPageSelected(position: Int) {
            updatePosition(position)
            updateText(position % data.size)
        }
    }


    private fun observerCat() {
        viewModel.category.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                updateListOptions(data)
            }
        }
    }
    private fun observerLogin() {
        viewModel.showLoger.observe(viewLifecycleOwner) {
            // Only an explicit true opens the dialog; false and null are ignored.
            if (it == true){
                callDialogFromNav(requireActivity(),"hugoFun")
            }

        }
    }

    private fun observerResult(){
        viewModel.notResult.observe(viewLifecycleOwner) {
            if (it != null){
                binding.master.snackbar(it, true)
            }

        }
    }
    private fun scrollCat(){
        if (!scrollPosition) {
            category.forEachIndexed { index, categoryModel ->
                if (categoryModel.id == arguments.id) {
                    // Marks each matching category as selected and scrolls to it. If several
                    // match, the list ends on the last one. The flag is set even when nothing
                    // matches.
                    viewModel.selectCategory.add(categoryModel)
                    categoryModel.selection.set(true)
                    binding.recyclerCat.scrollToPosition(index)
                }
            }
            scrollPosition = true
        }
    }

    private fun timerSlide() {
        // A 9000 ms countdown with 1000 ms ticks. The ticks do nothing, and onFinish advances the
        // slider, which calls timerSlide again.
        val time = TimeUnit.SECONDS.toMillis(9)
        // Cancels the previous timer so that only one countdown drives the slider.
        timerCategory?.cancel()
        timerCategory = object : CountDownTimer(time, 1000) {
            override fun onFinish() {
                updateSlider()
            }

            override fun onTick(millisUntilFinished: Long) {

            }
        }
        timerCategory?.start()
    }

    private fun updateListOptions(data: List<CategoryModel>) {
        category =data
        // The new adapter is built from the list just stored in category, which scrollCat then
        // searches.
        optionsAdapter = getAdapterOptions(category)
        optionsAdapter?.let {
            binding.recyclerCat.apply {
                configureRecyclerBinding(it, false)
                adapter?.notifyDataSetChanged()
                scheduleLayoutAnimation()
                isNestedScrollingEnabled = true
                it.notifyDataSetChanged()
            }
        }
        scrollCat()
    }

    private fun updatePosition(position: Int) {
        // Aims the next auto-advance one past the shown page; cancel and then start restart the
        // full 9 seconds. For example, a swipe to page 4 sets currentPage to 5, and 9 s later the
        // slider moves to 5.
        currentPage = position + 1
        timerCategory?.cancel()
        timerCategory?.start()
    }


    private fun updateSlider() {
        // Passes the current value and then increments it. The resulting page change sets
        // currentPage through updatePosition anyway.
        binding.viewPagerCategory.setCurrentItem(currentPage++, true)
        timerSlide()
    }

    /****Binding TextReview ***/

    fun updateText(position: Int) {
        // Ignores positions outside the list, including every position when the list is empty.
        if (position !in data.indices) return
        binding.txtName.text = data[position].title
        binding.txtDesc.text = data[position].subtitle
        // Shows the experience button only for slides that have an experience. Hiding it leaves
        // experienceFire at its previous value.
        if (data[position].experience != null) {
            data[position].experience?.let {
                experienceFire = it
                binding.txtExp.text = it.name
                binding.btnExp.makeVisible()
            }
        } else {
            binding.btnExp.makeGone()
        }


    }

    /**
     * Attaches the fragment's observers after the base class has attached its own.
     */
    override fun setAdditionalObservers() {
        super.setAdditionalObservers()
        observeData()
        observerCat()
        observerResult()
        observerLogin()
    }
    override fun onDestroy() {
        // Tells the view model to clear its category state before the timer and page callback are
        // torn down.
        viewModel.cleanCategory()
        timerCategory?.cancel()
        binding.viewPagerCategory.unregisterOnPageChangeCallback(slidingCallbackCategory)
        super.onDestroy()
    }
    override fun onPause() {
        timerCategory?.cancel()
        binding.viewPagerCategory.unregisterOnPageChangeCallback(slidingCallbackCategory)
        super.onPause()
    }

    override fun onResume() {
        timerCategory?.start()
        // Unregistering first keeps the callback from being attached twice when onResume runs
        // without a matching onPause.
        binding.viewPagerCategory.unregisterOnPageChangeCallback(slidingCallbackCategory)
        binding.viewPagerCategory.registerOnPageChangeCallback(slidingCallbackCategory)
        super.onResume()
    }
}
