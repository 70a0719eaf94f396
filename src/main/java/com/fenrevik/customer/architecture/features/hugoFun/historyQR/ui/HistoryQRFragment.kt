/*
 * Shows a swipeable pager of tickets with a position counter, opens a QR dialog when the view
 * model asks for one, and reports screenshots of a ticket to the view model. Screenshots stay
 * blocked by the window's secure flag until storage read permission is held; then the flag is
 * cleared and the screenshot detection delegate starts watching. onStart checks for that
 * permission or requests it, onStop stops detection, and onDestroyView clears the flag. The ticket
 * list arrives through listTickets, which stores it in data and builds the pager, and the size of
 * data drives the counter text.
 */
package com.fenrevik.customer.architecture.features.hugoFun.historyQR.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.Ticket
import com.fenrevik.customer.architecture.presentation.base.fragment.BaseFragment
import com.fenrevik.customer.architecture.presentation.utils.DialogFragmentBinding
import com.fenrevik.customer.architecture.presentation.utils.ScreenshotDetectionDelegate
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.ScreenSlideTicketAdapter
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.setImageGlide
import com.fenrevik.customer.common.extensions.configureDialogNormalFragmentBinding
import com.fenrevik.customer.common.extensions.setSafeOnClickListener
import com.fenrevik.customer.common.extensions.snackbar
import com.fenrevik.customer.databinding.DialogQrBinding
import com.fenrevik.customer.databinding.FragmentHistoryQrBinding
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlin.reflect.KClass

@FlowPreview
@DelicateCoroutinesApi
@ExperimentalCoroutinesApi
class HistoryQRFragment : BaseFragment<HistoryQRViewModel, FragmentHistoryQrBinding>(),
    ScreenshotDetectionDelegate.ScreenshotDetectionListener {

  /**
   * Registered as a field so it exists before the fragment starts. A grant runs detectScreenshots
   * again, while a denial keeps the window secure so captures stay blocked.
   */
  private val requestPermission = registerForActivityResult(
      ActivityResultContracts.RequestPermission()
  ) { isGranted ->
    if (isGranted) detectScreenshots() else {
      notScreenshots(false)
    }
  }
  
  /**
   * Created in setAdditionalObservers, so it is null before then and the safe calls in
   * detectScreenshots and onStop do nothing.
   */
  private var screenshotDetectionDelegate: ScreenshotDetectionDelegate? = null

  override val viewLayout: Int = R.layout.fragment_history_qr

  override val viewModelClass: KClass<HistoryQRViewModel> = HistoryQRViewModel::class

  override fun onScreenCaptured(path: String) {
    // An empty idTicket means there is no ticket to report, so the capture is ignored.
    if (viewModel.idTicket.isNotEmpty()) viewModel.sendScreenshot(viewModel.idTicket)
  }

  override val arguments: HistoryQRFragmentArgs by navArgs()
  /**
   * Latest list from listTickets; its size is the denominator of the counter text.
   */
  var data = listOf<Ticket>()
  /**
   * Start page taken from the navigation argument position; it stays zero until
   * setAdditionalObservers runs.
   */
  var selectPosi = 0

  override fun onScreenCapturedWithDeniedPermission() {
    binding.master.snackbar(getString(R.string.permission_denied), true)
  }

  private fun detectScreenshots() {
    // Screenshots are only allowed while they can be detected, so with permission the secure flag
    // is cleared and detection starts.
    if (haveStoragePermission()) {
      notScreenshots(true)
      screenshotDetectionDelegate?.startScreenshotDetection()
    } else requestPermission()
  }

  /**
   * The dialog reads viewModel.myTicket when it opens, so it shows whatever ticket the view model
   * holds at that moment; the back button only dismisses it.
   */
  private fun dialogQr() {
    requireActivity().configureDialogNormalFragmentBinding(
        DialogFragmentBinding(
            R.layout.dialog_qr,
            true,
            { it: DialogQrBinding, dialog ->
              it.imgQR.setImageGlide(viewModel.myTicket.qr_uri, null)
              it.txtTickedId.text = viewModel.myTicket.id
              it.btnBackQR.setSafeOnClickListener {
                dialog.dismiss()
              }
            }
        ), false
    )
  }

  private fun initPager(list: List<Ticket>) {
    binding.viewPagerQR.apply {
      clipToPadding = false
      clipChildren = false
      isSaveEnabled = false
      // The first child of a ViewPager2 is its internal RecyclerView, so the overscroll effect is
      // turned off there.
      getChildAt(0).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
      adapter = requireActivity().let { ScreenSlideTicketAdapter(it, viewModel) }
      (adapter as ScreenSlideTicketAdapter).updateList(list)
      // Jumps to the start page without animation; the counter is 1-based, so selectPosi 0 shows
      // 1/size.
      setCurrentItem(selectPosi, false)
      registerOnPageChangeCallback(slidingCallback)
      setPositionText(selectPosi + 1)
    }
  }

  override fun onDestroyView() {
    binding.viewPagerQR.unregisterOnPageChangeCallback(slidingCallback)
    super.onDestroyView()
    // Clears the secure flag so it does not stay on the activity window after this screen is gone.
    notScreenshots(true)
  }

  @SuppressLint("SetTextI18n")
  private fun setPositionText(number: Int) {
    binding.txtCount.text = "$number/${data.size}"
  }

  override fun onStart() {
    super.onStart()
    // onStop unregisters the pager callback, so it is registered again here once an adapter
    // exists.
    if (binding.viewPagerQR.adapter != null) binding.viewPagerQR.registerOnPageChangeCallback(slidingCallback)
    detectScreenshots()
  }

  override fun onStop() {
    binding.viewPagerQR.unregisterOnPageChangeCallback(slidingCallback)
    super.onStop()
    screenshotDetectionDelegate?.stopScreenshotDetection()
  }

  override fun setAdditionalObservers() {
    super.setAdditionalObservers()
    observeData()
    observeDialog()
    screenshotDetectionDelegate = ScreenshotDetectionDelegate(requireActivity(), this)
    notScreenshots(false)
    selectPosi = arguments.position
  }

  private fun notScreenshots(isScreenshots: Boolean) {
    (lifecycleActivity as? AppCompatActivity)?.window?.apply {
      // true permits screenshots by clearing FLAG_SECURE; false sets it, which blocks captures of
      // the window.
      if (isScreenshots) clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
      else setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    }
  }

  private fun haveStoragePermission() =
      ContextCompat.checkSelfPermission(
          requireActivity(),
          Manifest.permission.READ_EXTERNAL_STORAGE
      ) == PackageManager.PERMISSION_GRANTED

  private val slidingCallback = object : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
      // The modulo keeps the counter inside the list; for example, with 3 tickets position 4 shows
      // 4 % 3 + 1 = 2.
      setPositionText(position % data.size + 1)    }
  }

  private fun observeData() {
    viewModel.listTickets.observe(viewLifecycleOwner) {
      // Null emissions are ignored, so the previous list and pager stay.
      if (it != null) {
        data = it
        initPager(it)
      }
    }
  }

  private fun observeDialog() {
    viewModel.showDialogQR.observe(viewLifecycleOwner) {
      // Only a true value opens the dialog.
      if (it) {
        dialogQr()
      }
    }
  }

  private fun requestPermission() {
    // Shows the system prompt only when permission is missing; the answer arrives in the callback
    // of the requestPermission field.
    if (!haveStoragePermission()) requestPermission.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
  }
}
