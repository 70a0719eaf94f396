/*
 * Binds ForgotPassword as the data payload of the shared ApiResponse type.
 */
package com.fenrevik.customer.signup.model.response.forgot_password

import com.fenrevik.customer.network.models.ApiResponse

class ForgotPasswordResponse(
    override var data: ForgotPassword
): ApiResponse<ForgotPassword>()
