/*
 * Carries an untyped payload by overriding ApiResponse's data with the constructor argument.
 */
package com.fenrevik.customer.home.activity.scheduled.models

import com.fenrevik.customer.network.models.ApiResponse

class CancelationResponse(data:Any): ApiResponse<Any>() {
    override var data:Any = data
}
