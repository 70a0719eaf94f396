package com.fenrevik.customer.user.address.address_point

import android.app.Activity
import android.content.Context
import com.fenrevik.customer.common.LatLng
import com.fenrevik.customer.search_address.model.detail_nominati.DetailNominati

/**
 * Contract of the address pin screen: what AddressPointPresenter hands back to the activity.
 */
interface IAddressPoint {

    interface RequiredViewOps {
        fun hideLoading()
        fun showResultSearchAddress(dataAddress: DetailNominati)
        fun showMessage(isSend: Boolean)
        /** Shows the "area not covered" panel. */
        fun hidePanels()
        fun setCurrentLocation(latLng: LatLng)
        fun setZones(zones: ArrayList<Any>?)
        fun goToAddressForm()
        fun getActivity(): Activity?
        fun getContext(): Context?
    }
}
