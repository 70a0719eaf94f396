/*
 * Declares the view, presenter and model contracts for the shipment check. The presenter's
 * checkShipment takes two geo strings and a payment type. The model's version also needs the
 * current territory and a client id, so a presenter has to supply those itself before calling it.
 */
package com.fenrevik.customer.shipment.checkout_shipment

import com.fenrevik.customer.models.CheckShipment

interface ICheckOutShipment {
    interface RequiredViewOps {
        fun updateInfoCheckShipment(checkShipmentObj: CheckShipment?)
        fun showErrorCheckShipment()
        fun unblockScreen()
    }

    interface RequiredPresenter {
        fun checkShipment(geoPicking: String?, geoDropOff: String?, paymentType: String)
        fun showInfoCheckShipment(checkShipmentObj: CheckShipment?)
        /** The check failed (an error, or no answer). */
        fun showErrorCheckShipment()
    }

    interface RequiredModel {
        fun checkShipment(geoPicking: String?, geoDropOff: String?, currentTerritory: String?, clientId: String?, paymentType: String)
    }
}
