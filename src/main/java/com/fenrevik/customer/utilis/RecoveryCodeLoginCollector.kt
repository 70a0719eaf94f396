package com.fenrevik.customer.utilis

import com.fenrevik.customer.network.models.SimpleResponse
import kotlinx.coroutines.flow.FlowCollector

class RecoveryCodeLoginCollector(private val showVerify: Boolean,private val manager: OtpManager): FlowCollector<SimpleResponse?> {
    override suspend fun emit(response: SimpleResponse?) {
        // The response is never read. The flag alone picks between opening the verify dialog and
        // resetting request state.
        if(showVerify)
        {
            manager.showVerifyOTP()
            manager.otpEvent.showProgress(false)
        }
        else
        {
            manager.updateUIRequest(false)
        }
    }
}
