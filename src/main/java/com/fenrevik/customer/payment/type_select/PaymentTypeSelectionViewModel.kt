/*
 * Runs a payment-method picker: it fetches grouped payment types from the payment repository,
 * keeps them in listGroupPaymet, and announces them through one-shot SingleLiveEvent streams that
 * the view observes. Picking an entry flips the selected flags inside that same list and reposts
 * it, while paymentTypeSelect remembers the choice. continueAction turns the choice into a stored
 * payment type, and saveLastPaymentType sends it to the server before posting the final selection.
 * getYummyCredits can run first: it asks the order repository for checkout totals and skips
 * loading payment types when the total is zero or below, so credits pay the whole order.
 */
package com.fenrevik.customer.payment.type_select

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.GroupsPaymentType
import com.fenrevik.customer.architecture.data.models.PaymentTypeWhitCC
import com.fenrevik.customer.architecture.data.parse.params.CheckoutParams
import com.fenrevik.customer.architecture.data.parse.params.PaymentTypesParams
import com.fenrevik.customer.architecture.data.parse.params.SaveLastPaymentTypeParams
import com.fenrevik.customer.architecture.data.parse.params.ValidateCodeParams
import com.fenrevik.customer.architecture.data.repositories.order.OrderRepository
import com.fenrevik.customer.architecture.data.repositories.payment.PaymentRepository
import com.fenrevik.customer.architecture.data.repositories.vgs.VGSRepository
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent
import com.fenrevik.customer.architecture.presentation.utils.extensions.decrypt
import com.fenrevik.customer.architecture.presentation.utils.extensions.launchRequest
import com.fenrevik.customer.architecture.presentation.utils.extensions.safeCollect
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.common.clevertap.sendEventOrderSummary
import com.fenrevik.customer.common.extensions.isYummy
import com.fenrevik.customer.managers.HugoOrderManager
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.signup.tools.logE
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * Every network call runs inside launchRequest, and results reach the view only through the
 * LiveData fields below.
 */
