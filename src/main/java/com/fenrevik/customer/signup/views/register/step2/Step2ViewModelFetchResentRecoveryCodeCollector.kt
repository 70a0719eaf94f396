/*
 * Wraps every SimpleResponse from the resend-recovery-code flow in Resource.Success without
 * looking at its content. Judging the response is left to whoever observes the scope.
 */
package com.fenrevik.customer.signup.views.register.step2

import androidx.lifecycle.LiveDataScope
import com.fenrevik.customer.network.models.SimpleResponse
import com.fenrevik.customer.signup.model.response_sealed.Resource
import kotlinx.coroutines.flow.FlowCollector

class Step2ViewModelFetchResentRecoveryCodeCollector(
    private val scope: LiveDataScope<Resource<SimpleResponse>>
) : FlowCollector<SimpleResponse> {
    override suspend fun emit(value: SimpleResponse) {
        scope.emit(Resource.Success<SimpleResponse>(value))
    }
}
