/*
 * Links the shipment map screen to several data sources and holds the view only weakly, so the
 * presenter does not keep a closed screen alive. Every callback result goes through getView() and
 * is dropped once the view is gone. The user manager, the location helper and the checkout model
 * are each given this presenter at construction and answer through its override methods. Each of
 * these location callbacks stores the fix it receives in lastLocation, which the screen can read
 * later.
 */
package com.fenrevik.customer.shipment.shipment_map

import android.app.Activity
import android.content.Context
import com.google.gson.Gson
import com.parse.ParseCloud
import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.common.LatLng
import com.fenrevik.customer.common.geocoder.addressAt
import com.fenrevik.customer.common.LocationUser_V2
import com.fenrevik.customer.listeners.ICurrentLocationListener
import com.fenrevik.customer.listeners.IFusedLocationListener_V2
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.models.CheckShipment
import com.fenrevik.customer.models.RatingModel
import com.fenrevik.customer.shipment.checkout_shipment.CheckOutShipmentModel
import com.fenrevik.customer.shipment.checkout_shipment.ICheckOutShipment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/**
 * Presenter of the shipment map. Coverage zones, the zone check of a confirmed point and the
 * "missing area" request go through HugoUserManager's cloud calls; the route and price of the two
 * points through the checkout's CheckOutShipmentModel ("checkshipment"); the pending rating through
 * "checkratingorder"; the device location through LocationUser_V2; the address under the pin
 * through the platform Geocoder.
 */
class ShipmentPresenter(view: IShipment.RequiredViewOps, private val context: Context) :
    IFusedLocationListener_V2, ICurrentLocationListener, ICheckOutShipment.RequiredPresenter {

    private val mView = WeakReference(view)
    /**
     * The manager is handed this presenter as its current-location listener at construction,
     * before any request below is made.
     */
    private val mUserManager = HugoUserManager(context).also { it.currentLocationListener(this) }
    private val mLocationUser = LocationUser_V2(this)
    /**
     * The checkout model reports its route and price results back through this presenter's
     * checkout overrides.
     */
    private val mShipmentModel = CheckOutShipmentModel(this)
    private var lastLocation: LatLng? = null

    private fun getView(): IShipment.RequiredViewOps? = mView.get()

    fun getPolygon() = mUserManager.getPolygon()

    fun getInfoCurrentLocation() = mLocationUser.getLocation(false, false)

    fun getCurrentLocation() = mLocationUser.getCurrentLocation()

    /** The last fix this presenter received, or null before the first one. */
    fun getLastLocation(): LatLng? = lastLocation

    fun checkIfZoneIsAvailable(latLng: LatLng) =
        mUserManager.checkZoneIsAvailable(latLng.latitude, latLng.longitude, true)

    fun sendInfoCoverage(email: String, name: String) = mUserManager.sendCoverageData(email, name)

    /** The orders in progress that the user manager keeps from the last session answer. */
    fun haveActiveOrder() {
        // A missing count is passed on as 0, which hides the link.
        getView()?.countOrdersActive(mUserManager.activeOrders?.toInt() ?: 0)
    }

    fun checkShipment(geoPicking: String?, geoDropOff: String?) {
        // Both points are required; if either is missing, no request is sent and the view gets no
        // callback.
        if (geoPicking == null || geoDropOff == null) return
        // A missing territory or client id is sent as an empty string, and this screen always
        // sends an empty payment type.
        mShipmentModel.checkShipment(
            geoPicking, geoDropOff, mUserManager.currentTerritory ?: "", mUserManager.clientId ?: "", ""
        )
    }

    /**
     * The interface variant ignores paymentType and delegates to the two-argument call.
     */
    override fun checkShipment(geoPicking: String?, geoDropOff: String?, paymentType: String) =
        checkShipment(geoPicking, geoDropOff)

    override fun showInfoCheckShipment(checkShipmentObj: CheckShipment?) {
        getView()?.showInfoCheckShipment(checkShipmentObj)
    }

    override fun showErrorCheckShipment() {
        getView()?.showErrorCheckShipment()
    }

    /** A delivered shipment that still waits for its rating opens the rating summary. */
    fun checkRating() {
        val params = hashMapOf<String, String>(
            "client_id" to (mUserManager.clientId ?: ""),
            "api" to "V2",
            "lang" to AppApplication.language
        )
        // Errors and null responses are dropped without telling the view.
        ParseCloud.callFunctionInBackground<Any>("checkratingorder", params) { response, e ->
            if (e != null || response == null) return@callFunctionInBackground
            val rating = try {
                // The untyped cloud response is written back to JSON and parsed as RatingModel;
                // malformed data becomes null instead of throwing inside the callback.
                Gson().fromJson(Gson().toJson(response), RatingModel::class.java)
            } catch (ex: Exception) {
                null
            }
            // An order_id of 0 is treated as no order to rate; "envios" is the service name passed
            // on to the rating screen.
            if (rating?.success == true && rating.data.order_id != 0) {
                getView()?.goToRating(rating.data.order_id.toString(), "envios")
            }
        }
    }

    fun searchPlace(latitude: String, longitude: String) {
        CoroutineScope(Dispatchers.Main).launch {
            // When addressAt yields null the view is not updated, and a missing first address line
            // is shown as empty text.
            val found = addressAt(context, latitude, longitude) ?: return@launch
            getView()?.showResultSearchAddress(found.getAddressLine(0) ?: "")
        }
    }

    override fun zonesDelivery(zones: ArrayList<Any>?) {
        getView()?.setZones(zones)
    }

    override fun isSendMissingArea(b: Boolean) {
        getView()?.showMessage(b)
    }

    override fun isZoneOnDeliveryArea(b: Boolean?) {
        val view = getView() ?: return
        view.hideLoading()
        // Only an explicit true opens the description; false and null both show the not-covered
        // panel, and the loading indicator is hidden in either case.
        if (b == true) view.showDescription() else view.hidePanels()
    }

    /**
     * Territory and coverage answers are ignored on this screen.
     */
    override fun isOnTerritory(b: Boolean) {}

    override fun isCoverageArea(b: Boolean?) {}

    override fun locationChange(location: LatLng, isMyLocation: Boolean) {
        // A location change only updates the stored fix; unlike locationReady, it does not move
        // the map.
        lastLocation = location
    }

    override fun locationReady(location: LatLng) {
        lastLocation = location
        getView()?.setCurrentLocation(location)
    }

    override fun setCurrentLocation(latLng: LatLng?) {
        // A null location is ignored and leaves the previous fix in place.
        latLng?.let {
            lastLocation = it
            getView()?.setCurrentLocation(it)
        }
    }

    override fun locationNotAvailable() {
        // With no location the map stays where it was; only the loading indicator is hidden.
        getView()?.hideLoading()
    }

    /**
     * Both context getters return null once the view is gone, so the checkout model must handle
     * that case.
     */
    override val activity: Activity?
        get() = getView()?.getActivity()

    override fun hideLoading() {
        getView()?.hideLoading()
    }

    override val activityContext: Context?
        get() = getView()?.getContext()
}
