/*
 * Callback for handing a UserModel from one component to another.
 */
package com.fenrevik.customer.architecture.features.home

import com.fenrevik.customer.architecture.data.models.UserModel

interface UserData {
    fun onDataPass(userModel: UserModel)
}
