/*
 * Handles a verified code response: with a session token it stores the ids, sets a default auth,
 * runs the local login flow and reports through the LiveData scope; without a token it emits a
 * general error.
 */
package com.fenrevik.customer.utilis

import androidx.lifecycle.LiveDataScope
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.signup.model.response.code_response.CodeResponse
import com.fenrevik.customer.signup.model.response_sealed.Resource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class VerifyCodeCollector(
    private val userManager: HugoUserManager,
    private val otpManager: OtpManager,
    private val scope: LiveDataScope<Resource<CodeResponse>>,
    private val resourceManager: ResourceManager
) : FlowCollector<CodeResponse> {
    override suspend fun emit(response: CodeResponse) {
        if (response.sessionToken != null) {
            // Missing ids are stored as empty strings rather than null.
            userManager.profileId = response.profileId ?: ""
            userManager.clientId = response.clientId ?: ""
            // An auth value already set is kept; only null is replaced.
            if (userManager.auth == null) userManager.auth = "Hugo"
            // Errors from the login flow are caught and turned into Success with the same
            // response, and ResultEmitter emits Success for every value, so a failed local login
            // still reports Success.
            otpManager.loginLocally( response.sessionToken ?: "")
                .catch { error -> emitSuccessOnError(scope, response, error) }
                .collect(
                    ResultEmitter(
                        scope,
                        response
                    )
                )
        } else {
            scope.emit(Resource.Error(exception = resourceManager.getString(R.string.text_message_error_general)))
        }
    }
}
