package com.fenrevik.customer.utilis

import com.fenrevik.customer.network.models.SimpleResponse
import kotlinx.coroutines.flow.FlowCollector

class RecoveryCodeCollector(private val showVerify: Boolean,private val manager: OtpManager): FlowCollector<SimpleResponse?> {
    override suspend fun emit(response: SimpleResponse?) {
        // The response content is ignored. Only showVerify decides whether the verify dialog
        // opens.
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
