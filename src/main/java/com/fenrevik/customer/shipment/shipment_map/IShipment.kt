package com.fenrevik.customer.shipment.shipment_map

import android.app.Activity
import android.content.Context
import com.fenrevik.customer.common.LatLng
import com.fenrevik.customer.models.CheckShipment

/**
 * Contract of the shipment map screen: what ShipmentPresenter hands back to ShipmentActivity.
 */
interface IShipment {

    interface RequiredViewOps {
        /** Shows (or hides, at 0) the "orders in progress" link. */
        fun countOrdersActive(countOrdersActive: Int)
        /** Opens the rating summary of a finished order. */
        fun goToRating(rideId: String, service: String)
        /** Shows the "area not covered" panel. */
        fun hidePanels()
        fun setCurrentLocation(latLng: LatLng)
        fun setZones(zones: ArrayList<Any>?)
        /** The confirmed point lies in a delivery zone: opens its description form. */
        fun showDescription()
        fun showInfoCheckShipment(checkShipmentObj: CheckShipment?)
        fun showErrorCheckShipment()
        fun showMessage(isSend: Boolean)
        fun showResultSearchAddress(address: String)
        fun getActivity(): Activity
        fun getContext(): Context
        fun hideLoading()
    }
}
