package com.fenrevik.customer.shipment.search_address

import android.content.Context
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.models.Address
import com.fenrevik.customer.models.SearchAddress
import java.lang.ref.WeakReference

/**
 * Presenter of the shipment address search: asks SearchAddressShipmentModel for the saved
 * addresses of the user's profile and for places matching the typed text, and hands both to the
 * screen.
 */
class SearchAddressShipmentPresenter(view: ISearchAddressShipment.RequiredViewOps, context: Context) :
    ISearchAddressShipment.RequiredPresenter {

    private val mView = WeakReference(view)
    private val mUserManager = HugoUserManager(context)
    private val mModel: ISearchAddressShipment.RequiredModel = SearchAddressShipmentModel(this)

    override fun searchAddress() {
        mModel.searchAddres(mUserManager.profileId)
    }

    override fun searchPlace(text: String, toString: String) {
        mModel.searchPlaces(text, mUserManager.country, toString)
    }

    override fun setAddress(mAddressList: ArrayList<Address>) {
        mView.get()?.setAddress(mAddressList)
    }

    override fun showResultSearch(mSearchList: ArrayList<SearchAddress>) {
        mView.get()?.showResultSearch(mSearchList)
    }

    override fun showEmptyView(textNotFound: String) {
        mView.get()?.showEmptyView(textNotFound)
    }

    override val appContext: Context?
        get() = mView.get()?.context?.applicationContext
}
