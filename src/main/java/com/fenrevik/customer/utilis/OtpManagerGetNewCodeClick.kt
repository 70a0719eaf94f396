/*
 * Handles a click on the resend-code view by making the send-code layout visible, calling
 * makeVisibility on the clicked view, then asking the manager to resend.
 */
package com.fenrevik.customer.utilis

import android.view.View
import com.fenrevik.customer.common.extensions.makeVisibility
import com.fenrevik.customer.databinding.FragmentStepTwoBinding

class OtpManagerGetNewCodeClick(
    var binding: FragmentStepTwoBinding,
    var manager: OtpManager
) : (View) -> Unit {
    override fun invoke(view: View) {
        binding.apply {
            lytSendCode.makeVisibility(true)
            view.makeVisibility()
            manager.onResendCodeClicked()
        }
    }
}
