/*
 * Backs the card steps of the top-up checkout: loading the user's default card, checking that a
 * chosen card is available, fetching the CVC field configuration for a layout, and sending an
 * updated CVC, all through the VGS repository. Request parameters are rebuilt on every call from
 * the user manager's current ids, and any null id is sent as an empty string. Results reach the
 * screen as events on the SingleLiveEvent fields, and failures are turned into localized messages
 * on errorLiveData. The CVC update answers through the UpdateCVCListener callback instead of a
 * flow, and onDestroy releases the repository's VGS form.
 */
package com.fenrevik.customer.payServices.view.checkoutTopup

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
import com.fenrevik.customer.signup.tools.logV
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * Implements UpdateCVCListener so that it can pass itself to the repository in updateCVC and
 * receive the result in onFinishedUpdate.
 */
class CheckoutTopUpViewModel(
    val resourceManager: ResourceManager,
    private val hugoUserManager: HugoUserManager,
    private val vgsRepository: VGSRepository
) : ViewModel(), UpdateCVCListener {
    val defaultCardLiveData = SingleLiveEvent<CardItem?>()
    val availableCardLiveData = SingleLiveEvent<Boolean>()
    val cvcConfigLiveData = SingleLiveEvent<DataCvcRequired?>()
    val updateCVCLiveData = SingleLiveEvent<Boolean>()
    /**
     * Every request here shares this field, and only the message resource differs: an_error_occur,
     * put_cc or general_error_request.
     */
    val errorLiveData = SingleLiveEvent<String?>()

    // region -------------------------------------Params-----------------------------------------
    private val customerDefaultCardParams: DefaultCardParams
        get() = DefaultCardParams(
            hugoUserManager.clientId ?: "",
            "V1",
            Utils.getAppCodeVersionNumber(),
            "ANDROID",
            resourceManager.getLanguage()
        )

    /**
     * Unlike customerDefaultCardParams, this adds territory, profile and card ids and sends
     * version "V2" rather than "V1".
     */
    private fun getIsCardAvailableParams(cardId: String): CardAvailableParams {
        return CardAvailableParams(
            hugoUserManager.currentTerritory ?: "",
            hugoUserManager.profileId ?: "",
            hugoUserManager.clientId ?: "",
            cardId,
            "V2",
            Utils.getAppCodeVersionNumber(),
            "ANDROID",
            resourceManager.getLanguage()
        )
    }
    // endregion

    // region ---------------------------------------Services-------------------------------------
    fun getCVCConfig(layout: CVCLayoutEnum) {
        // A thrown error and an unsuccessful response both post the same an_error_occur message,
        // so the screen cannot tell them apart.
        launchRequest {
            vgsRepository.getCVCConfig(
                hugoUserManager.clientId ?: "",
                hugoUserManager.currentTerritory ?: "",
                hugoUserManager.country ?: "",
                layout.value
            )
                .catch { errorLiveData.postValue(resourceManager.getString(R.string.an_error_occur)) }
                .collect {
                    // On success the posted dataCvcRequired may itself be null, since the event
                    // type is nullable.
                    if (it.success) cvcConfigLiveData.postValue(it.dataCvcRequired) else errorLiveData.postValue(resourceManager.getString(R.string.an_error_occur))
                }
        }
    }

    fun isAvailableCard(idCard: String) {
        launchRequest {
            // The parameters are built at collection time, so they use the ids the user manager
            // holds at that moment.
            vgsRepository.isCardAvailable(getIsCardAvailableParams(idCard))
                .catch { error ->
                    "CATCH_FUN -> ${error.message}".logV()
                    errorLiveData.postValue(resourceManager.getString(R.string.an_error_occur))
                }
                .collect {
                    // Only true is ever posted to availableCardLiveData. An unavailable card is
                    // reported as the put_cc error instead. A thrown error is logged and reported
                    // through errorLiveData.
                    if (it.available) availableCardLiveData.postValue(it.available) else errorLiveData.postValue(
                        resourceManager.getString(R.string.put_cc)
                    )
                }
        }
    }

    // region ---------------------------------------VGS Collect----------------------------------
    private fun getUpdateCVCParams(
        cardId: String,
        isNative: Boolean,
        nativeValue: String?,
        vgsCardVerificationCodeEditText: CardVerificationCodeEditText?
    ) = UpdateCVCParams(
        hugoUserManager.clientId ?: "",
        hugoUserManager.profileId ?: "",
        cardId,
        vgsCardVerificationCodeEditText = vgsCardVerificationCodeEditText,
        isNative = isNative,
        nativeValue = nativeValue
    )

    /**
     * Not launched as a coroutine: the repository is handed this view model as listener and
     * reports back through onFinishedUpdate. The plain nativeValue and the VGS field are both
     * passed with the isNative flag, and the repository decides which one it reads.
     */
    fun updateCVC(
        isNative: Boolean,
        nativeValue: String?,
        vgsCardVerificationCodeEditText: CardVerificationCodeEditText?,
        cardId: String
    ) {
        vgsRepository.updateCardCVC(
            getUpdateCVCParams(cardId, isNative, nativeValue, vgsCardVerificationCodeEditText),
            this
        )
    }

    override fun onFinishedUpdate(success: Boolean) {
        // postValue lets the listener run on any thread and still update observers on the main
        // thread.
        updateCVCLiveData.postValue(success)
    }

    fun getDefaultCard() {
        launchRequest {
            // The customerDefaultCardParams getter builds a new object on each access, so it reads
            // the current client id and language.
            vgsRepository.getDefaultCard(customerDefaultCardParams)
                .catch { errorLiveData.postValue(resourceManager.getString(R.string.general_error_request)) }
                .collect {
                    // A successful response can still post a null CardItem. Both failure paths use
                    // general_error_request.
                    if (it.success) defaultCardLiveData.postValue(it.data) else errorLiveData.postValue(resourceManager.getString(R.string.general_error_request))
                }
        }
    }
    // endregion

    fun onDestroy() {
        // Tied to the screen's own lifecycle through this method rather than to onCleared, so the
        // form is only released if the screen calls it.
        vgsRepository.destroyVGSForm()
    }
    // endregion
}
