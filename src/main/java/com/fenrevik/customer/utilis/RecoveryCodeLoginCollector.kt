package com.fenrevik.customer.utilis

import com.fenrevik.customer.network.models.SimpleResponse
import kotlinx.coroutines.flow.FlowCollector

class RecoveryCodeLoginCollector(private val showVerify: Boolean,private val manager: OtpManager): FlowCollector<SimpleResponse?> {
    override suspend fun emit(response: SimpleResponse?) {
        // An unsuccessful response is handled as a failed request: no code was sent, so the verify
        // dialog stays closed. Otherwise showVerify decides whether it opens.
        if(response?.success != true)
        {
            handleRecoveryCodeLoginError(manager, showVerify, Exception(response?.message))
        }
        else if(showVerify)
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
