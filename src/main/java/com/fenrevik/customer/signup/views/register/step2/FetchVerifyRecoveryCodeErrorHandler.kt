/*
 * Handles a failure in the recovery-code flow by logging its message and emitting a Resource.Error
 * to the recovery-code LiveData scope.
 */
package com.fenrevik.customer.signup.views.register.step2

import androidx.lifecycle.LiveDataScope
import com.fenrevik.customer.R
import com.fenrevik.customer.signup.model.recovery_code.RecoveryCode
import com.fenrevik.customer.signup.model.response_sealed.Resource
import com.fenrevik.customer.signup.tools.logV
import kotlinx.coroutines.flow.FlowCollector

internal class FetchVerifyRecoveryCodeErrorHandler(private val scope : LiveDataScope<Resource<RecoveryCode>>,  private val model : Step2ViewModel) {
    suspend operator fun invoke(collector: FlowCollector<RecoveryCode>, error: Throwable) {

        logV("error " + error.message)
        // Unlike the verify-code handler, this uses the SMS-code error string rather than the
        // general one.
        scope.emit(Resource.Error(model.resourceManager.getString(R.string.text_message_error_sms_code)))
    }
}
