/*
 * Wraps a CheckProfile by overriding the data property of the generic ApiResponse.
 */
package com.fenrevik.customer.models

import com.fenrevik.customer.network.models.ApiResponse

class CheckProfileResponse(override var data: CheckProfile) : ApiResponse<CheckProfile>()
