/*
 * Contracts for the finish screen: the view calls the presenter, the presenter calls the model,
 * and results flow back through showInfo.
 */
package com.fenrevik.customer.finishScreen

import com.fenrevik.customer.models.FinishScreenResult

interface IFinishScreen {
    interface RequiredPresenter {
        fun getInfoScreen(type: String)
        fun showInfo(finishScreenResult: FinishScreenResult?)
    }

    interface RequiredViewOps {
        fun showInfo(finishScreenResult: FinishScreenResult?)
    }

    interface RequiredModel {
        fun getInfoScreen(type: String)
    }
}
