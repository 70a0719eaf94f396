/*
 * Orders a physical card for the wallet and then steers the user to checkout with a ready payment
 * method. createOrderDraft sends the card order, loads the order draft into the shared order
 * manager, and branches on the order's payment type. For hugoPay or cash it fetches payment types
 * and picks the matching one; for CC it loads the customer's saved cards, checks them against the
 * vault repository and picks the default card, falling back to cash when none applies. The draft
 * step must run first, because the payment-type request reads the partner, service, delivery type
 * and digital flag that it writes into the order manager. Outcomes reach the UI only through the
 * one-shot events declared at the top of the class.
 */
package com.fenrevik.customer.hugoPayFull.ui.physicalcard.views.requestcard

import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.CardItem
import com.fenrevik.customer.architecture.data.models.CustomerCCListModel
import com.fenrevik.customer.architecture.data.models.PaymentType
import com.fenrevik.customer.architecture.data.parse.params.CheckCardListParams
import com.fenrevik.customer.architecture.data.parse.params.CustomerCCListParams
import com.fenrevik.customer.architecture.data.parse.params.OrderDraftParams
import com.fenrevik.customer.architecture.data.parse.params.PaymentTypesParams
import com.fenrevik.customer.architecture.data.repositories.order.OrderRepository
import com.fenrevik.customer.architecture.data.repositories.payment.PaymentRepository
import com.fenrevik.customer.architecture.data.repositories.vgs.VGSRepository
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent
import com.fenrevik.customer.architecture.presentation.utils.extensions.launchRequest
import com.fenrevik.customer.architecture.presentation.utils.extensions.safeCollect
import com.fenrevik.customer.common.Loading
import com.fenrevik.customer.common.Result
import com.fenrevik.customer.common.Success
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.hugoPayFull.ui.physicalcard.network.request.OrderCardRequest
import com.fenrevik.customer.hugoPayFull.ui.physicalcard.network.response.OrderCardDataResponse
import com.fenrevik.customer.hugoPayFull.ui.physicalcard.network.response.OrderCardResponse
import com.fenrevik.customer.hugoPayFull.ui.physicalcard.network.response.ValidateMinimumResponse
import com.fenrevik.customer.hugoPayFull.ui.physicalcard.repository.PayFullPhysicalCardRepository
import com.fenrevik.customer.managers.HugoOrderManager
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.order.orderprocess.activity.models.DeliveryType
import com.fenrevik.customer.payment.models.PaymentTypeItem

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class PayFullPhysicalCardViewModel(
    private val mUserManager: HugoUserManager,
    private val mOrderManager: HugoOrderManager,
    private val mResourceManager: ResourceManager,
    private val mRepository: PayFullPhysicalCardRepository,
    private val paymentRepository: PaymentRepository,
    private val mOrderRepository: OrderRepository,
    private val vgsRepository: VGSRepository
) : ViewModel() {

    /**
     * Set with postValue because every writer runs inside request or flow code rather than
     * directly on the main thread. The error event sometimes carries server text and sometimes an
     * empty message.
     */
    val showErrorLiveData: SingleLiveEvent<String> = SingleLiveEvent()
    val cancelOrderLiveData: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val goToCheckoutLiveData: SingleLiveEvent<PaymentTypeItem> = SingleLiveEvent()
    val show24hoursLiveData: SingleLiveEvent<String> = SingleLiveEvent()
    val showRequestInProgressLiveData: SingleLiveEvent<String> = SingleLiveEvent()

    /**
     * Wraps the customer's saved cards for the vault check, tagged with the order service that
     * getCheckoutData stored.
     */
    private fun getCardListParams(ccList: ArrayList<CardItem>): CheckCardListParams {
        return CheckCardListParams(
            clientId = mUserManager.clientId.orEmpty(),
            territoryId = mUserManager.currentTerritory.orEmpty(),
            service = mOrderManager.orderService,
            api = "V3",
            build = Utils.getAppCodeVersionNumber(),
            app = "ANDROID",
            lang = mResourceManager.language,
            cardList = ccList
        )
    }

    /**
     * Copies the draft into the order and user managers, then routes on the payment type the card
     * order returned; types other than hugoPay, cash and CC post nothing.
     */
    private suspend fun getCheckoutData(data: OrderCardDataResponse) {
        mOrderRepository.getOrderDraft(getOrderDraftParams(data.clientId, data.lang))
            .catch {
                // Flow catch handles only upstream failures of the draft request, so this reset
                // clears the restriction flag and order preferences only when the draft cannot be
                // loaded, not when the collect body throws.
                mUserManager.restrictionValidated = false
                mOrderManager.clearPreferences()
                showErrorLiveData.postValue("")
            }
            .collect { response ->
                mUserManager.partnerCurrentTerritory = response.data.territory
                mOrderManager.territoryOrder = response.data.territory
                mOrderManager.orderId = response.data.orderId
                mOrderManager.orderObjectId = response.data.id
                mOrderManager.orderPartnerId = response.data.partnerId
                mOrderManager.orderService = response.data.service
                mOrderManager.orderPartnerName = response.data.partnerName
                mOrderManager.minOrder = response.data.minOrder
                // These fields must be set before getPaymentTypeParams runs, since it reads
                // isDigital, orderPartnerId, orderService and deliveryType back from the manager.
                mOrderManager.setIsDigital(false)
                mOrderManager.setDeliveryType(DeliveryType.getType(data.deliveryType))
                mOrderManager.requiredSimilarProductsCheck =
                    response.data.requireSimilarProductsCheck

                when (data.paymentType) {
                    "hugoPay", "cash" -> getPaymentTypeData(
                        data.lang,
                        data.paymentType
                    )
                    "CC" -> loadCardList(data)
                    else -> {
                        // Do Nothing
                    }
                }
            }
    }

    private fun getCustomerListParams(): CustomerCCListParams {
        return CustomerCCListParams(
            clientId = mUserManager.clientId.orEmpty(),
            api = "V1",
            build = Utils.getAppCodeVersionNumber(),
            app = "ANDROID",
            lang = mResourceManager.language
        )
    }

    private fun getOrderDraftParams(idClient: String, lang: String): OrderDraftParams {
        return OrderDraftParams(
            clientId = idClient,
            api = "V1",
            build = Utils.getAppCodeVersionNumber(),
            app = "ANDROID",
            lang = lang
        )
    }

    private fun getOrderRequest(): OrderCardRequest {
        return OrderCardRequest(
            app = "ANDROID",
            deviceId = mUserManager.deviceId.orEmpty(),
            build = Utils.getAppCodeVersionNumber(),
            service = "atm",
            clientDeviceInfo = Utils.getDeviceInfo(),
            clientVersion = Utils.getAppVersion(),
            clientId = mUserManager.clientId.orEmpty(),
            territory = mUserManager.currentTerritory.orEmpty(),
            country = mUserManager.country.orEmpty()
        )
    }

    /**
     * Shared by the hugoPay/cash branch and by both cash fallbacks of the card flow; an error
     * response or a failing flow shows the generic error.
     */
    private suspend fun getPaymentTypeData(lang: String, paymentType: String) {
        paymentRepository.getPaymentTypes(getPaymentTypeParams(lang))
            .catch {
                showErrorLiveData.postValue("")
            }
            .collect { response ->
                if (response.success) {
                    processPaymentTypes(response.data.paymentTypes, paymentType)
                } else {
                    showErrorLiveData.postValue("")
                }
            }
    }

    private fun getPaymentTypeParams(lang: String): PaymentTypesParams {
        // The client id sent here is the profile id, unlike the other requests, which send
        // clientId.
        return PaymentTypesParams(
            territoryId = mUserManager.currentTerritory.orEmpty(),
            clientId = mUserManager.profileId.orEmpty(),
            country = mUserManager.country.orEmpty(),
            isDigital = mOrderManager.isDigital,
            partnerId = mOrderManager.orderPartnerId.orEmpty(),
            service = mOrderManager.orderService,
            deliveryType = mOrderManager.deliveryType.stringValue,
            api = "V4",
            build = Utils.getAppCodeVersionNumber(),
            app = "ANDROID",
            lang = lang
        )
    }

    /**
     * Merges vault data into the customer's cards, matching on both ccStart and ccEnd; if several
     * vault cards match, the last one's fields win. The list is mutated in place, so
     * customerCCList.data in the caller changes too.
     */
    private suspend fun processCardList(customerCardList: ArrayList<CardItem>, cardList: ArrayList<CardItem>, lang: String) {
        var isDefaultCard = false
        for (i in customerCardList.indices) {
            for (j in cardList.indices) {
                if (TextUtils.equals(customerCardList[i].ccStart, cardList[j].ccStart) && TextUtils.equals(customerCardList[i].ccEnd, cardList[j].ccEnd)) {
                    customerCardList[i].id = cardList[j].id
                    customerCardList[i].enabled = cardList[j].enabled
                    customerCardList[i].pointRedemption = cardList[j].pointRedemption
                    customerCardList[i].cardType = cardList[j].cardType
                    customerCardList[i].type = cardList[j].type
                }
            }
            // Checked after merging, so the stored card id is the vault id whenever a match was
            // found. Example: with customer cards [A, B(default)], A is merged, B is merged and
            // then chosen, and the outer loop stops, leaving any later cards unmerged.
            if (customerCardList[i].isDefault) {
                val cardNumberMasked: String? =
                    mResourceManager.getString(R.string.creditcard, customerCardList[i].ccEnd)
                mUserManager.cardId = customerCardList[i].id
                mUserManager.setCCNumber(
                    customerCardList[i].ccStart + " ****** " + customerCardList[i].ccEnd
                )
                mUserManager.paymentType = "CC"
                mUserManager.paymentTypeView = cardNumberMasked
                val paymentTypeItem = PaymentTypeItem("", "CC", 0, "", false, false, 16)
                paymentTypeItem.cardItem = customerCardList[i]
                // Always true at this point, because only the default card reaches this branch.
                paymentTypeItem.selected = customerCardList[i].isDefault
                goToCheckoutLiveData.postValue(paymentTypeItem)
                isDefaultCard = true
                break
            }
        }
        // With no default card, checkout falls back to the cash payment type.
        if (!isDefaultCard) {
            getPaymentTypeData(lang, "cash")
        }
    }

    /**
     * Posts only the first entry whose type equals the order's type; if none matches, no event is
     * posted and the screen receives nothing.
     */
    private fun processPaymentTypes(paymentTypes: ArrayList<PaymentType>, orderPaymentType: String) {
        for (paymentType in paymentTypes) {
            if (TextUtils.equals(paymentType.type, orderPaymentType)) {
                val paymentTypeItem = PaymentTypeItem(
                    paymentType.name,
                    paymentType.type,
                    0,
                    paymentType.icon,
                    paymentType.codeRequired,
                    paymentType.requireVoucher,
                    14
                )
                paymentTypeItem.showInstructions = paymentType.showInstructions
                paymentTypeItem.instructionsTitle = paymentType.instructionsTitle
                paymentTypeItem.instructionsContent = paymentType.instructionsContent
                goToCheckoutLiveData.postValue(paymentTypeItem)
                break
            }
        }
    }

    fun setOrderId(orderId: String) {
        mUserManager.setOrderidActive(orderId)
    }

    /**
     * Runs in its own launchRequest block; a response with success false posts nothing.
     */
    private fun callCheckCardList(customerCCList: CustomerCCListModel, lang: String) {
        launchRequest {
            vgsRepository.checkCardList(getCardListParams(customerCCList.data))
                .safeCollect { response ->
                    if (response.success) {
                        processCardList(customerCCList.data, response.data.cards, lang)
                    }
                }
        }
    }

    /**
     * Called from inside the draft flow's collect, but it starts a separate request block instead
     * of suspending that collection.
     */
    private fun loadCardList(response: OrderCardDataResponse) {
        launchRequest {
            vgsRepository.getCustomerCCList(getCustomerListParams())
                .safeCollect { response2 ->
                    if (response2.success) {
                        // An empty saved-card list goes straight to the cash fallback, skipping
                        // the vault check; a response with success false posts nothing.
                        if (response2.data.isNotEmpty()) {
                            callCheckCardList(
                                response2,
                                response.lang
                            )
                        } else {
                            getPaymentTypeData(
                                response.lang,
                                "cash"
                            )
                        }
                    }
                }
        }
    }

    /**
     * retry only changes the handling of code 3221: on a first attempt it asks the screen to
     * cancel the pending order, while on a retry nothing is posted.
     */
    fun createOrderDraft(retry: Boolean) {
        launchRequest {
            val orderRequestParams = getOrderRequest()
            // Any Result other than Success is shown as the generic error without server text.
            when (val data = mRepository.orderPhysicalCard(orderRequestParams)) {
                is Success<*> -> {
                    val orderDataResponse = data.data as OrderCardResponse
                    if (orderDataResponse.success) {
                        getCheckoutData(orderDataResponse.data)
                    } else {
                        val paymentOrderMessage = orderDataResponse.message
                        when (orderDataResponse.code) {
                            // Codes 8007 and 8006 forward the server message on their own events,
                            // so the screen can show them differently from the generic error.
                            8007 -> {
                                show24hoursLiveData.postValue(paymentOrderMessage)
                            }
                            8006 -> {
                                showRequestInProgressLiveData.postValue(paymentOrderMessage)
                            }
                            3221 -> {
                                if (!retry) {
                                    cancelOrderLiveData.postValue(true)
                                }
                            }
                            else -> {
                                showErrorLiveData.postValue(paymentOrderMessage)
                            }
                        }
                    }
                }
                else -> {
                    showErrorLiveData.postValue("")
                }
            }
        }
    }

    // A new LiveData is created on every access
    val validateMinimum: LiveData<Result<ValidateMinimumResponse>>
        get() = liveData(Dispatchers.IO) {
            // Loading is emitted first so observers can show progress; the repository result then
            // follows on the IO dispatcher, and each fresh LiveData repeats the request.
            emit(Loading)
            emit(
                mRepository.getValidationMinimum(
                    mUserManager.country.orEmpty(), mUserManager.clientId.orEmpty()
                )
            )
        }

    /**
     * Not tied to onCleared, so the screen must call this itself to release the VGS form.
     */
    fun onDestroy() {
        vgsRepository.destroyVGSForm()
    }
}
