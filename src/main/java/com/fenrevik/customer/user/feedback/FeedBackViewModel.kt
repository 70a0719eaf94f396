/*
 * Fetches the customer's default payment card from the repository and reports the outcome through
 * one-shot live events. A successful response posts the card. An exception in the flow or an
 * unsuccessful response both post the same localized generic error text. The owner must call
 * onDestroy itself to tear down the repository's form.
 */
package com.fenrevik.customer.user.feedback

import androidx.lifecycle.ViewModel
import com.fenrevik.customer.R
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

class FeedBackViewModel(private val resourceManager: ResourceManager,
                        private val hugoUserManager: HugoUserManager,
                        private val vgsRepository: VGSRepository
) : ViewModel() {
    val defaultCardLiveData = SingleLiveEvent<CardItem>()
    val errorLiveData = SingleLiveEvent<String>()

    /**
     * Client id falls back to an empty string when absent; the remaining fields are constants, the
     * app version and the current language.
     */
    private fun getCustomerDefaultCardParams(): DefaultCardParams {

        return DefaultCardParams(
            hugoUserManager.clientId.orEmpty(),
            "V1",
            Utils.getAppCodeVersionNumber(),
            "ANDROID",
            resourceManager.getLanguage()
        )
    }

    fun getDefaultCard() {
        launchRequest {
            // catch only handles exceptions thrown upstream; a response flagged unsuccessful is
            // handled inside collect instead.
            vgsRepository.getDefaultCard(getCustomerDefaultCardParams()).catch {
                errorLiveData.postValue(resourceManager.getString(R.string.general_error_request))
            }.collect { response ->
                if (response.success) {
                    // postValue lets this run off the main thread; observers see the value once.
                    defaultCardLiveData.postValue(response.data)
                } else {
                    errorLiveData.postValue(resourceManager.getString(R.string.general_error_request))
                }
            }
        }
    }

    /**
     * This is not onCleared, so the ViewModel framework never calls it automatically.
     */
    fun onDestroy() {
        vgsRepository.destroyVGSForm()
    }
}
