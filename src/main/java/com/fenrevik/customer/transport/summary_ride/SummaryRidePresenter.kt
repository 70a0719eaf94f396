/*
 * Relays calls between the ride summary activity and its model: requests from the view go to the
 * model, and results from the model go back to the view.
 */
package com.fenrevik.customer.transport.summary_ride

import android.content.Context
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.models.SummaryRide

class SummaryRidePresenter(_view: ISummaryRide.RequiredViewOps, ctx: Context): ISummaryRide.RequiredPresenter {

    private var view = _view
    /**
     * The model gets this presenter as its callback target.
     */
    private var model: ISummaryRide.RequiredModel = SummaryRideModel(this)
    private var userManager: HugoUserManager = HugoUserManager(ctx)

    override fun getInfoRideSummary(ride_id: String) {
        model.getRideSummaryInfo(ride_id)
    }

    override fun skipRating(ride_id: String) {
        model.skipRating(ride_id)
    }

    override fun finishRating() {
        view.finishRating()
    }

    override fun showSummaryRide(summaryRideObj: SummaryRide?) {
        view.showSummaryIRide(summaryRideObj)
    }
}
