package com.fenrevik.customer.hugoPayFull.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.fenrevik.customer.R
import com.fenrevik.customer.databinding.FragmentBaseErrorBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * isRequest is passed unchanged to moneyTryAgain when the user taps try again. A dialog the system
 * re-creates starts with false: it shows only over the money confirmations, which go when the
 * re-created HomePayFullFragment closes its panel.
 */
class BaseErrorFragment(private val isRequest: Boolean = false) : DialogFragment() {

    private lateinit var errorBinding: FragmentBaseErrorBinding
    /**
     * sharedViewModel is scoped to the host activity, so these calls reach the activity's
     * observers.
     */
    private val communicationViewModel: CommunicationViewModel by sharedViewModel()

    private fun setupListeners() {
        // Back and cancel both return to the pay home. Only try again differs.
        errorBinding.imageErrorBack.setOnClickListener {
            communicationViewModel.goToPayHome()
            dismiss()
        }
        errorBinding.textErrorTryAgain.setOnClickListener {
            communicationViewModel.moneyTryAgain(isRequest)
            dismiss()
        }
        errorBinding.textErrorCancel.setOnClickListener {
            communicationViewModel.goToPayHome()
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME with AppTheme draws the dialog without a frame, using the app's own
        // theme.
        setStyle(STYLE_NO_FRAME, R.style.AppTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        errorBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_base_error, container, false)
        return errorBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run after onCreateView has assigned errorBinding; reading the lateinit earlier
        // throws.
        setupListeners()
    }
}
