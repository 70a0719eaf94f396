/*
 * Gives ApiResponse a MenuOptions payload by overriding data with the constructor argument.
 */
package com.fenrevik.customer.models

import com.fenrevik.customer.network.models.ApiResponse

class MenuOptionsResponse (
    data: MenuOptions
) : ApiResponse<MenuOptions>(){

    override var data: MenuOptions =
        data

}
