/*
 * Copies the masked phone and masked email from a ForgotPassword response into the manager; a null
 * field leaves the manager's earlier value unchanged.
 */
package com.fenrevik.customer.utilis

import com.fenrevik.customer.signup.model.response.forgot_password.ForgotPassword
import kotlinx.coroutines.flow.FlowCollector

class FetchForgotPasswordCollector(private val manager: OtpManager) :
    FlowCollector<ForgotPassword> {
    override suspend fun emit(value: ForgotPassword) {
        value.maskedPhone?.let {
            manager.maskedPhone = it
        }
        value.maskedEmail?.let {
            manager.maskedEmail = it
        }
    }
}
