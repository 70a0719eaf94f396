/*
 * Bridges a RecoveryCode flow to LiveData by wrapping each collected value in Resource.Success and
 * emitting it to the scope given at construction.
 */
package com.fenrevik.customer.signup.views.register.step2

import androidx.lifecycle.LiveDataScope
import com.fenrevik.customer.signup.model.recovery_code.RecoveryCode
import com.fenrevik.customer.signup.model.response_sealed.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class RecoveryCodeCollector(private val scope : LiveDataScope<Resource<RecoveryCode>>) : FlowCollector<RecoveryCode>
{
    override suspend fun emit(value: RecoveryCode) {
        scope.emit(Resource.Success(value))
    }
}
