/*
 * Emits the given CodeResponse as a Resource.Success into the LiveData scope; VerifyCodeCollector
 * uses it as the catch step when the local login flow throws.
 */
package com.fenrevik.customer.utilis

import androidx.lifecycle.LiveDataScope
import com.fenrevik.customer.signup.model.response.code_response.CodeResponse
import com.fenrevik.customer.signup.model.response_sealed.Resource

internal suspend fun emitSuccessOnError(
    scope: LiveDataScope<Resource<CodeResponse>>,
    response: CodeResponse,
    error: Throwable
) {
    scope.emit(Resource.Success(response))
}
