/*
 * Shows a frameless success screen after money is sent and routes the user onward through a view
 * model shared with the host activity. Setup follows the fragment lifecycle: onCreate sets the
 * style, onCreateView inflates the binding and adjusts the title, and onViewCreated fills in the
 * message and wires the buttons. Both buttons and the back key ask the shared model to refresh
 * transactions. The buttons close the dialog after a one-second wait, and the back key closes it
 * at once.
 */
package com.fenrevik.customer.hugoPayFull.ui.sendMoney

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.presentation.utils.extensions.launch
import com.fenrevik.customer.databinding.FragmentPayFullSendSuccessBinding
import com.fenrevik.customer.hugoPayFull.ui.home.CommunicationViewModel
import com.fenrevik.customer.hugoPayFull.ui.requestMoney.RequestDetailNoteViewModel
import kotlinx.coroutines.delay
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Full-screen success dialog shown after a send; comingFrom picks the title and button text, and a
 * requestId of 0 means there is no request to load. The values travel in the arguments, so a
 * dialog the system re-creates shows the same success.
 */
class SendSuccessFragment() : DialogFragment() {

    /**
     * Values go only into the arguments bundle, so every later read comes from that bundle rather
     * than from fields.
     */
    constructor(message: String, comingFrom: Int = FROM_OTHER, requestId: Int = 0, hugoId: String = "") : this() {
        arguments = bundleOf("message" to message, "comingFrom" to comingFrom, "requestId" to requestId,
            "hugoId" to hugoId)
    }

    /**
     * Each getter reads the bundle on every access; the !! relies on the secondary constructor
     * having written both strings.
     */
    private val message: String get() = requireArguments().getString("message")!!
    private val comingFrom: Int get() = requireArguments().getInt("comingFrom")
    private val requestId: Int get() = requireArguments().getInt("requestId")
    private val hugoId: String get() = requireArguments().getString("hugoId")!!

    /**
     * Assigned in onCreateView, so touching it before inflation throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var successBinding: FragmentPayFullSendSuccessBinding

    /**
     * Scoped to the host activity, so calls here reach any screen observing that same instance;
     * the detail-note model belongs to this dialog alone.
     */
    private val communicationViewModel: CommunicationViewModel by sharedViewModel()
    private val detailNoteViewModel: RequestDetailNoteViewModel by viewModel()

    private fun getData() {
        // The detail button is disabled while a request loads; a requestId of 0 leaves it enabled
        // and loads nothing.
        if (requestId != 0) {
            successBinding.textSendSuccessDetail.isEnabled = false
            detailNoteViewModel.getRequestDetail(requestId)
        }
    }

    private fun setupLayout() {
        if (comingFrom == FROM_CONFIRM_REQUEST) {
            successBinding.textSendSuccessTitle.text =
                getString(R.string.pay_full_pending_request_success_title)
            successBinding.textSendSuccessClose.text =
                getString(R.string.pay_full_pending_request_success_button)
        }

    }

    private fun setupListeners() {
        successBinding.textSendSuccessDetail.setOnClickListener {
            communicationViewModel.refreshTransactionsData()
            communicationViewModel.hugoId = if (hugoId.isNotEmpty()) hugoId else ""
            communicationViewModel.showDetailNote()
            dismissWithDelay()
        }
        successBinding.textSendSuccessClose.setOnClickListener {
            communicationViewModel.goToPayHome()
            communicationViewModel.refreshTransactionsData()
            dismissWithDelay()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The no-frame style with the app theme fills the screen, and onCreateDialog passes this
        // theme to its Dialog.
        setStyle(STYLE_NO_FRAME, R.style.AppTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        successBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_pay_full_send_success,
            container,
            false
        )
        // Runs before the view is returned, so only FROM_CONFIRM_REQUEST swaps the title and
        // button text; FROM_OTHER keeps the layout's defaults.
        setupLayout()
        return successBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        successBinding.textSendSuccessMessage.text = message
        setupListeners()
    }

    private fun dismissWithDelay() {
        // The success screen stays visible for one second while the shared model acts; another tap
        // in that second runs its listener again.
        launch {
            delay(1_000)
            dismiss()
        }
    }

    companion object {
        const val FROM_OTHER = 1
        const val FROM_CONFIRM_REQUEST = 2
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The back key refreshes and dismisses immediately, with no navigation call and no delay.
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                communicationViewModel.refreshTransactionsData()
                dismiss()
            }
        }
    }
}
