/*
 * Handles card data for a checkout screen by asking the repository for the default card, whether a
 * card is available, the CVC settings and a CVC update, and reporting each outcome through
 * one-shot live events. Request parameters are built from the signed-in user's ids, the app build
 * number and the current language. Three of the calls collect a flow inside launchRequest and post
 * either their result or a localized error string. The CVC update instead passes this object as
 * the listener and gets its outcome in onFinishedUpdate. The owning view observes the events and
 * must call onDestroy itself.
 */
package com.fenrevik.customer.payServices.view.checkout

import androidx.lifecycle.ViewModel
import com.verygoodsecurity.vgscollect.widget.CardVerificationCodeEditText
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.CardItem
import com.fenrevik.customer.architecture.data.parse.params.CardAvailableParams
import com.fenrevik.customer.architecture.data.parse.params.DefaultCardParams
import com.fenrevik.customer.architecture.data.parse.params.UpdateCVCParams
import com.fenrevik.customer.architecture.data.repositories.vgs.UpdateCVCListener
import com.fenrevik.customer.architecture.data.repositories.vgs.VGSRepository
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent
import com.fenrevik.customer.architecture.presentation.utils.extensions.launchRequest
import com.fenrevik.customer.common.CVCLayoutEnum
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.payment.models.DataCvcRequired
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class CheckoutPayServicesViewModel(
    private val resourceManager: ResourceManager,
    private val hugoUserManager: HugoUserManager,
    private val vgsRepository: VGSRepository
) : ViewModel(), UpdateCVCListener {


    val defaultCardLiveData = SingleLiveEvent<CardItem>()
    val availableCardLiveData = SingleLiveEvent<Boolean>()
    val cvcConfigLiveData = SingleLiveEvent<DataCvcRequired>()
    val updateCVCLiveData = SingleLiveEvent<Boolean>()
    /**
     * Every request posts its failures here, so an observer gets only the message text and cannot
     * tell which call failed.
     */
    val errorLiveData = SingleLiveEvent<String>()


    /**
     * A missing client id is sent as an empty string, not left out. This call asks for api V1,
     * while the availability check asks for V2.
     */
    private fun getCustomerDefaultCardParams(): DefaultCardParams {
        val params = DefaultCardParams(
            clientId = hugoUserManager.getClientId() ?: "",
            api = "V1",
            build = Utils.getAppCodeVersionNumber(),
            app = "ANDROID",
            lang = resourceManager.getLanguage(),
        )
        return params
    }

    private fun getIsCardAvailableParams(cardId: String): CardAvailableParams {
        val params = CardAvailableParams(
            territoryId = hugoUserManager.getCurrentTerritory() ?: "",
            profileId = hugoUserManager.getProfileId() ?: "",
            clientId = hugoUserManager.getClientId() ?: "",
            cardId = cardId,
            api = "V2",
            build = Utils.getAppCodeVersionNumber(),
            app = "ANDROID",
            lang = resourceManager.getLanguage(),
        )
        return params
    }

    private fun getUpdateCVCParams(
        cardId: String,
        isNative: Boolean,
        nativeValue: String?,
        vgsCardVerificationCodeEditText: CardVerificationCodeEditText?,
    ): UpdateCVCParams {
        val params = UpdateCVCParams(
            clientId = hugoUserManager.getClientId() ?: "",
            profileId = hugoUserManager.getProfileId() ?: "",
            cardId = cardId,
            isNative = isNative,
            nativeValue = nativeValue,
            vgsCardVerificationCodeEditText = vgsCardVerificationCodeEditText
        )
        return params
    }

    fun getCVCConfig(layout: CVCLayoutEnum) {
        launchRequest {
            vgsRepository.getCVCConfig(
                clientId = hugoUserManager.getClientId() ?: "",
                territory = hugoUserManager.getCurrentTerritory() ?: "",
                country = hugoUserManager.getCountry() ?: "",
                layout = layout.value
            ).catch {
                errorLiveData.postValue(resourceManager.getString(R.string.an_error_occur))
            }.collect {
                // Only an explicit true counts as success. Any other value posts the same generic
                // error that an exception gets.
                if (it.success == true) {
                    cvcConfigLiveData.postValue(it.dataCvcRequired)
                } else {
                    errorLiveData.postValue(resourceManager.getString(R.string.an_error_occur))
                }
            }
        }
    }

    fun isAvailableCard(idCard: String) {
        launchRequest {
            vgsRepository.isCardAvailable(getIsCardAvailableParams(idCard)).catch {
                errorLiveData.postValue(resourceManager.getString(R.string.put_cc))
            }.collect {
                // availableCardLiveData therefore only ever receives true. An unavailable card and
                // a failed request both give the same put_cc message.
                if (it.available == true) {
                    availableCardLiveData.postValue(it.available)
                } else {
                    errorLiveData.postValue(resourceManager.getString(R.string.put_cc))
                }
            }
        }
    }

    fun updateCVC(
        isNative: Boolean,
        nativeValue: String?,
        vgsCardVerificationCodeEditText: CardVerificationCodeEditText?,
        cardId: String
    ) {
        // This call is not wrapped in launchRequest and returns nothing. Its result arrives
        // through onFinishedUpdate, because this view model is passed as the UpdateCVCListener.
        vgsRepository.updateCardCVC(
            getUpdateCVCParams(
                cardId,
                isNative,
                nativeValue,
                vgsCardVerificationCodeEditText
            ),
            this
        )
    }

    fun getDefaultCard() {
        launchRequest {
            vgsRepository.getDefaultCard(getCustomerDefaultCardParams())
                .catch {
                    errorLiveData.postValue(resourceManager.getString(R.string.general_error_request))
                }
                .collect {
                    if (it.success == true) {
                        defaultCardLiveData.postValue(it.data)
                    } else {
                        errorLiveData.postValue(resourceManager.getString(R.string.general_error_request))
                    }
                }
        }
    }

    /**
     * This is a plain method, not the ViewModel clearing hook, so the owner must call it to have
     * the repository destroy its form.
     */
    fun onDestroy() {
        vgsRepository.destroyVGSForm()
    }

    override fun onFinishedUpdate(success: Boolean) {
        // The flag is posted as it is, so observers get both true and false here, unlike the
        // availability event.
        updateCVCLiveData.postValue(success)
    }

}
