/*
 * Shows the details of one cash-in as a full-screen dialog. When the view is created, the back
 * image is set to dismiss the dialog and an observer is attached to the view model's detailCashIn
 * data. Only then does it ask the view model to load the detail for hugoId. Each detail the view
 * model emits fills the title, date, card number, amount and card logo views.
 */
package com.fenrevik.customer.hugoPayFull.ui.home.cashIn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.fenrevik.customer.R
import com.fenrevik.customer.databinding.FragmentPayFullCashInDetailBinding
import com.fenrevik.customer.hugoPayFull.ui.home.cashIn.viewModel.DetailCashInViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * hugoId is passed in by the constructor and used as the detail request key. It travels in the
 * arguments, so a dialog the system re-creates asks for the same detail.
 */
class DetailCashInFragment() : DialogFragment() {

    constructor(hugoId: String) : this() {
        arguments = bundleOf("hugoId" to hugoId)
    }

    /**
     * requireArguments throws if no arguments were set, and the !! throws if the bundle has no
     * "hugoId" string, so the dialog must be built through the String constructor.
     */
    private val hugoId: String get() = requireArguments().getString("hugoId")!!

    private lateinit var detailCashInBinding: FragmentPayFullCashInDetailBinding
    private val detailCashInViewModel: DetailCashInViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME with AppTheme drops the usual dialog frame, so the layout fills the
        // window.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        detailCashInBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_pay_full_cash_in_detail,
            container,
            false
        )
        return detailCashInBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()

        setUpObservers()

        detailCashInViewModel.getDetailCashIn(hugoId)
    }

    private fun setUpObservers() {
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed and never reach
        // a binding from an old view.
        detailCashInViewModel.detailCashIn.observe(viewLifecycleOwner, { detail ->
            detailCashInBinding.textViewTotalTitleCashIn.text = detail.data.totalAmountLabel
            detailCashInBinding.textViewDateCashIn.text = detail.data.date
            detailCashInBinding.textViewIdCashIn.text = detail.data.cardNumber
            // Brands are matched by exact, case-sensitive string; any other value, such as "VISA",
            // sets no logo.
            when (detail.data.cardBrand) {
                "Mastercard" -> detailCashInBinding.imageViewLogoCardCashIn.setBackgroundResource(R.drawable.mastercard_logo)
                "Amex" -> detailCashInBinding.imageViewLogoCardCashIn.setBackgroundResource(R.drawable.amex_logo)
                "Visa" -> detailCashInBinding.imageViewLogoCardCashIn.setBackgroundResource(R.drawable.visa_logo)
            }
            detailCashInBinding.textViewAmountCashIn.text = detail.data.totalAmountLabel
        })
    }

    private fun setupListeners() {
        detailCashInBinding.imageBackCashInDetail.setOnClickListener {
            dismiss()
        }
    }

    interface OnBackDetailClicked {
        fun backDetailCashInButtonClicked()
    }
}
