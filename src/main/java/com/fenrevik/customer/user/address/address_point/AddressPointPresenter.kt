/*
 * Relays results between the address pin screen and its data sources. Calls from the view go to
 * HugoUserManager, LocationUser_V2 or the Nominatim client. Their answers come back through the
 * listener callbacks below and are passed to the view. The view is held weakly, and each callback
 * does nothing once it is gone, so a finished activity is not kept alive by pending work.
 */
package com.fenrevik.customer.user.address.address_point

import android.app.Activity
import android.content.Context
import com.fenrevik.customer.common.LatLng
import com.fenrevik.customer.common.LocationUser_V2
import com.fenrevik.customer.listeners.ICurrentLocationListener
import com.fenrevik.customer.listeners.IFusedLocationListener_V2
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.search_address.model.detail_nominati.Address
import com.fenrevik.customer.search_address.model.detail_nominati.DetailNominati
import com.fenrevik.customer.signup.network.apiSingup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Presenter of the address pin screen. Coverage zones, the zone check of the picked point and the
 * "missing area" request go through HugoUserManager's cloud calls; the device location comes from
 * LocationUser_V2; the address under the pin comes from Nominatim (the app's apiSingup client).
 */
class AddressPointPresenter(view: IAddressPoint.RequiredViewOps, private val context: Context) :
    IFusedLocationListener_V2, ICurrentLocationListener, KoinComponent {

    /**
     * Koin resolves the client lazily, on the first reverse lookup.
     */
    private val nominatim: apiSingup by inject()

    /**
     * A weak reference keeps a slow network or location callback from holding a destroyed
     * activity.
     */
    private val mView = WeakReference(view)
    /**
     * The presenter registers itself as the manager's listener at construction. Zone, coverage and
     * missing-area results therefore arrive at the callbacks of this class.
     */
    private val mUserManager = HugoUserManager(context).also { it.currentLocationListener(this) }
    /**
     * Location results arrive at locationReady and locationNotAvailable on this presenter.
     */
    private val mLocationUser = LocationUser_V2(this)

    private fun getView(): IAddressPoint.RequiredViewOps? = mView.get()

    fun getPolygon() = mUserManager.getPolygon()

    fun getInfoCurrentLocation() = mLocationUser.getLocation(false, false)

    /** A point inside the delivery area opens the address form; any other point offers the missing-area panel. */
    fun checkIfZoneIsAvailable(latLng: LatLng) =
        mUserManager.checkZoneIsAvailable(latLng.latitude, latLng.longitude, true)

    fun sendInfoCoverage(email: String, name: String) = mUserManager.sendCoverageData(email, name)

    fun searchPlace(latitude: String, longitude: String) {
        // Each call starts a new Main-thread scope that is not tied to any lifecycle. await
        // suspends rather than blocking the UI thread.
        CoroutineScope(Dispatchers.Main).launch {
            // Any failure of the lookup ends the coroutine quietly; the view is not told and its
            // loading state is left as it is.
            val found = try {
                nominatim.getDataLocation(latitude, longitude).await()
            } catch (e: Exception) {
                return@launch
            }
            // Only city, state and country are kept from the reply. lat and lon are the query
            // strings passed in, not the server's coordinates.
            getView()?.showResultSearchAddress(
                DetailNominati(
                    address = found.address?.let { Address(city = it.city, state = it.state, country = it.country) },
                    display_name = found.display_name,
                    lat = latitude,
                    lon = longitude
                )
            )
        }
    }

    override fun zonesDelivery(zones: ArrayList<Any>?) {
        getView()?.setZones(zones)
    }

    override fun isSendMissingArea(b: Boolean) {
        getView()?.showMessage(b)
    }

    /**
     * A null answer is treated like false and leads to hidePanels.
     */
    override fun isZoneOnDeliveryArea(b: Boolean?) {
        val view = getView() ?: return
        view.hideLoading()
        if (b == true) view.goToAddressForm() else view.hidePanels()
    }

    override fun isOnTerritory(b: Boolean) {}

    override fun isCoverageArea(b: Boolean?) {}

    override fun locationChange(location: LatLng, isMyLocation: Boolean) {}

    override fun locationReady(location: LatLng) {
        getView()?.setCurrentLocation(location)
    }

    override fun setCurrentLocation(latLng: LatLng?) {
        // A null location is ignored, so the view keeps its previous point.
        latLng?.let { getView()?.setCurrentLocation(it) }
    }

    override fun locationNotAvailable() {
        getView()?.hideLoading()
    }

    /**
     * Null once the view is gone or returns no activity.
     */
    override val activity: Activity?
        get() = getView()?.getActivity()

    override fun hideLoading() {
        getView()?.hideLoading()
    }

    override val activityContext: Context?
        get() = getView()?.getContext()
}