class PaymentTypeSelectionViewModel( private val hugoUserManager: HugoUserManager,
                                     private val hugoOrderManager: HugoOrderManager,
                                     private val resourceManager: ResourceManager,
                                     private val paymentRepository: PaymentRepository,
                                     private val vgsRepository: VGSRepository,
                                     private val orderRepository: OrderRepository): ViewModel() {

    /**
     * Posted only after the server accepts saveLastPaymentType, carrying a fresh getSelectedItem
     * result.
     */
    val paymentSelectionLiveData = SingleLiveEvent<PaymentTypeWhitCC>()
    /**
     * Holds the amount to pay and the credit from checkout, the case passed to getYummyCredits,
     * and the currency symbol.
     */
    val yummyCreditsLiveData = SingleLiveEvent<Triple<Pair<Double, Double>, YummyCreditsEnum, String>>()
    /**
     * The first value is the symbol joined to the amount, so symbol "$" and 12.5 give "$12.5"; the
     * second is the raw amount.
     */
    val amountToPayLiveData = SingleLiveEvent<Pair<String, Double>>()
    /**
     * Carries a string resource id, not text.
     */
    val errorLiveData = SingleLiveEvent<Int>()
    /**
     * Typed Any, so observers must check which ViewCase class arrived: BannerView,
     * InstructionsView or DialogView.
     */
    val viewCaseLiveData = SingleLiveEvent<Any>()
    /**
     * showInfoSelectPayment posts a hidden BannerView here for every non-cash type that has
     * instructions.
     */
    val viewButtonYummyLiveData = SingleLiveEvent<Any>()
    /**
     * Fires only for the first successful load, while listGroupPaymet is still empty; later loads
     * go to paymentTypeGroupUpdate.
     */
    val paymentTypeGroup = SingleLiveEvent<ArrayList<GroupsPaymentType>>()
    val paymentTypeGroupUpdate = SingleLiveEvent<ArrayList<GroupsPaymentType>>()

    val progressBarLiveData = SingleLiveEvent<Boolean>()
    val emptyViewLiveData = SingleLiveEvent<Boolean>()
    val newCreditCardLiveData = SingleLiveEvent<Boolean>()
    val authCodeLiveData = SingleLiveEvent<Boolean>()
    val progressBarAuthCodeLiveData = SingleLiveEvent<Boolean>()

    /**
     * Set by proccessSelectPaymentSelect and cleared by unSelectAllPaymentMethod; getSelectedItem
     * ignores it while payAllWhitCredits is true.
     */
    var paymentTypeSelect: PaymentTypeWhitCC? = null

    var credits = 0.0
    /**
     * Set from the checkout total in getYummyCredits; true when the total is 0.0 or less.
     */
    private var payAllWhitCredits = false
    /**
     * Overwritten from the order manager at the start of every loadPaymentTypes run.
     */
    var isExternalDelivery: Boolean = false
    var comingFrom = ""
    /**
     * The same list object is posted to the view and then changed in place by the selection
     * methods before each repost.
     */
    var listGroupPaymet: ArrayList<GroupsPaymentType> = ArrayList()

    /**
     * Payload classes posted through viewCaseLiveData and viewButtonYummyLiveData.
     */
    sealed class ViewCase {

        // applySpannable is true only for the cash instructions banner built in
        // showInfoSelectPayment.
        data class BannerView(var show: Boolean = false,
                              var content: String = "",
                              var applySpannable: Boolean = false)


        data class RedemptionView(var show: Boolean = false,
                                  var content: String = "")

        data class InstructionsView(var paymentType: String,
                                    var title: String,
                                    var content: String)

        // All three values are string resource ids; postDialogLiveData always uses R.string.OK for
        // the button.
        data class DialogView(var title: Int = 0,
                              var content: Int = 0,
                              var buttonLabel: Int = 0)

        data class ButtonsYummy(var show: Boolean = false,
                                var label: String = "",
                                var url: String = "",
                                var icons: List<String> = emptyList())
    }

    companion object {
        /**
         * Holds the same text that continueAction and getSelectedItem use as a literal for the
         * credits entry.
         */
        const val YUMMY_CREDITS_PAYMENT = "credits"
    }

    fun loadPaymentTypes(deliveryType: String) {
        launchRequest {
            var deliveryType = deliveryType
            // An empty argument falls back to the order manager's current delivery type.
            deliveryType = if (TextUtils.isEmpty(deliveryType)) {
                hugoOrderManager.deliveryType.stringValue
            } else {
                deliveryType
            }
            progressBarLiveData.postValue(true)
            emptyViewLiveData.postValue(false)
            isExternalDelivery = hugoOrderManager.isExternalDelivery
            val params = getPaymentTypeParams(deliveryType)
            // A thrown error and a response with success false both end with the progress bar
            // hidden and the empty view shown.
            paymentRepository.getPaymentTypesV5(params)
                    .catch {
                        progressBarLiveData.postValue(false)
                        emptyViewLiveData.postValue(true)
                    }

                    .collect {
                        progressBarLiveData.postValue(false)
                        if (it.success) {
                            val groups: ArrayList<GroupsPaymentType>? = it.data.groups
                            if (groups != null) {
                                val listGroup = addCardEmpy(groups)
                                // The emptiness check runs before reassignment, which is how the
                                // first load is told apart from reloads.
                                if (listGroupPaymet.isEmpty()) {
                                    listGroupPaymet = listGroup
                                    paymentTypeGroup.postValue(listGroupPaymet)
                                } else {
                                    listGroupPaymet = listGroup
                                    paymentTypeGroupUpdate.postValue(listGroupPaymet)
                                }
                            }
                            // The banner is posted on every successful response, even when groups
                            // is null and no list is sent.
                            viewCaseLiveData.postValue(ViewCase.BannerView(it.data.banner.show,
                                    it.data.banner.content, false))
                        } else {
                            progressBarLiveData.postValue(false)
                            emptyViewLiveData.postValue(true)
                        }
                    }
        }
    }

    /**
     * Works in place and returns the same list. In each group of type "cards" it sets every
     * entry's type to "CC", then appends one more entry with cardType "ADD_CREDIT_CAR".
     */
    private fun addCardEmpy(lis: ArrayList<GroupsPaymentType>): ArrayList<GroupsPaymentType> {
        lis.forEach {
            if (it.type == "cards") {
               for(p in it.paymentTypes){
                   p.type = "CC"
               }
                it.paymentTypes.add(PaymentTypeWhitCC(cardType = "ADD_CREDIT_CAR"))
            }
        }
        return lis
    }

    /**
     * Reads every value fresh from the managers at each call, and null strings become empty; the
     * request uses platform "V5" and ends with a fixed "V2".
     */
    private fun getPaymentTypeParams(deliveryType: String): PaymentTypesParams {
        val clientId = hugoUserManager.clientId.orEmpty()
        val territoryId = hugoUserManager.currentTerritory.orEmpty()
        val profileId = hugoUserManager.profileId.orEmpty()
        val country = hugoUserManager.country.orEmpty()
        val isDigital = hugoOrderManager.isDigital
        val partnerId = hugoOrderManager.orderPartnerId.orEmpty()
        val orderService = hugoOrderManager.orderService
        val isExternalDelivery = hugoOrderManager.isExternalDelivery
        val os = "ANDROID"
        val channel = Utils.getAppCodeVersionNumber()
        val platfform = "V5"
        val lang = resourceManager.getLanguage()

        return PaymentTypesParams(clientId,
                territoryId,
                profileId,
                country,
                isDigital,
                partnerId,
                orderService,
                deliveryType,
                platfform,
                channel,
                os,
                lang,
                isExternalDelivery,
                "V2")
    }

    /**
     * The first argument passed as clientId is read from profileId, and this request uses platform
     * "V1".
     */
    private fun getValidateAuthCodeParams(authCode: String): ValidateCodeParams {
        val clientId = hugoUserManager.profileId.orEmpty()
        val territoryId = hugoUserManager.currentTerritory.orEmpty()
        val orderService: String = hugoOrderManager.orderService
        val os = "ANDROID"
        val channel = Utils.getAppCodeVersionNumber()
        val platfform = "V1"
        val lang = resourceManager.getLanguage()

        return ValidateCodeParams(clientId,
                territoryId,
                authCode,
                orderService,
                platfform,
                channel,
                os,
                lang
        )
    }

    /**
     * Instructions are shown before the choice is stored. Entries with a cardId match only on
     * cardId; the others match on name, so a card with cardId "a1" selects just the entries whose
     * cardId is "a1".
     */
    fun proccessSelectPaymentSelect(paymentType: PaymentTypeWhitCC) {
        showInfoSelectPayment(paymentType);
        paymentTypeSelect = paymentType

        for (groups in listGroupPaymet) {
            groups.paymentTypes?.forEach {
                if(it.cardId != null){
                    it.selected = paymentType.cardId == it.cardId
                }else{
                    it.selected = paymentType.name == it.name
                }
            }
        }

        paymentTypeGroupUpdate.postValue(listGroupPaymet)

    }

    /**
     * Clears every flag and reposts the list before forgetting the stored choice.
     */
    fun unSelectAllPaymentMethod() {
        for (groups in listGroupPaymet) {
            groups.paymentTypes?.forEach {
                it.selected = false
            }
        }
        paymentTypeGroupUpdate.postValue(listGroupPaymet)
        paymentTypeSelect = null

    }

    /**
     * Picks one view case. Types with instructions get a banner (cash kinds) or an instructions
     * view. Cards without instructions get a dialog only when disabled. Everything else clears the
     * banner.
     */
    private fun showInfoSelectPayment(paymentType: PaymentTypeWhitCC){
        if (paymentType.showInstructions) {
            /* Cases cash and cash_external don't show alerts */
            if (paymentType.type == "cash" || paymentType.type == "cash_external") {
                if (paymentType.instructionsContent != null) {
                    val contentFormatCash: String = paymentType.instructionsContent!!
                    viewCaseLiveData.postValue(
                        ViewCase.BannerView(
                            paymentType.showInstructions,
                            contentFormatCash,
                            true
                        )
                    )
                }
            } else {
                viewButtonYummyLiveData.postValue(
                    ViewCase.BannerView(
                        false
                    )
                )
                // Nothing is posted unless name, title and content are all present.
                if (paymentType.instructionsContent != null && paymentType.instructionsTitle != null && paymentType.name != null) viewCaseLiveData.postValue(
                    ViewCase.InstructionsView(
                        paymentType.name!!,
                        paymentType.instructionsTitle!!,
                        paymentType.instructionsContent!!
                    )
                )
            }
        }else if(paymentType.cardId != null){
            // An enabled card without instructions posts nothing here.
            if(!paymentType.enabled) cardAvailableMessage()
        }else{
            viewCaseLiveData.postValue(
                ViewCase.BannerView(
                    false,
                    "",
                    false
                )
            )
        }
    }

    /**
     * Shows its own progress indicator, separate from the list loading one.
     */
    fun validateAuthCode(authCode: String) {
        launchRequest {
            progressBarAuthCodeLiveData.postValue(true)
            val params = getValidateAuthCodeParams(authCode)
                paymentRepository.validateCode(params)
                    .catch {
                        progressBarAuthCodeLiveData.postValue(false)
                        validateCodeMessage()
                    }.collect {
                        progressBarAuthCodeLiveData.postValue(false)
                        if (it.isValid) {
                            // The accepted code is stored on the order before saveLastPaymentType
                            // runs. That save reuses whatever payment type the user manager
                            // already holds.
                            hugoOrderManager.setAccessCode(authCode)
                            saveLastPaymentType()
                        } else {
                            validateCodeMessage()
                        }
                    }
        }
    }

    /**
     * getSelectedItem writes the chosen type into the user manager, and saveLastPaymentType reads
     * that value, so the lookup must come before the save.
     */
    fun continueAction() {

        val paymentSelected = getSelectedItem()

        if(paymentSelected != null){
            // The credits entry built by paymenTypeCredits is recognised by name and saved without
            // the type check.
            if(paymentSelected.name.equals("credits")){
                saveLastPaymentType()
            }else{

                // A missing or blank type shows the same "valid payment" dialog as having no
                // selection.
                if(paymentSelected?.type?.trim().isNullOrEmpty()){
                    postDialogLiveData(R.string.we_sorry,R.string.valid_payment)
                }else{
                    saveLastPaymentType()
                }
            }
        }else{
            postDialogLiveData(R.string.we_sorry,R.string.valid_payment)
        }
    }

    /**
     * Has a side effect: each call stores a payment type in the user manager ("credits" when
     * paying fully with credits) before returning the entry.
     */
    private fun getSelectedItem(): PaymentTypeWhitCC?{
        var result: PaymentTypeWhitCC?

        if(payAllWhitCredits){
            hugoUserManager.setPaymentType("credits")
            result = paymenTypeCredits()
        }else{
            if(paymentTypeSelect == null){
                result = null
            }else{
                hugoUserManager.setPaymentType(paymentTypeSelect!!.type.toString())
                result = paymentTypeSelect!!
            }
        }
        return result
    }

    /**
     * Builds a new entry each call, with "credits" as both of its first two arguments.
     */
    fun paymenTypeCredits(): PaymentTypeWhitCC{
        return PaymentTypeWhitCC(
            "credits",
            "credits",
            null,
            true,
            false,
            false,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            false,
            false)
    }

    /**
     * paymentId is whatever payment type the user manager holds now, normally stored by
     * getSelectedItem just before.
     */
    fun saveLastPaymentType() {
        launchRequest {
            val clientId = hugoUserManager.clientId.orEmpty()
            val paymentId = hugoUserManager.getPaymentType().orEmpty()
            val platform = "V1"
            val channel = Utils.getAppCodeVersionNumber()
            val os = "ANDROID"
            val lang = resourceManager.getLanguage()
            val params = SaveLastPaymentTypeParams(clientId, paymentId, platform, channel, os, lang)
            paymentRepository.saveLastPaymentType(params).safeCollect {
                if (it.success) {
                    // Calls getSelectedItem again, so the payment type is stored a second time and
                    // the current choice is sent to the view.
                    paymentSelectionLiveData.postValue(getSelectedItem())
                } else {
                    errorLiveData.postValue(R.string.error_select_payment_type)
                }
            }

        }
    }

    /**
     * Requests checkout totals for the current order, then decides whether payment types still
     * need loading.
     */
    fun getYummyCredits( case: YummyCreditsEnum, deliveryType: String) {
        launchRequest {
            progressBarLiveData.postValue(true)
            val orderId = hugoOrderManager.orderObjectId.orEmpty()
            val clientId = hugoUserManager.clientId.toString()
            val userGeo = hugoUserManager.userGeo
            // The checkout request always names "zelle" as its payment type, whatever the user has
            // picked.
            val paymentType = "zelle"
            val orderDeliveryType = hugoOrderManager.deliveryType.stringValue
            val isExpo: Boolean = isYummy()
            val country = hugoUserManager.currentTerritory.orEmpty()
            val lang = resourceManager.getLanguage()
            val params = CheckoutParams(
                orderId = orderId,
                clientId = clientId,
                clientGeo = userGeo,
                paymentType = paymentType,
                deliveryType =  orderDeliveryType,
                isYummy = isExpo,
                lang = lang,
                territoryId = country,
                paymentTypesVersion = "V2"
            )

            orderRepository.getCheckout(params)
                    .catch {
                        it.message?.let { it1 -> logE(it1) }
                        progressBarLiveData.postValue(false)
                        loadPaymentTypes(deliveryType)
                    }
                    .collect {
                        progressBarLiveData.postValue(false)
                        if(it.success){
                            credits = it.data.credit
                            // The total arrives encoded; it is decoded with decrypt and then
                            // parsed as a Double.
                            val amountToPayStr = decrypt(it.data.costs.total)
                            val amountToPay = amountToPayStr.toDouble()
                            // A decoded total of "0.00" gives 0.0, so credits pay everything and
                            // no list is loaded; "15.5" gives false, and payment types are loaded.
                            payAllWhitCredits = amountToPay <= 0.0
                            yummyCreditsLiveData.postValue(Triple(Pair(amountToPay, it.data.credit), case,hugoUserManager.getSymbol().orEmpty()))
                            // Appends the Double's default text to the symbol, so 15.5 appears as
                            // "15.5" after the symbol.
                            amountToPayLiveData.postValue(Pair(hugoUserManager.getSymbol().orEmpty() + amountToPay, amountToPay))
                            if (!payAllWhitCredits){
                                loadPaymentTypes(deliveryType)
                            }
                        }else{
                            // A checkout response with success false also falls back to loading
                            // payment types.
                            loadPaymentTypes(deliveryType)
                        }
                    }
        }
    }


    private fun cardAvailableMessage() {
        postDialogLiveData(R.string.payment_card_title_available, R.string.card_not_used_yet)
    }

    private fun postDialogLiveData(title: Int, content: Int) {
        viewCaseLiveData.postValue(ViewCase.DialogView(title, content, R.string.OK))
    }

    private fun validateCodeMessage(){
        postDialogLiveData(R.string.user_payment_invalid_code_title,
                R.string.user_payment_invalid_code_message)
    }

    /**
     * Any exception from reading the country or sending the event is caught and printed, so it
     * never reaches the caller.
     */
    fun eventClevertap() {
        try {
            val country = hugoUserManager.country.orEmpty()
            sendEventOrderSummary(country)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Not tied to onCleared, so the owner has to call it itself to destroy the VGS form.
     */
    fun onDestroy() {
        vgsRepository.destroyVGSForm()
    }
}
