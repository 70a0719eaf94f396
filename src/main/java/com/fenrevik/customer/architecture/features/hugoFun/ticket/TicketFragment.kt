/*
 * Shows a ticket screen with an auto-advancing banner slider, an availability button and handlers
 * for the view model's one-shot events. setAdditionalObservers subscribes to TicketViewModel
 * LiveData: slider data rebuilds the pager, availability drives the price and button, and other
 * events open a private-code dialog, an invalid-code sheet, a maps app, a login dialog, an error
 * snackbar or a share chooser. The slider state (bannerList, currentPage and timerTicket) is
 * shared by updateSlider, timerSlide and the page-change callback, where each page selection
 * restarts the nine-second countdown and its finish scrolls to currentPage. onResume registers the
 * callback and restarts the timer, while onPause and onDestroy cancel and unregister them.
 */
package com.fenrevik.customer.architecture.features.hugoFun.ticket

import android.content.Intent
import android.net.Uri
import android.os.CountDownTimer
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.Image
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.LocationModel
import com.fenrevik.customer.architecture.features.hugoFun.ticket.epoxy.TicketEpoxyController
import com.fenrevik.customer.architecture.presentation.base.list.fragment.BaseListFragment
import com.fenrevik.customer.architecture.presentation.utils.DialogFragmentBinding
import com.fenrevik.customer.architecture.presentation.utils.K
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ScreenSlidePagerAdapter
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.backgroundTint
import com.fenrevik.customer.architecture.presentation.utils.epoxy.epoxyInject
import com.fenrevik.customer.architecture.presentation.utils.extensions.hideKeyboard
import com.fenrevik.customer.common.BottomDialogFragmentBinding
import com.fenrevik.customer.common.extensions.callDialogFromNav
import com.fenrevik.customer.common.extensions.configureDialogFragmentBinding
import com.fenrevik.customer.common.extensions.configureDialogNormalFragmentBinding
import com.fenrevik.customer.common.extensions.isYummy
import com.fenrevik.customer.common.extensions.setSafeOnClickListener
import com.fenrevik.customer.common.extensions.snackbar
import com.fenrevik.customer.databinding.DialogPrivateBinding
import com.fenrevik.customer.databinding.FragmentTicketFunBinding
import com.fenrevik.customer.databinding.SheetInvalidBinding
import java.util.concurrent.TimeUnit

class TicketFragment : BaseListFragment<TicketViewModel, FragmentTicketFunBinding>() {

    /**
     * The one countdown for the slider; timerSlide replaces it, and it stays null until the first
     * automatic advance, so start calls before then do nothing.
     */
    private var timerTicket: CountDownTimer? = null
    /**
     * Index of the next pager page to scroll to; updateSlider uses it and then increments it.
     */
    private var currentPage = 0
    /**
     * Makes only the first slider emission start auto-sliding; later emissions rebuild the pager
     * and leave the running timer alone.
     */
    private var sliderPosition = false
    /**
     * Assigned in sheetInvalidCode before its button listener can read it, so reading it before
     * the first invalid-code event would throw.
     */
    lateinit var codeSheet: BottomDialogFragmentBinding<SheetInvalidBinding>
    override val viewLayout: Int
        get() = R.layout.fragment_ticket_fun
    override val arguments: TicketFragmentArgs by navArgs()
    override val viewModelClass = TicketViewModel::class

    override val listController: TicketEpoxyController by epoxyInject(getLazyViewModel())

    /**
     * Latest slider images; auto-scrolling runs only while this holds more than one.
     */
    var bannerList: List<Image> = emptyList()

