/*
 * Collects a Boolean flow and answers each value by emitting the stored CodeResponse as
 * Resource.Success into the LiveData scope, for true and false alike.
 */
package com.fenrevik.customer.utilis

import androidx.lifecycle.LiveDataScope
import com.fenrevik.customer.signup.model.response.code_response.CodeResponse
import com.fenrevik.customer.signup.model.response_sealed.Resource
import kotlinx.coroutines.flow.FlowCollector

class ResultEmitter(private val scope: LiveDataScope<Resource<CodeResponse>>, private val response: CodeResponse) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if(value)
            scope.emit(Resource.Success(response))
        else
            scope.emit(Resource.Success(response))
    }
}
