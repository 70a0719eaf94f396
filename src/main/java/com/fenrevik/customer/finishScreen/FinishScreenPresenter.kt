/*
 * Relays the screen-type request from the view to the model, and the model's asynchronous result
 * back to the view. The presenter itself holds no screen state.
 */
package com.fenrevik.customer.finishScreen

import android.content.Context
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.models.FinishScreenResult

class FinishScreenPresenter(_view: IFinishScreen.RequiredViewOps, ctx: Context) :
    IFinishScreen.RequiredPresenter {
    private val view: IFinishScreen.RequiredViewOps = _view
    /**
     * The model receives this presenter, so its background callback reaches showInfo here.
     */
    private val model: IFinishScreen.RequiredModel = FinishScreenModel(this)
    private val userManager: HugoUserManager = HugoUserManager(ctx)

    override fun getInfoScreen(type: String) {
        model.getInfoScreen(type)
    }

    override fun showInfo(finishScreenResult: FinishScreenResult?) {
        view.showInfo(finishScreenResult)
    }

}
