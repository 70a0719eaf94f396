/*
 * Contracts for the ride summary screen: the activity implements the view ops, the presenter links
 * view and model, and the model makes the cloud requests for summary and skip.
 */
package com.fenrevik.customer.transport.summary_ride

import com.fenrevik.customer.models.SummaryRide

interface ISummaryRide {
    interface RequiredViewOps {
        fun showSummaryIRide(summaryRideObj: SummaryRide?)
        fun finishRating()
    }

    interface RequiredPresenter {
        fun getInfoRideSummary(ride_id: String)

        fun skipRating(ride_id: String)

        fun finishRating()

        fun showSummaryRide(summaryRideObj: SummaryRide?)
    }

    interface RequiredModel {
        fun getRideSummaryInfo(rideId: String?)

        fun skipRating(ride_id: String)
    }
}
