package com.fenrevik.customer.payServices.view.provider

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup

import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.payServices.models.Provider
import com.fenrevik.customer.payServices.view.provider.holder.BaseProviderViewHolder

/**
 * Splits the provider screen into a presenter and a view. The presenter holds the provider list,
 * builds and binds the list's view holders, supplies per-position navigation bundles and error
 * text, and receives its context and user manager from the screen. The view handles loading,
 * rendering and error display.
 */
interface ProviderContract {

    interface Presenter {
        fun setContext(ctx: Context?)
        fun setHugoUserManager(hugoUserManager: HugoUserManager?)
        /**
         * A null result means no navigation bundle exists for that position.
         */
        fun getBundle(positionProvider: Int): Bundle?
        val providerCount: Int
        val providers: ArrayList<Provider>?
        fun setFilteredProviders(providers: ArrayList<Provider>)
        fun clearAdapter()
        fun getProviderItem(position: Int): Provider?
        fun getProvider(idCorrespondent: String)
        /**
         * The presenter creates and binds the list's view holders itself, so an adapter can
         * delegate to it.
         */
        fun onCreateProviderHolder(parent: ViewGroup, viewType: Int): BaseProviderViewHolder
        fun onBindProviderHolder(holder: BaseProviderViewHolder, position: Int)
        val errorMessage: String
    }

    interface View {
        fun hideLoading()
        fun notifyDataHasChange()
        fun loadProvider()
        fun showError()
        fun showLoading()
    }
}
