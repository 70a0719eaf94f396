/*
 * Runs an auto-advancing image slider on a ViewPager2, with captions and an experience button that
 * follow the selected page, and reacts to view-model signals that open login, a bio-security sheet
 * or an experience. Each `images` emission fills the pager through `initPager` and shows the first
 * image's text. The first emission also starts the loop, in which `updateSlider` moves one page
 * and `timerSlide` arms a 9-second `CountDownTimer` whose finish calls `updateSlider` again.
 * `slidingCallback` sets `currentPage` to the page after the selected one and restarts the timer,
 * so each manual swipe delays the next automatic move. The callback is registered in `onResume`
 * and removed in `onPause`, `onStop` and `onDestroy`, and the timer is cancelled in each of those.
 */
package com.fenrevik.customer.architecture.features.hugoFun.homeFun.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.ExperienceModel
import com.fenrevik.customer.architecture.data.models.Image
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.epoxy.HomeFunEpoxyController
import com.fenrevik.customer.architecture.presentation.base.list.fragment.BaseListFragment
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ScreenSlidePagerAdapter
import com.fenrevik.customer.architecture.presentation.utils.epoxy.epoxyInject
import com.fenrevik.customer.architecture.presentation.utils.extensions.makeGone
import com.fenrevik.customer.architecture.presentation.utils.extensions.makeVisible
import com.fenrevik.customer.common.BottomDialogFragmentBinding
import com.fenrevik.customer.common.LiveEvents
import com.fenrevik.customer.common.extensions.callDialogFromNav
import com.fenrevik.customer.common.extensions.configureDialogFragmentBinding
import com.fenrevik.customer.common.extensions.setSafeOnClickListener
import com.fenrevik.customer.databinding.FragmentHomeFunBinding
import com.fenrevik.customer.databinding.SheetBioSecurityBinding

class HomeFunFragment : BaseListFragment<HomeFunViewModel, FragmentHomeFunBinding>() {

    /**
     * fire experience
     */
    var experienceFire: ExperienceModel? = null

    /**
     * last position
     */
    private var lastPosition = 0

    /**
     * Home timer
     */
    private var timerHome: CountDownTimer? = null

    /**
     * scroll init
     */
    private var scrollInit = false

    /**
     * scroll position
     */
    private var scrollPosition = false

    /**
     * slider list
     */
    var data: List<Image> = ArrayList()

    /**
     * bio security bottom
     */
    lateinit var bioSecuritySheet: BottomDialogFragmentBinding<SheetBioSecurityBinding>

    /**
     * Current page of the slider
     */
    private var currentPage = 0

    override val viewLayout: Int = R.layout.fragment_home_fun

    override val viewModelClass = HomeFunViewModel::class

    override val listController: HomeFunEpoxyController by epoxyInject(getLazyViewModel())

    override val arguments: HomeFunFragmentArgs by navArgs()

    /**
     * Calls super first, then subscribes to images, login, the bio-security sheet and the explorer
     * event bus.
     */
    override fun setAdditionalObservers() {
        super.setAdditionalObservers()
        observeData()
        observerLogin()
        observerBioSecurity()
        observerExplorer()
    }

    private fun observeData() {
        // A null emission is ignored; any other emission rebuilds the pager and hides the shimmer
        // placeholder.
        viewModel.images.observe(viewLifecycleOwner) {
            if (it != null) {
                data = it
                initPager(it)
                updateText(0)
                binding.shimmerSlider.stopShimmer()
                binding.shimmerSlider.makeGone()
                // Only the first non-null emission starts the loop; later emissions rely on the
                // timer that is already running.
                if (!scrollPosition) {
                    updateSlider()
                    scrollPosition = true
                }
            }
        }
        // `experienceFire` is the experience that `updateText` last stored, so a tap fires the
        // experience of the current or most recent page.
        binding.btnExp.setOnClickListener {
            experienceFire?.let { experience ->
                viewModel.onFireClick(experience)
            }
        }

    }


