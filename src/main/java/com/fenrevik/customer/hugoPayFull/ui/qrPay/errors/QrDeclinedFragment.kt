/*
 * Shows a full-screen dialog for a declined QR payment whose only actions, the back image and the
 * close text, both dismiss it. The layout is inflated through data binding in onCreateView.
 * Listeners are attached in onViewCreated, once the binding is set.
 */
package com.fenrevik.customer.hugoPayFull.ui.qrPay.errors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.fenrevik.customer.R
import com.fenrevik.customer.databinding.FragmentQrDeclinedBinding

class QrDeclinedFragment : DialogFragment() {

    /**
     * Assigned in onCreateView, so it must not be read before that callback runs.
     */
    private lateinit var declinedBinding: FragmentQrDeclinedBinding

    private fun setupListeners() {

        declinedBinding.imageLowFundsBack.setOnClickListener {
            dismiss()
        }

        declinedBinding.textLowFundsClose.setOnClickListener {
            dismiss()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Drops the dialog frame and applies the app theme instead of the default dialog look.
        setStyle(STYLE_NO_FRAME, R.style.AppTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        declinedBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_qr_declined, container, false)
        return declinedBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }
}
