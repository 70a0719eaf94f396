/*
 * Drives the code-resend countdown on the step-two screen from emitted time strings: a non-empty
 * value shows the remaining time, and an empty value ends the countdown.
 */
package com.fenrevik.customer.utilis

import android.view.View
import com.fenrevik.customer.R
import com.fenrevik.customer.common.extensions.makeVisibility
import com.fenrevik.customer.databinding.FragmentStepTwoBinding
import kotlinx.coroutines.flow.FlowCollector

class FetchDataCountTimerCollector(
    private val binding: FragmentStepTwoBinding,
    private val manager: OtpManager,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value.isNotEmpty()) {
            binding.txtGetNewCode.makeVisibility()
            binding.txtTimerCount.visibility = View.VISIBLE
            binding.lytSendCode.visibility = View.GONE
            // The literal word "time" in the resource text is replaced by the emitted value.
            binding.txtTimerCount.text =
                manager.activity.getString(R.string.text_timer_count_code)
                    .replace("time", value)
        } else {
            binding.txtTimerCount.makeVisibility()
            // The get-new-code link is shown again only while the send-code layout stays hidden.
            if (binding.lytSendCode.visibility == View.GONE) {
                binding.txtGetNewCode.makeVisibility(true)
            }
        }
    }
}
