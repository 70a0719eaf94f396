/*
 * Wraps CodeSuccess as the typed data payload of the shared ApiResponse envelope.
 */
package com.fenrevik.customer.signup.model.response.code_success

import com.fenrevik.customer.network.models.ApiResponse

class CodeSuccessResponse(
    override var data: CodeSuccess
) : ApiResponse<CodeSuccess>()
