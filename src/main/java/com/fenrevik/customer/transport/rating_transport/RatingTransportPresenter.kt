/*
 * Passes requests between the rating view and RatingTransportModel. For each request it reads the
 * current territory, client id or service filter from HugoUserManager or PartnerManager and adds
 * it to the model call. Model callbacks are passed on to the view unchanged. init builds the model
 * and both managers from the constructor context.
 */
package com.fenrevik.customer.transport.rating_transport

import android.content.Context
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.managers.PartnerManager
import com.fenrevik.customer.models.TipDriverKt

class RatingTransportPresenter(_view: IRatingTransport.RequiredViewOps, ctx: Context) : IRatingTransport.RequiredPresenter {
    private var userManager: HugoUserManager
    private var context: Context = ctx
    private var view: IRatingTransport.RequiredViewOps = _view
    private var partnerManager: PartnerManager
    private var model: IRatingTransport.RequiredModel


    init {
        userManager = HugoUserManager(ctx)
        partnerManager = PartnerManager(ctx)
        // The model gets this presenter, so its Parse callbacks arrive back here and are passed to
        // the view.
        model = RatingTransportModel(this)
    }

    override fun failSendRating(error: String) {
        view.failSendRating(error)
    }

    override fun rewardDriver(tipDriver: Double, ride_id: String) {
        // The territory is read at the moment of each call, not cached.
        model.rewardDriver(tipDriver, ride_id, userManager.currentTerritory)
    }

    override fun sendRating(listImproveToSend: HashMap<Int, String>, rating: Int, ride_id: String, comment: String?) {
        model.sendRating(listImproveToSend,rating,ride_id,comment)
    }

    override fun setListRatingImprove(listImprove: java.util.ArrayList<HashMap<String, Any>>) {
        view.setListImprove(listImprove)
    }

    override fun setTips(tipList: List<TipDriverKt>) {
        view.setTips(tipList)
    }

    override fun getListRatingImprove() {
        // The partner's service filter decides which options rideratinglist returns.
        model.getListRatingImprove(partnerManager.serviceFilter)
    }

    override fun getRideTips() {
        model.getridetips(userManager.currentTerritory)
    }

    override fun hasCard(hasCard: Boolean) {
        view.hasCard(hasCard)
    }
    override fun loadCreditCards() {
        // Passes the client id from the user manager together with the stored context.
        model.loadCreditCard(userManager.getClientId(), context)
    }

    override fun successSendRating() {
        view.successSendRating()
    }
}
