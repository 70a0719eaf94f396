/*
 * Presenter between the checkout view and CheckOutShipmentModel. It adds the territory and client
 * id from HugoUserManager to the view's request. On success it stores the billing-mandatory flag
 * before updating the view.
 */
package com.fenrevik.customer.shipment.checkout_shipment

import android.content.Context
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.models.CheckShipment
import com.fenrevik.customer.shipment.checkout_shipment.ICheckOutShipment.RequiredModel
import com.fenrevik.customer.shipment.checkout_shipment.ICheckOutShipment.RequiredPresenter
import com.fenrevik.customer.shipment.checkout_shipment.ICheckOutShipment.RequiredViewOps

class CheckOutShipmentPresenter(_view: RequiredViewOps, ctx: Context) : RequiredPresenter {
    private var view: RequiredViewOps
    /**
     * The model only keeps this reference, so building it before init assigns view is harmless,
     * since callbacks arrive later.
     */
    private var model: RequiredModel = CheckOutShipmentModel(this)
    private var userManager: HugoUserManager

    init {
        this.view = _view
        userManager = HugoUserManager(ctx)
    }

    override fun checkShipment(geoPicking: String?, geoDropOff: String?, paymentType: String) {
        // Both values are read when the call is made, and a null one makes the model's !! throw.
        this.model.checkShipment(geoPicking, geoDropOff, userManager.errandTerritoryId, userManager.clientId, paymentType)
    }

    override fun showInfoCheckShipment(checkShipmentObj: CheckShipment?) {
        if (checkShipmentObj?.billingSetting != null) {
            // The flag is saved before the view updates, and a null isMandatory throws here.
            userManager.isBillMandatory = checkShipmentObj.billingSetting!!.isMandatory!!
        }
        // The view is called even when the result is null.
        this.view.updateInfoCheckShipment(checkShipmentObj)
    }

    override fun showErrorCheckShipment() {
        this.view.showErrorCheckShipment()
    }
}
