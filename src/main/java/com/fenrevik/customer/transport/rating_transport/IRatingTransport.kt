/*
 * Declares the three contracts for a rating screen split into view, presenter and model: rating a
 * ride, choosing improvement points and tipping the driver. Calls from the view enter
 * RequiredPresenter, which asks RequiredModel. The model answers through the presenter's set,
 * success and fail methods, and these pass the results on to RequiredViewOps.
 */
package com.fenrevik.customer.transport.rating_transport

import android.content.Context
import com.fenrevik.customer.models.TipDriverKt

interface IRatingTransport {

    interface RequiredPresenter {

        fun getListRatingImprove()

        /**
         * listImproveToSend maps a list position to the subject text of that checked option.
         */
        fun sendRating(listImproveToSend: HashMap<Int, String>, rating: Int, ride_id: String, comment: String?)

        fun setListRatingImprove(listImprove: java.util.ArrayList<HashMap<String, Any>>)

        fun failSendRating(error: String)

        fun successSendRating()

        fun getRideTips()

        fun setTips(tipList: List<TipDriverKt>)

        fun loadCreditCards()

        fun hasCard(hasCard: Boolean)

        /**
         * No territory parameter here; the presenter adds it before calling the model.
         */
        fun rewardDriver(tipDriver: Double, ride_id: String)
    }

    interface RequiredViewOps {

        fun setListImprove(listImprove: java.util.ArrayList<HashMap<String, Any>>)

        fun failSendRating(error: String)

        fun successSendRating()

        fun setTips(tipList: List<TipDriverKt>)

        fun hasCard(hasCard: Boolean)
    }

    interface RequiredModel {
        fun getListRatingImprove(serviceFilter: String)
        fun sendRating(listImproveToSend: HashMap<Int, String>, rating: Int, ride_id: String, comment: String?)
        fun getridetips(currentTerritory: String?)

        fun loadCreditCard(clientId: String?, context: Context)
        fun rewardDriver(tipDriver: Double, ride_id: String, currentTerritory: String?)
    }
}
