/*
 * Shows a swipeable gallery with a "current/total" counter and a title taken from the navigation
 * arguments. When the view model's image list is observed, setSlide keeps it in data, writes the
 * counter for the start page given by the argument id, registers a page-change callback and jumps
 * to that page. After that, the callback rewrites the counter on every page change, using the
 * stored list size.
 */
package com.fenrevik.customer.architecture.features.hugoFun.gallery

import android.annotation.SuppressLint

import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2

import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.hugoFun.gallery.epoxy.GalleryEpoxyController
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.GalleryModel
import com.fenrevik.customer.architecture.presentation.base.list.fragment.BaseListFragment
import com.fenrevik.customer.architecture.presentation.utils.epoxy.epoxyInject
import com.fenrevik.customer.databinding.FragmentTicketGalleryBinding

class GalleryFragment : BaseListFragment<GalleryViewModel, FragmentTicketGalleryBinding>() {

    override val viewModelClass = GalleryViewModel::class

    override val viewLayout = R.layout.fragment_ticket_gallery

    override val arguments: GalleryFragmentArgs by navArgs()

    override val listController: GalleryEpoxyController by epoxyInject(getLazyViewModel())

    /**
     * slidingCallback reads this for the total, and it stays empty until the first list arrives.
     */
    var data: List<GalleryModel> = emptyList()

    private fun setSlide(list: List<GalleryModel>) {
        data = list
        val id = arguments.id
        // The id is the zero-based start index, so id 2 in a five-image list shows 3/5.
        setPositionText(id.toInt() + 1, list.size)

        binding.viewPager.apply {
            registerOnPageChangeCallback(slidingCallback)
            post { setCurrentItem(arguments.id.toInt()) }
        }
    }

    override fun setAdditionalObservers() {
        super.setAdditionalObservers()

        viewModel.imageListLiveData?.observe(
            viewLifecycleOwner,
            { model -> setSlide(model) }
        )

        showTitle()
    }

    private val slidingCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            setPositionText(position + 1, data.size)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setPositionText(current: Int, total: Int) {
        binding.tvCount.text = "$current/$total"
    }

    private fun showTitle() {
        binding.tvTitle.text = arguments.title
    }
}
