/*
 * Concrete ApiResponse whose overridden data holds the list passed to the constructor.
 */
package com.fenrevik.customer.models

import com.fenrevik.customer.network.models.ApiResponse

class BillDataResponse (data: List<BillData>): ApiResponse<List<BillData>>(){

    override var data: List<BillData> = data

}
