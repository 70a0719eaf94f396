/*
 * Specializes ApiResponse for DataUser, setting the overridden data property from the constructor
 * argument.
 */
package com.fenrevik.customer.signup.model.response.dataUser

import com.fenrevik.customer.network.models.ApiResponse

class DataUserResponse(

    data: DataUser,

    ) : ApiResponse<DataUser>() {

    override var data: DataUser = data

}
