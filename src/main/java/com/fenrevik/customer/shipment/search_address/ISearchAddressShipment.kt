/*
 * Declares the view, presenter and model contracts for searching shipment addresses. The presenter
 * repeats the view's setAddress, showResultSearch and showEmptyView signatures and exposes an
 * appContext. Its searchAddress and searchPlace take fewer arguments than the model's searchAddres
 * and searchPlaces, so the presenter must supply the profile id and country.
 */
package com.fenrevik.customer.shipment.search_address

import android.content.Context
import com.fenrevik.customer.models.Address
import com.fenrevik.customer.models.SearchAddress

interface ISearchAddressShipment {
    interface RequiredViewOps {
        val context: Context?
        fun setAddress(mAddressList: ArrayList<Address>)
        fun showResultSearch(mSearchList: ArrayList<SearchAddress>)
        fun showEmptyView(textNotFound: String)
    }

    interface RequiredPresenter {
        fun searchAddress()
        fun searchPlace(text: String, toString: String)
        fun setAddress(mAddressList: ArrayList<Address>)
        fun showResultSearch(mSearchList: ArrayList<SearchAddress>)
        fun showEmptyView(textNotFound: String)
        val appContext: Context?
    }

    interface RequiredModel {
        fun searchPlaces(place: String, country: String?, search: String)
        fun searchAddres(profileId: String?)
    }
}