    /**
     * Asks for a private code; the code argument goes to checkExpPrivate as the second value, next
     * to what the user typed.
     */
    private fun dialogPrivate(code: String) {
        val dialogBinding = DialogFragmentBinding<DialogPrivateBinding>(
            R.layout.dialog_private,
            false
        ) { privateBinding, dialog ->
            privateBinding.btnAcceptPrivate.setSafeOnClickListener { view ->
                val codePrivate = privateBinding.codePrivate.text.toString().trim()
                // Input is trimmed, so whitespace-only text counts as empty: a toast is shown and
                // the dialog stays open.
                if (codePrivate.isNotEmpty()) {
                    hideKeyboard(view)
                    K.CODE_PRIVATE = codePrivate
                    viewModel.checkExpPrivate(codePrivate, code)
                    dialog.dismiss()
                } else {
                    Toast.makeText(
                        lifecycleActivity,
                        getString(R.string.txt_code_empty),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            privateBinding.btnCancelPrivate.setSafeOnClickListener { view ->
                hideKeyboard(view)
                dialog.dismiss()
            }
        }
        requireActivity().configureDialogNormalFragmentBinding(dialogBinding, false)
    }

    /**
     * Banners repeat across a larger page range, so the absolute pager position is kept. For
     * example, with 3 banners, position 7 gives currentPage 8.
     */
    private val slidingCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            updatePosition(position)
        }
    }

    /**
     * A new adapter is built on every emission, and the pager jumps without animation to the
     * adapter's first-element position so that sliding starts inside the repeated range.
     */
    private fun initPager(list: List<Image>) {
        binding.viewPagerTicket.apply {
            clipToPadding = false
            clipChildren = false
            // Turning off saved state stops a restored position from overriding the setCurrentItem
            // call below.
            isSaveEnabled = false
            // Child 0 is ViewPager2's internal RecyclerView, and this removes its overscroll glow.
            getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
            val adapter = ScreenSlidePagerAdapter(requireActivity())
            setAdapter(adapter)
            adapter.updateList(list)
            setCurrentItem(adapter.getFirstElementPosition(), false)
        }
    }

    private fun observerAvailability() {
        // The price, the since label and the button are all enabled only when available is true,
        // and the button tint switches between seance_500 and gull_gray to match.
        viewModel.availabilityLiveData.observe(viewLifecycleOwner) { availability ->
            binding.tvPrice.isEnabled = availability.available
            binding.tvPrice.text = availability.amount
            binding.tvSince.isEnabled = availability.available
            binding.btnAvailability.isEnabled = availability.available
            binding.btnAvailability.backgroundTint(
                if (availability.available) R.color.seance_500
                else R.color.gull_gray
            )
            // A name containing the coming-soon text always shows that label, even though
            // enablement still follows available.
            if (availability.name.contains(getString(R.string.txt_coming_soon))) {
                binding.btnAvailability.text = getString(R.string.txt_coming_soon)
            } else {
                binding.btnAvailability.text = getText(
                    if (availability.available) R.string.button_availability
                    else R.string.button_unavailable
                )
            }
        }
    }

    private fun observerButton() {
        // Sets the label and enabled state from the flag, then subscribes to availability, whose
        // values overwrite these once it emits.
        viewModel.showButton.observe(viewLifecycleOwner) { showButton ->
            showButton?.let { show ->
                binding.btnAvailability.apply {
                    text = getText(R.string.button_availability)
                    isEnabled = show
                    backgroundTint(if (isEnabled) R.color.seance_500 else R.color.gull_gray)
                }
                observerAvailability()
            }
        }
    }

    private fun observerCode() {
        viewModel.showCode.observe(viewLifecycleOwner) { code ->
            code?.let { showCode ->
                dialogPrivate(showCode)
            }
        }
    }

    /**
     * Only true shows the sheet; false and null are ignored.
     */
    private fun observerInvalidCode() {
        viewModel.showInvalidCode.observe(viewLifecycleOwner) { invalidCode ->
            invalidCode?.let { showCode ->
                if (showCode) {
                    sheetInvalidCode()
                }
            }
        }
    }

    private fun observerLocation() {
        viewModel.location.observe(viewLifecycleOwner) { loc ->
            loc?.let { openMaps(loc) }
        }
    }

    private fun observerLogin() {
        viewModel.showLoger.observe(viewLifecycleOwner) { isLogin ->
            isLogin?.let {
                // Opens the login dialog only for true.
                if (isLogin) requireActivity().callDialogFromNav("hugoFun")
            }
        }
    }

    private fun observerResult() {
        viewModel.notResult.observe(viewLifecycleOwner) { result ->
            result?.let {
                binding.master.snackbar(result, isError = true)
            }
        }
    }

    private fun observerSendExperience() {
        viewModel.sendExperience.observe(viewLifecycleOwner) { send ->
            send?.let {
                if (send) sendExperience()
            }
        }
    }

    private fun observeData() {
        // The fragment itself is the lifecycle owner here, so this observer stays active across
        // view recreation for as long as the fragment lives.
        viewModel.sliderLiveData.observe(this) { list ->
            list?.let {
                bannerList = it
                initPager(it)
                // The first list starts the automatic advance; after that the timer keeps it
                // going.
                if (!sliderPosition) {
                    updateSlider()
                    sliderPosition = true
                }
            }
        }
    }

    private fun openMaps(location: LocationModel) {
        // Both the map centre and the query point are the coordinates, e.g. lat 4.6 and lng -74.1
        // give geo:4.6,-74.1?q=4.6,-74.1.
        val gmmIntentUri =
            Uri.parse("geo:${location.lat},${location.lng}?q=${location.lat},${location.lng}")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        // With no app able to handle the geo intent, resolveActivity returns null and a snackbar
        // asks the user to install maps.
        if (mapIntent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(mapIntent)
        } else {
            binding.master.snackbar(
                getString(R.string.txt_install_maps),
                isError = true
            )
        }
    }

    private fun sendExperience() {
        val message =
            "${viewModel.userName} ${getString(R.string.txt_experience_shared)}"
        // The link base is chosen by isYummy, and the current idExp value is appended to it.
        val share =
            "${if (isYummy()) "https://share-one.example/experiences/" else "https://share-two.example/experiences/"}${viewModel.idExp.value}"
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            // The shared text is the user-name message, a space, then the link.
            putExtra(Intent.EXTRA_TEXT, "$message $share")
            type = "text/plain"
        }
        // A null title gives the system's default chooser title.
        val shareIntent = Intent.createChooser(sendIntent, null)
        startActivity(shareIntent)
    }

