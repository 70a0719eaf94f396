/*
 * Declares the address form's view and presenter roles: the presenter is given the user and order
 * managers, asked to save, and reports back through the view.
 */
package com.fenrevik.customer.user.address.addressform

import com.fenrevik.customer.managers.HugoOrderManager
import com.fenrevik.customer.managers.HugoUserManager

interface AddressFormContract {

    interface View {

        fun showSimpleMessage(title: Int, message: Int)

        fun addressSaved(isSaved: Boolean)

    }

    interface Presenter {

        fun setHugoUserManager(hugoUserManager: HugoUserManager, hugoOrderManager: HugoOrderManager)

        fun saveAddress()

    }

}
