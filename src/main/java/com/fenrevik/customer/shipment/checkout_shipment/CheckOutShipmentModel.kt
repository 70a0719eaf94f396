/*
 * Asks the "checkshipment" cloud function about a shipment between two geo points and reports the
 * answer to the presenter. The call runs in the background, and its callback sends either the
 * parsed CheckShipment or an error signal back through the presenter.
 */
package com.fenrevik.customer.shipment.checkout_shipment

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.parse.ParseCloud
import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.models.CheckShipment
import com.fenrevik.customer.shipment.checkout_shipment.ICheckOutShipment.RequiredModel
import com.fenrevik.customer.shipment.checkout_shipment.ICheckOutShipment.RequiredPresenter

class CheckOutShipmentModel(_presenter: RequiredPresenter) : RequiredModel {
    var mPresenter: RequiredPresenter = _presenter
    /**
     * Replaced by each successful response.
     */
    private var checkShipmentObj: CheckShipment = CheckShipment()

    override fun checkShipment(
        geoPicking: String?,
        geoDropOff: String?,
        currentTerritory: String?,
        clientId: String?,
        paymentType: String
    ) {
        val parameters = HashMap<String, Any>()
        // The four !! throw a NullPointerException before any request is sent if any of these
        // arguments is null.
        parameters["client_geo_origin"] = geoPicking!!
        parameters["client_geo_destination"] = geoDropOff!!
        parameters["territory"] = currentTerritory!!
        parameters["client_id"] = clientId!!
        parameters["service"] = "envios"
        parameters["payment_type"] = paymentType
        parameters["build"] = Utils.getAppCodeVersionNumber()
        parameters["app"] = "ANDROID"
        parameters["lang"] = AppApplication.language


        // Any error, or a null result even without an error, goes to showErrorCheckShipment.
        ParseCloud.callFunctionInBackground<Any>("checkshipment", parameters)
        { o, e ->
            if (e == null && o != null) {

                val gson = Gson()
                // The result is converted to JSON and read back through a TypeToken to build a
                // typed CheckShipment.
                val shipment: CheckShipment = gson.fromJson<CheckShipment>(gson.toJson(o), object : TypeToken<CheckShipment>() {}.type)
                checkShipmentObj = shipment
                mPresenter.showInfoCheckShipment(shipment)
            } else {
                mPresenter.showErrorCheckShipment()
            }
        }
    }
}
