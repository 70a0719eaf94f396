/*
 * Builds card-registration and CVC-update requests from secure VGS widget fields plus the
 * signed-in user's ids, then hands them to VGSRepository, and loads the CVC configuration and
 * allowed card-form rules as flows. Results reach the UI through one-shot live events, and
 * failures post a generic error string resource. For register and update, the view model passes
 * itself as the UpdateCVCListener, and onFinishedUpdate forwards the outcome to updateCVCLiveData.
 * onDestroy tears down the repository's VGS form.
 */
package com.fenrevik.customer.payment.addCard

import androidx.lifecycle.ViewModel
import com.verygoodsecurity.vgscollect.widget.CardVerificationCodeEditText
import com.verygoodsecurity.vgscollect.widget.ExpirationDateEditText
import com.verygoodsecurity.vgscollect.widget.VGSCardNumberEditText
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.CCFormModel
import com.fenrevik.customer.architecture.data.models.CardItem
import com.fenrevik.customer.architecture.data.parse.params.RegisterCardParams
import com.fenrevik.customer.architecture.data.parse.params.UpdateCVCParams
import com.fenrevik.customer.architecture.data.repositories.vgs.UpdateCVCListener
import com.fenrevik.customer.architecture.data.repositories.vgs.VGSRepository
import com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent
import com.fenrevik.customer.architecture.presentation.utils.extensions.launchRequest
import com.fenrevik.customer.common.CVCLayoutEnum
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.payment.models.DataCvcRequired
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class NewCreditCardViewModel(private val hugoUserManager: HugoUserManager,
                             private val vgsRepository: VGSRepository) :
    ViewModel(), UpdateCVCListener{

    /**
     * Posted only when the card-form check returns a non-empty list.
     */
    val allowedCCLiveData = SingleLiveEvent<List<CCFormModel>>()
    val cvcConfigLiveData = SingleLiveEvent<DataCvcRequired>()
    val updateCVCLiveData = SingleLiveEvent<Boolean>()
    /**
     * Carries a string resource id, not text. Every failure path in this class posts
     * R.string.an_error_occur.
     */
    val errorMessageLiveData = SingleLiveEvent<Int>()

    /**
     * A missing country becomes an empty string, so callers never receive null.
     */
    fun getCountry(): String{
        return hugoUserManager.country ?: ""
    }

    /**
     * Client and profile ids fall back to empty strings, so the params object is built even when
     * the user manager has neither.
     */
    private fun getRegisterCardParams(
        isNative: Boolean,
        token: String?,
        ccNumber: VGSCardNumberEditText?,
        ccExp: ExpirationDateEditText?,
        ccCVC: CardVerificationCodeEditText?,
        cardItem: CardItem): RegisterCardParams{

        val userId = hugoUserManager.clientId ?: ""
        val profileId = hugoUserManager.profileId ?: ""

        return RegisterCardParams(
            userId,
            profileId,
            cardItem.cardIdentifierName,
            cardItem.cardHolder,
            cardItem.cardColor,
            cardItem.ccStart,
            cardItem.ccEnd,
            cardItem.ccBrand,
            isNative,
            token,
            ccNumber, ccExp, ccCVC
        )
    }

    /**
     * Unlike registration, this carries the card's id and takes no card-number widget, only expiry
     * and CVC.
     */
    private fun getUpdateCVCParams(
        cardItem: CardItem,
        isNative: Boolean,
        token: String?,
        ccExp: ExpirationDateEditText?,
        ccCVC: CardVerificationCodeEditText?): UpdateCVCParams{

        val userId = hugoUserManager.clientId ?: ""
        val profileId = hugoUserManager.profileId ?: ""

        return UpdateCVCParams(
            userId, profileId, cardItem.id,
            cardItem.cardIdentifierName,
            cardItem.cardHolder,
            cardItem.cardColor,
            cardItem.ccStart,
            cardItem.ccEnd,
            cardItem.ccBrand,
            isNative,
            token,
            ccExp, ccCVC
        )

    }

    /**
     * Each id falls back to an empty string, and the layout is sent as its value. The catch
     * handles exceptions thrown upstream, while collect posts the config only when the response's
     * success flag is set and posts the error otherwise.
     */
    fun getCVCConfig(layout: CVCLayoutEnum){
        launchRequest(this){
            val userId = hugoUserManager.clientId ?: ""
            val territory = hugoUserManager.currentTerritory ?: ""
            val country = hugoUserManager.country ?: ""
            vgsRepository.getCVCConfig(userId, territory, country, layout.value).catch {
                errorMessageLiveData.postValue(R.string.an_error_occur)
            }.collect {
                if(it.success){
                    cvcConfigLiveData.postValue(it.dataCvcRequired)
                }else{
                    errorMessageLiveData.postValue(R.string.an_error_occur)
                }
            }
        }
    }

    fun registerCard(
        isNative: Boolean,
        nativeValue: String?,
        cardNumberEditText: VGSCardNumberEditText?,
        expirationDateEditText: ExpirationDateEditText?,
        vgsCardVerificationCodeEditText: CardVerificationCodeEditText?,
        cardItem: CardItem){
        // The argument order differs from the builder's signature, and nativeValue is passed on as
        // the token.
        val params = getRegisterCardParams(isNative, nativeValue, cardNumberEditText, expirationDateEditText, vgsCardVerificationCodeEditText, cardItem)
        vgsRepository.registerCard(params, this)
    }

    fun updateCVC(
        isNative: Boolean,
        nativeValue: String?,
        expirationDateEditText: ExpirationDateEditText?,
        vgsCardVerificationCodeEditText: CardVerificationCodeEditText?,
        cardItem: CardItem){
        val params = getUpdateCVCParams(cardItem, isNative, nativeValue, expirationDateEditText, vgsCardVerificationCodeEditText)
        // The view model passes itself as the listener, so the outcome arrives later in
        // onFinishedUpdate rather than as a return value.
        vgsRepository.updateCardCVC(params, this, true)
    }

    /**
     * The territory, not the country, is sent as the iso code. An empty result list counts as an
     * error.
     */
    fun getValidationsCC(isDeliveroo: Boolean) {
        launchRequest(this){
            val iso = hugoUserManager.currentTerritory ?: ""
            vgsRepository.checkCCForm(iso, isDeliveroo).catch {
                errorMessageLiveData.postValue(R.string.an_error_occur)
            }.collect {
                if(it.isNotEmpty()){
                    allowedCCLiveData.postValue(it)
                }else{
                    errorMessageLiveData.postValue(R.string.an_error_occur)
                }
            }
        }
    }

    /**
     * Nothing in this class calls this, for example from onCleared, so the VGS form is released
     * only when the screen invokes it.
     */
    fun onDestroy(){
        vgsRepository.destroyVGSForm()
    }

    /**
     * Using postValue lets the repository call back from any thread, and observers receive the
     * value on the main thread.
     */
    override fun onFinishedUpdate(success: Boolean) {
        updateCVCLiveData.postValue(success)
    }

}
