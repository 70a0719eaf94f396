/*
 * Sits between the territory screen and its model. It forwards fetch requests to the model and
 * fetched lists to the view. For a picked territory it asks HugoUserManager to check the
 * coordinates and takes the answer through the ICurrentLocationListener callbacks.
 */
package com.fenrevik.customer.register.select_territory

import android.content.Context

import com.fenrevik.customer.listeners.ICurrentLocationListener
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.models.Country

class SelectTerritoryPresenter : ISelectTerritory.RequiredPresenter, ICurrentLocationListener {
    private var model: ISelectTerritory.RequiredModel
    private var view: ISelectTerritory.RequiredViewOps
    private var mUserManager: HugoUserManager? = null

    constructor(_view: ISelectTerritory.RequiredViewOps, ctx: Context) {
        view = _view
        model = SelectTerritoryModel(this)
        mUserManager = HugoUserManager(ctx)
    }

    override fun getTerritoriesWithCountry() {
        model.getTerritoriesWithCountry()
    }

    override fun setTerritories(territories: ArrayList<Country>?) {
        view.showTerritories(territories)
    }

    override fun setClientTerritory(lat: Double?, lng: Double?) {
        // Registers itself as the listener before the check, so the isOnTerritory answer can reach
        // this presenter and go on to the view.
        mUserManager?.currentLocationListener(this)

        // Both coordinates must be non-null; the activity passes values taken from the territory's
        // latLon array.
        mUserManager?.setClientTerritory(lat!!, lng!!)
    }

    override fun isOnTerritory(onTerritory: Boolean) {
        view.successTerritoy(onTerritory)
    }

    /**
     * Only isOnTerritory matters for this screen; the other location results are ignored.
     */
    override fun isCoverageArea(isValid: Boolean?) {
      //Do nothing
    }

    override fun isZoneOnDeliveryArea(isZone: Boolean?) {
        //Do nothing
    }

    override fun zonesDelivery(zones: ArrayList<Any?>?) {
        //Do nothing
    }

    override fun isSendMissingArea(isSend: Boolean) {
        //Do nothing
    }
}
