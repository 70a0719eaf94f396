/*
 * Response envelope whose data payload is a Data holding a single value.
 */
package com.fenrevik.customer.network.models

class DataResponse(override var data: Data) : ApiResponse<Data>()
