/*
 * Connects the provider screen to ProviderManager, which it uses as its model. getProvider starts
 * the fetch and, on the callback, tells the view to load or to show an error. The adapter methods
 * read the working list, while providers exposes the full fetched list so the view can filter it
 * and write the result back through clearAdapter followed by setFilteredProviders. setContext must
 * be called before getProvider, or the fetch is skipped.
 */
package com.fenrevik.customer.payServices.view.provider

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.fenrevik.customer.R
import com.fenrevik.customer.base.BasePresenter
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.payServices.models.Provider
import com.fenrevik.customer.payServices.view.provider.holder.BaseProviderViewHolder

class ProviderPresenter : BasePresenter<ProviderContract.View, ProviderManager>(), ProviderContract.Presenter {

    private var context: Context? = null
    private var hugoUserManager: HugoUserManager? = null

    /**
     * Always returns a Bundle, which is empty when there is no model; an out-of-range position
     * throws in the model.
     */
    override fun getBundle(positionProvider: Int): Bundle? {
        val bundle = Bundle()
        val provider = model?.getProviderItem(positionProvider)

        if (provider != null) {
            bundle.putString("id", provider.id)
            bundle.putString("name", provider.name)
            bundle.putString("serviceCode", provider.serviceCode)
            bundle.putString("logo", provider.logo)
            bundle.putInt("sort", provider.sort)
            bundle.putBoolean("enable", provider.enable)
            bundle.putString("backgroundColor", provider.backgroundColor)
            bundle.putBoolean("manual", provider.manual)
            bundle.putString("collectorId", provider.collectorId)
            bundle.putString("collectorName", provider.collectorName)
        }

        return bundle
    }

    /**
     * Without a model the text uses code 10006; when context is also null it is just "10007".
     */
    override val errorMessage: String get() = if (model != null) {
        model!!.messageError
    } else {
        if (context != null) {
            context!!.getString(R.string.error_services_categories, "10006")
        }
        else
            context?.getString(R.string.an_error_occur).orEmpty() + "10007"
    }

    override fun getProvider(idCorrespondent: String) {
        // Does nothing, and calls no view method, when context or model is missing.
        if (context != null && model != null) {
            model!!.getProvider(context!!, idCorrespondent, onSuccess = { success ->
                if (success) {
                    getView()?.loadProvider()
                } else {
                    getView()?.showError()
                }
            }, onFail = {
                getView()?.showError()
            })
        }
    }

    override fun onBindProviderHolder(holder: BaseProviderViewHolder, position: Int) {
        // Throws if no model is attached; position indexes the working list, not the original.
        holder.bindItem(model!!.getProviders()[position], position)
    }

    override fun onCreateProviderHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseProviderViewHolder {
        return BaseProviderViewHolder.createViewHolder(parent, viewType)
    }

    override fun setFilteredProviders(providers: ArrayList<Provider>) {
        // Appends to the working list, so clearAdapter should run first.
        model?.setProviders(providers)
    }

    override fun clearAdapter() {
        model?.clearProviders()
    }

    override val providerCount: Int get() {
        return model!!.getProviders().size
    }

    override fun getProviderItem(position: Int): Provider? {
        return model?.getProviderItem(position)
    }

    override val providers: ArrayList<Provider>? get() {
        return model?.getProvidersOriginal()
    }

    override fun setContext(ctx: Context?) {
        this.context = ctx
    }

    override fun setHugoUserManager(hugoUserManager: HugoUserManager?) {
        this.hugoUserManager = hugoUserManager
    }
}
