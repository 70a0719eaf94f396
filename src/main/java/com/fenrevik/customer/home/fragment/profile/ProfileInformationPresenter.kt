/*
 * Presenter for the profile screen that forwards requests to the model and relays the results to
 * the view. A successful profile load stores the returned ClientProfile, and loadProfileOptions
 * later reads its current address, so options should be built after that load. Credit actions show
 * a credits spinner and update the view on the main thread.
 */
package com.fenrevik.customer.home.fragment.profile

import android.content.Context
import android.view.ViewGroup
import com.fenrevik.customer.architecture.data.models.CardItem
import com.fenrevik.customer.architecture.data.parse.params.SubscriptionParams
import com.fenrevik.customer.base.BasePresenter
import com.fenrevik.customer.base.BaseViewHolder
import com.fenrevik.customer.models.ClientProfile
import com.fenrevik.customer.models.OptionProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProfileInformationPresenter :
    BasePresenter<ProfileInformationContract.View, ProfileInformationModel>(),
    ProfileInformationContract.Presenter {

    var clientProfile: ClientProfile = ClientProfile()
    override fun loadProfileInformation(profileId: String?, clientId: String?, context: Context?) {
        if (isViewAttached) {
            view?.showLoading()
        }
        // On success with an attached view, the profile is stored and the view notified; otherwise
        // showQR is called, even when the view is detached, as long as view is non-null.
        model?.loadProfileInformation(
            profileId
        ) { result: Boolean, clientProfile: ClientProfile ->
            if (isViewAttached && result) {
                this.clientProfile = clientProfile
                view?.onLoadProfileInformation()
            } else {
                view?.showQR()
            }
        }
    }

    override fun getProfileOption(position: Int): OptionProfile? {
        return model?.getProfileOption(position)
    }

    override fun getOptionsCount(): Int? {
        return model?.getOptionsCount()
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindItem(getModel()?.getProfileOption(position) as Any, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder.createViewHolder(parent, viewType)
    }

    override fun addGiftCard(code: String) {
        view?.showLoadingCredits()
        model?.getRedeemGiftCard(code) { result ->
            CoroutineScope(Dispatchers.Main).launch {
                if (result != null) {
                    view?.setCredits(result)
                }
                view?.hideLoadingCredits()
            }
        }
    }

    override fun refreshCredits() {
        view?.showLoadingCredits()
        model?.refreshZelle { result ->
            CoroutineScope(Dispatchers.Main).launch {
                if (result != null) {
                    view?.refreshCredits(result)
                }
                view?.hideLoadingCredits()
            }
        }
    }

    override fun loadProfileOptions(cardItem: CardItem) {
        // Uses the address of the last loaded profile, or of a default ClientProfile if none has
        // loaded; completion hides the loader shown by loadProfileInformation.
        model?.initProfileOptions(clientProfile.currentAddress, cardItem) {
            view?.hideLoading()
            view?.initProfile(clientProfile)
        }
    }

    fun getUserSubscriptions(params: SubscriptionParams) {
        if(isViewAttached()) {
            getModel()?.getUserSubscriptions(params) {
                // Attachment is checked again here because the view can detach while the request
                // runs.
                if (isViewAttached()) {
                    getView()?.updateOptions()
                }
            }
        }
    }

}
