/*
 * Response envelope with data typed only as Any, so readers must cast it.
 */
package com.fenrevik.customer.network.models

class SimpleResponse(override var data: Any) : ApiResponse<Any>()
