/*
 * Relays data between the view and the model. getCodesArea forwards the request to CodesAreaModel,
 * which calls resultCodesArea back, and the presenter passes that list unchanged to the view.
 */
package com.fenrevik.customer.register.code_area

import android.content.Context
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.signup.model.response.code_country.AreaCodes

class CodesAreaPresenter(private val view: ICodesArea.RequiredViewOps, ctx: Context) : ICodesArea.RequiredPresenter {
    private val userManager: HugoUserManager = HugoUserManager(ctx)
    private val model: ICodesArea.RequiredModel = CodesAreaModel(this)

    override fun resultCodesArea(codeList: List<AreaCodes>) {
        view.resultCodesArea(codeList)
    }

    override fun getCodesArea() {
        model.getCodesArea()
    }
}
