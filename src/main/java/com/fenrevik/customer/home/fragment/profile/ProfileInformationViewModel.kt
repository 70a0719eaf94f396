/*
 * Fetches the customer's default payment card from the repository and hands it to the screen as a
 * one-shot event. Request params come from the user manager's client id and the resource manager's
 * language. A thrown error and an unsuccessful response both post an empty CardItem, so the
 * observer sees them the same way. onDestroy releases the repository's form.
 */
package com.fenrevik.customer.home.fragment.profile

import androidx.lifecycle.ViewModel

import com.fenrevik.customer.architecture.data.models.CardItem
import com.fenrevik.customer.architecture.data.parse.params.DefaultCardParams
import com.fenrevik.customer.architecture.data.repositories.vgs.VGSRepository
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent
import com.fenrevik.customer.architecture.presentation.utils.extensions.launchRequest
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.managers.HugoUserManager

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class ProfileInformationViewModel(
    private val resourceManager: ResourceManager,
    private val hugoUserManager: HugoUserManager,
    private val vgsRepository: VGSRepository
) : ViewModel() {
    val defaultCardLiveData = SingleLiveEvent<CardItem>()
    val errorLiveData = SingleLiveEvent<String>()

    /**
     * Builds fresh params on each call, so a changed language or client id is picked up; a null
     * clientId is replaced instead of failing.
     */
    private fun getCustomerDefaultCardParams(): DefaultCardParams {
        return DefaultCardParams(
            clientId = hugoUserManager.clientId ?: "",
            api = "V1",
            build = Utils.getAppCodeVersionNumber(),
            app = "ANDROID",
            lang = resourceManager.getLanguage()
        )
    }

    fun getDefaultCard() {
        launchRequest {
            // catch only handles exceptions from upstream of it, such as the network call, and
            // posts an empty card as a fallback.
            vgsRepository.getDefaultCard(getCustomerDefaultCardParams()).catch {
                defaultCardLiveData.postValue(CardItem())
            }.collect {
                // A response that arrives but is not successful also posts a default CardItem, not
                // its data.
                if (it.success) {
                    defaultCardLiveData.postValue(it.data)
                } else defaultCardLiveData.postValue(CardItem())
            }
        }
    }

    fun onDestroy() {
        vgsRepository.destroyVGSForm()
    }

}
