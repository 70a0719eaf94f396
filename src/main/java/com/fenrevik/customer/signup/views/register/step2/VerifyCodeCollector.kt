/*
 * Handles a verify-code response: a non-empty session token leads to storing ids on the user
 * manager, loading the draft order, filling in auth and logging in locally with that token, while
 * a null or empty token emits the general Resource.Error.
 */
package com.fenrevik.customer.signup.views.register.step2

import androidx.lifecycle.LiveDataScope
import com.fenrevik.customer.R
import com.fenrevik.customer.signup.model.response.code_response.CodeResponse
import com.fenrevik.customer.signup.model.response_sealed.Resource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

internal class VerifyCodeCollector(private val model: Step2ViewModel, private val scope : LiveDataScope<Resource<CodeResponse>>) : FlowCollector<CodeResponse>  {
    override suspend fun emit(value: CodeResponse) {
        val link = value.sessionToken

        if(!link.isNullOrEmpty()){

            // Null ids are stored as empty strings, and the same empty fallback is passed to
            // loadDraftOrder.
            model.hugoUserManager.profileId = value.profileId ?: ""
            model.hugoUserManager.clientId = value.clientId ?: ""
            model.repo.loadDraftOrder(value.clientId ?: "")
            // Auth is set only when absent, so a value that is already set is kept.
            if(model.hugoUserManager.auth == null){
                model.hugoUserManager.auth = "Hugo"
            }
            // Local login errors become the general error. Success results go to
            // Step2ViewModelFetchVerifyLocalCollector.
            model.repo.loginLocally(sessionToken = link).catch {
                FetchVerifyCodeErrorHandler(scope, model).invoke(this, it)
            }.collect(Step2ViewModelFetchVerifyLocalCollector(scope, value, model))
        }
        else{
            scope.emit(Resource.Error(model.resourceManager.getString(R.string.text_message_error_general)))
        }
    }
}
