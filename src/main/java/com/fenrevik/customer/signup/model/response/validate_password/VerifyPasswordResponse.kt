/*
 * Wraps a VerifyPassword payload in the shared ApiResponse envelope by overriding its data
 * property.
 */
package com.fenrevik.customer.signup.model.response.validate_password

import com.fenrevik.customer.network.models.ApiResponse

class VerifyPasswordResponse(override var data: VerifyPassword) : ApiResponse<VerifyPassword>()
