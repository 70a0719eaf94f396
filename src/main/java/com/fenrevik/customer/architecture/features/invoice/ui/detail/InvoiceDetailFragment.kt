package com.fenrevik.customer.architecture.features.invoice.ui.detail

import androidx.navigation.fragment.navArgs

import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.presentation.base.fragment.BaseFragment
import com.fenrevik.customer.architecture.presentation.utils.extensions.setNavigationResult
import com.fenrevik.customer.common.extensions.isYummy
import com.fenrevik.customer.common.extensions.makeVisibility
import com.fenrevik.customer.databinding.FragmentInvoiceDetailBinding

class InvoiceDetailFragment : BaseFragment<InvoiceDetailViewModel, FragmentInvoiceDetailBinding>() {

    override val viewModelClass = InvoiceDetailViewModel::class

    override val viewLayout = R.layout.fragment_invoice_detail

    override val arguments: InvoiceDetailFragmentArgs by navArgs()

    override fun setUI() {
        super.setUI()
        // Address and email inputs are hidden (makeVisibility() with no argument makes a view gone)
        // when isYummy() is true; the view model's validation branches on the same check.
        if(isYummy()) {
            binding.textViewAddress.makeVisibility()
            binding.editTextAddress.makeVisibility()
            binding.fieldCustomViewEmail.makeVisibility()
        }
    }

    /**
     * Sends true under "IS_UPDATE_INVOICES" to the previous destination, which must read this
     * exact key.
     */
    override fun setFragmentNavigationResult() {
        setNavigationResult(true, "IS_UPDATE_INVOICES")
    }
}
