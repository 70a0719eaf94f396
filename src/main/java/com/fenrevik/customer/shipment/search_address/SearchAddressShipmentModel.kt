/*
 * Fetches the two lists behind the shipment address search and hands them to the presenter through
 * callbacks, never as return values. searchPlaces awaits the place search in a main-thread
 * coroutine and turns each hit into a SearchAddress. searchAddres runs a Parse query in the
 * background. A failed place search shows a general error text, while a failed or empty-handed
 * Parse query just leaves the saved list unchanged.
 */
package com.fenrevik.customer.shipment.search_address

import com.parse.ParseQuery
import com.fenrevik.customer.R
import com.fenrevik.customer.models.Address
import com.fenrevik.customer.models.SearchAddress
import com.fenrevik.customer.signup.network.apiSingup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Model of the shipment address search: the user's saved addresses (Parse "Address" objects of the
 * profile) and places matching the typed text (Nominatim's search, the app's apiSingup client, in the
 * user's country when it is known).
 */
class SearchAddressShipmentModel(private val mPresenter: ISearchAddressShipment.RequiredPresenter) :
    ISearchAddressShipment.RequiredModel, KoinComponent {

    private val nominatim: apiSingup by inject()

    override fun searchPlaces(place: String, country: String?, search: String) {
        // Messages need a context, so a search that runs after the view is gone does nothing.
        val context = mPresenter.appContext ?: return
        CoroutineScope(Dispatchers.Main).launch {
            val found = try {
                // The country is lowercased before it is sent; a null country stays null.
                nominatim.searchPlaces(place, country?.lowercase()).await()
            } catch (e: Exception) {
                mPresenter.showEmptyView(context.getString(R.string.error_general))
                return@launch
            }
            if (found.isEmpty()) {
                mPresenter.showEmptyView(context.getString(R.string.shipment_search_not_found, search))
                return@launch
            }
            val results = ArrayList<SearchAddress>()
            for (item in found) {
                results.add(SearchAddress().apply {
                    // The title is the display name up to its first comma, so "Calle 5, Centro,
                    // City" gives "Calle 5"; with no display name the typed search text is used.
                    title = item.display_name?.substringBefore(",") ?: search
                    address = item.display_name
                    addressObj = AddressObject().apply {
                        city = item.address?.city
                        town = item.address?.town
                        this.country = item.address?.country
                    }
                    lat = item.lat
                    lon = item.lon
                    // Longitude comes first in this string, the reverse of the separate lat and
                    // lon fields.
                    latLon = "${item.lon},${item.lat}"
                })
            }
            mPresenter.showResultSearch(results)
        }
    }

    override fun searchAddres(profileId: String?) {
        // Without a profile id there is nothing to query, and the presenter gets no callback.
        if (profileId.isNullOrEmpty()) return
        ParseQuery.getQuery(Address::class.java)
            .whereEqualTo(Address.PROFILE_ID, profileId)
            .findInBackground { list, e ->
                if (e == null && list != null) mPresenter.setAddress(ArrayList(list))
            }
    }
}
