/*
 * Shows the result screen after a ticket is shared, ordered or accepted, and blocks the back
 * button while the screen is visible. onViewCreated registers observers on the view model's
 * sharedModel and sharedAccept events. Whichever one fires builds a mixed-font message from the
 * SharedModel and writes it into the binding's text views. For ORDER the view model posts neither
 * event, so these texts are left as the layout defines them.
 */
package com.fenrevik.customer.architecture.features.hugoFun.success.ui

import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.navArgs

import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.presentation.base.fragment.BaseFragment
import com.fenrevik.customer.common.extensions.setCustomFontSizeColor
import com.fenrevik.customer.databinding.FragmentFunSuccessBinding

import kotlin.reflect.KClass

class SuccessFragment :
    BaseFragment<SuccessViewModel, FragmentFunSuccessBinding>() {

    override val arguments: SuccessFragmentArgs by navArgs()

    override val viewLayout: Int = R.layout.fragment_fun_success

    override val viewModelClass: KClass<SuccessViewModel> =
        SuccessViewModel::class


    /**
     * Handles the ACCEPT case and fills both the headline and the description. Null values are
     * skipped.
     */
    private fun observerAccept() {
        viewModel.sharedAccept.observe(viewLifecycleOwner) {
            if (it != null) {
                // Each segment carries its own trailing space or leading newline. For example,
                // count 3 and title Yoga give txt_received 3 txt_tickets, a line break, then
                // txt_for Yoga.
                val textSuccess = arrayListOf(
                    "${getString(R.string.txt_received)} ",
                    "${it.count} ",
                    "${getString(R.string.txt_tickets)} ",
                    "\n${getString(R.string.txt_for)} ",
                    "${it.titleExp}."
                )
                // This list has one font per segment above, in the same order, so the count and
                // title are bold. Keep the two lists the same length and order when editing.
                val typeSuccess = arrayListOf(
                    R.font.gotham_light,
                    R.font.gotham_bold,
                    R.font.gotham_light,
                    R.font.gotham_light,
                    R.font.gotham_bold
                )
                binding.txtTranferSuccess.setCustomFontSizeColor(
                    strings = textSuccess,
                    fonts = typeSuccess
                )
                val textDesc = arrayListOf(
                    "${getString(R.string.txt_notified)} ",
                    "\n${it.nameContact}. ",
                    "${getString(R.string.txt_thanks)} "
                )
                val typeDesc = arrayListOf(
                    R.font.gotham_medium,
                    R.font.gotham_bold,
                    R.font.gotham_medium
                )
                binding.txtTranferDesc.setCustomFontSizeColor(
                    strings = textDesc,
                    fonts = typeDesc
                )
            }
        }

    }

    /**
     * Handles the SHARED case and writes only the headline, so txtTranferDesc keeps its layout
     * text.
     */
    private fun observerShared() {
        viewModel.sharedModel.observe(viewLifecycleOwner) {
            if (it != null) {
                val textSuccess = arrayListOf(
                    "${getString(R.string.txt_share_success)} ",
                    "${it.count} ",
                    "${getString(R.string.txt_tickets_to_success)} ",
                    "${it.nameContact}",
                    "\n${getString(R.string.txt_for)} ",
                    "${it.titleExp}"
                )
                // Six fonts match the six segments, so the count, contact name and title are bold.
                val typeSuccess = arrayListOf(
                    R.font.gotham_light,
                    R.font.gotham_bold,
                    R.font.gotham_light,
                    R.font.gotham_bold,
                    R.font.gotham_light,
                    R.font.gotham_bold
                )
                binding.txtTranferSuccess.setCustomFontSizeColor(
                    strings = textSuccess,
                    fonts = typeSuccess
                )
            }
        }

    }

    /**
     * The callback is enabled and its handler is empty, so it consumes every back press. Because
     * it is bound to viewLifecycleOwner, it is removed when this view is destroyed.
     */
    fun onBackPressed() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back navigation is disabled on this screen
            }
        }
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, callback)
    }


    /**
     * Setup happens here because viewLifecycleOwner exists only after the view has been created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observerShared()
        onBackPressed()
        observerAccept()
    }

    /**
     * The parameters are ignored, so the valentino color is always used. Resetting
     * systemUiVisibility to 0 clears every system UI flag.
     */
    override fun setStatusBarColor(updateColor: Boolean, color: Int) {
        super.setStatusBarColor(true, R.color.valentino)
        requireActivity().window.decorView.systemUiVisibility = 0
    }

}
