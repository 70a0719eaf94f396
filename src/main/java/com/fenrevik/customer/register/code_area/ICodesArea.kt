/*
 * Contracts for the area-code screen: the view receives the list, the presenter requests and
 * relays it, and the model fetches it.
 */
package com.fenrevik.customer.register.code_area

import com.fenrevik.customer.signup.model.response.code_country.AreaCodes

interface ICodesArea {

    // INTERFACES MVP
    interface RequiredViewOps{

        fun resultCodesArea(codeList: List<AreaCodes>)
    }

    interface RequiredPresenter{

        fun resultCodesArea(codeList: List<AreaCodes>)

        fun getCodesArea()
    }

    interface RequiredModel{
        fun getCodesArea()
    }
}