    override fun setAdditionalObservers() {
        super.setAdditionalObservers()
        observeData()
        observerButton()
        observerResult()
        observerSendExperience()
        observerLogin()
        observerLocation()
        observerCode()
        observerInvalidCode()
    }

    private fun sheetInvalidCode() {
        // A new sheet is built on every call and replaces the previous codeSheet.
        codeSheet = BottomDialogFragmentBinding<SheetInvalidBinding>(R.layout.sheet_invalid) {
            it.btnInvalid.setSafeOnClickListener { view ->
                hideKeyboard(view)
                codeSheet.dismiss()
            }
        }
        requireActivity().configureDialogFragmentBinding(codeSheet, true)
    }

    // Advances the banner slider once the nine-second countdown ends
    private fun timerSlide() {
        timerTicket?.cancel()
        // Runs for 9000 ms with ticks every 1000 ms; onTick does nothing, so only onFinish
        // matters.
        timerTicket = object : CountDownTimer(TimeUnit.SECONDS.toMillis(9), 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                updateSlider()
            }
        }
        timerTicket?.start()
    }

    /**
     * Called on every page selection, whether swiped or scrolled by code, so a manual swipe pushes
     * the next automatic advance back by a full nine seconds.
     */
    private fun updatePosition(position: Int) {
        currentPage = position + 1
        timerTicket?.cancel()
        // start restarts the existing timer from its full duration rather than resuming the time
        // that was left.
        timerTicket?.start()
    }

    private fun updateSlider() {
        // With zero or one banner there is no scrolling and no timer is created.
        if (bannerList.size > 1) {
            // Post-increment scrolls to currentPage and then advances it; the onPageSelected that
            // follows sets it to position + 1, which is the same value.
            binding.viewPagerTicket.setCurrentItem(currentPage++, true)
            // A fresh timer replaces the previous one, which timerSlide cancels.
            timerSlide()
        }
    }

    override fun onDestroy() {
        timerTicket?.cancel()
        binding.viewPagerTicket.unregisterOnPageChangeCallback(slidingCallback)
        super.onDestroy()
    }

    /**
     * While paused there are no automatic advances and no page callbacks; onResume restarts the
     * countdown from nine seconds.
     */
    override fun onPause() {
        timerTicket?.cancel()
        binding.viewPagerTicket.unregisterOnPageChangeCallback(slidingCallback)
        super.onPause()
    }

    override fun onResume() {
        timerTicket?.start()
        binding.viewPagerTicket.registerOnPageChangeCallback(slidingCallback)
        super.onResume()
    }
}