    private fun initPager(list: List<Image>) {
        binding.viewPagerHome.apply {
            clipToPadding = false
            clipChildren = false
            // The pager keeps no saved state of its own, and `onSaveInstanceState` clears the
            // bundle, so a restored screen rebuilds from the next image list.
            isSaveEnabled = false
            // Child 0 is the RecyclerView inside ViewPager2, which is where the overscroll effect
            // is drawn.
            getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
            val pagerAdapter = ScreenSlidePagerAdapter(requireActivity())
            adapter = pagerAdapter
            pagerAdapter.updateList(list)
            setCurrentItem(pagerAdapter.firstElementPosition, false)
        }
    }

    /**
     * bio security observer
     */
    private fun observerBioSecurity() {

        viewModel.showDialogBio.observe(viewLifecycleOwner, {
            // Both null and false leave the sheet closed.
            if (it != null && it) {
                sheetBioSecurity()
            }
        })
    }

    /**
     * show login
     */
    private fun observerLogin() {
        viewModel.showLoger.observe(viewLifecycleOwner, { it ->
            if (it != null && it)
                requireActivity().callDialogFromNav("hugoFun")
        })
    }

    /**
     * open bio security bottom sheet
     */
    private fun sheetBioSecurity() {
        // Each signal builds a new sheet and stores it in the field, so the close button dismisses
        // the sheet it belongs to.
        bioSecuritySheet = BottomDialogFragmentBinding(R.layout.sheet_bio_security) { binding ->
            binding.btnCloseBio.setSafeOnClickListener {
                bioSecuritySheet.dismiss()
            }
        }
        requireActivity().configureDialogFragmentBinding(
            bioSecuritySheet,
            false
        )
    }

    /**
     * time slider
     */
    private fun timerSlide() {
        // Cancels the old timer before replacing it, so that one old timer does not keep running
        // alongside the new one.
        timerHome?.cancel()
        // Only `onFinish` has work to do, so the slide changes after 9000 ms; the 1000 ms ticks do
        // nothing.
        timerHome = object : CountDownTimer(9000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                updateSlider()

            }
        }
        timerHome?.start()
    }

    private fun updatePosition(position: Int) {
        // For example, a swipe to position 5 sets `currentPage` to 6, and restarting the timer
        // waits a full 9 s before moving there.
        currentPage = position + 1
        timerHome?.cancel()
        timerHome?.start()
    }

    private fun updateSlider() {
        // Shows `currentPage` and then increments it; for example, 3 is shown and the counter
        // becomes 4.
        binding.viewPagerHome.setCurrentItem(currentPage++, true)
        timerSlide()
    }

    override fun onDestroy() {
        timerHome?.cancel()
        binding.viewPagerHome.unregisterOnPageChangeCallback(slidingCallback)
        super.onDestroy()
    }

    override fun onPause() {
        timerHome?.cancel()
        binding.viewPagerHome.unregisterOnPageChangeCallback(slidingCallback)
        super.onPause()
    }

    override fun onResume() {
        // The timer is null until the first images arrive; if one exists, `start` runs the full 9
        // s again.
        timerHome?.start()
        binding.viewPagerHome.registerOnPageChangeCallback(slidingCallback)
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clears the bundle after super has written to it, so nothing from this fragment is
        // restored.
        outState.clear()
    }

    override fun onStop() {
        timerHome?.cancel()
        binding.viewPagerHome.unregisterOnPageChangeCallback(slidingCallback)
        super.onStop()
    }

    /**
     * sliding callback
     */
    private val slidingCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updatePosition(position)
                // The modulo maps the adapter position back into `data`; with 4 images, position 9
                // shows index 1.
                updateText(position % data.size)
            }
        }

    /**
     * update text
     */
    fun updateText(position: Int) {
        binding.txtName.text = data[position].title
        binding.txtDesc.text = data[position].subtitle
        // When a page has no experience, the button is hidden and `experienceFire` keeps the
        // previous value.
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
     * Observer explorer
     */
    private fun observerExplorer() {
        LiveEvents.listen(viewLifecycleOwner) {
            when (it.case) {
                LiveEvents.Cases.EXPLORER -> {
                    // An EXPLORER event must carry an `ExperienceModel`, because the cast throws
                    // on any other value.
                    viewModel.onFireClick(it.value as ExperienceModel)
                }
                else -> {
                }
            }
            // CLEAR itself is not answered again, or the bus would repost it without end.
            if (it.case != LiveEvents.Cases.CLEAR) LiveEvents.publish(LiveEvents.LiveEvent(LiveEvents.Cases.CLEAR))
        }
    }


}
