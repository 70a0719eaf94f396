package com.fenrevik.customer.shipment.search_address

import android.location.Geocoder
import com.parse.ParseQuery
import com.fenrevik.customer.R
import com.fenrevik.customer.models.Address
import com.fenrevik.customer.models.SearchAddress
import java.util.Locale

/**
 * Model of the shipment address search: the user's saved addresses (Parse "Address" objects of the
 * profile) and places matching the typed text (the platform Geocoder, in the user's country when
 * it is known).
 */
class SearchAddressShipmentModel(private val mPresenter: ISearchAddressShipment.RequiredPresenter) :
    ISearchAddressShipment.RequiredModel {

    override fun searchPlaces(place: String, country: String?, search: String) {
        val context = mPresenter.appContext ?: return
        Thread {
            val query = if (country.isNullOrEmpty()) search else "$search, $country"
            val found = try {
                Geocoder(context, Locale.getDefault()).getFromLocationName(query, 10) ?: emptyList()
            } catch (e: Exception) {
                emptyList()
            }
            if (found.isEmpty()) {
                mPresenter.showEmptyView(context.getString(R.string.shipment_search_not_found, search))
                return@Thread
            }
            val results = ArrayList<SearchAddress>()
            for (item in found) {
                results.add(SearchAddress().apply {
                    title = item.featureName ?: search
                    address = item.getAddressLine(0)
                    lat = item.latitude.toString()
                    lon = item.longitude.toString()
                    latLon = "${item.longitude},${item.latitude}"
                })
            }
            mPresenter.showResultSearch(results)
        }.start()
    }

    override fun searchAddres(profileId: String?) {
        if (profileId.isNullOrEmpty()) return
        ParseQuery.getQuery(Address::class.java)
            .whereEqualTo(Address.PROFILE_ID, profileId)
            .findInBackground { list, e ->
                if (e == null && list != null) mPresenter.setAddress(ArrayList(list))
            }
    }
}
