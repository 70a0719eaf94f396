/*
 * Drives the shipment checkout screen: it loads payment types, loads and verifies the customer's
 * saved cards, checks whether a card can be used, fetches CVC settings, updates a card's CVC,
 * creates the shipment and sends a Zelle bill payment. Each public call starts its own request
 * through launchRequest, and results come back only as postValue on the event fields that the
 * screen observes. Loading cards is a chain: loadPaymentTypes calls getAllCard only when a "CC"
 * type exists, then checkCardList, then compareList, which posts the merged list. Session values
 * come from hugoUserManager, and a null value is sent as "".
 */
package com.fenrevik.customer.shipment.checkout_shipment

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.verygoodsecurity.vgscollect.widget.CardVerificationCodeEditText
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.CardItem
import com.fenrevik.customer.architecture.data.models.PaymentType
import com.fenrevik.customer.architecture.data.parse.params.BillPayZelleParams
import com.fenrevik.customer.architecture.data.parse.params.CardAvailableParams
import com.fenrevik.customer.architecture.data.parse.params.CheckCardListParams
import com.fenrevik.customer.architecture.data.parse.params.CustomerCCListParams
import com.fenrevik.customer.architecture.data.parse.params.InsertShipmentParams
import com.fenrevik.customer.architecture.data.parse.params.PaymentTypesParams
import com.fenrevik.customer.architecture.data.parse.params.UpdateCVCParams
import com.fenrevik.customer.architecture.data.repositories.payment.PaymentRepository
import com.fenrevik.customer.architecture.data.repositories.shipment.ShipmentRepository
import com.fenrevik.customer.architecture.data.repositories.vgs.UpdateCVCListener
import com.fenrevik.customer.architecture.data.repositories.vgs.VGSRepository
import com.fenrevik.customer.architecture.features.order.data.enums.DeliveryType
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent
import com.fenrevik.customer.architecture.presentation.utils.extensions.launchRequest
import com.fenrevik.customer.architecture.presentation.utils.extensions.safeCollect
import com.fenrevik.customer.common.CVCLayoutEnum
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.order.orderprocess.model.zelle_pay.ZellePayModel
import com.fenrevik.customer.payment.models.DataCvcRequired
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import org.koin.core.component.KoinApiExtension
import org.koin.core.component.KoinComponent

/**
 * Implements UpdateCVCListener because updateCVC passes this instance to the repository, and the
 * result returns through onFinishedUpdate.
 */
@KoinApiExtension
class CheckoutShipmentViewModel(
    private val resourceManager: ResourceManager,
    private val hugoUserManager: HugoUserManager,
    private val paymentRepository: PaymentRepository,
    private val vgsRepository: VGSRepository,
    private val shipmentRepository: ShipmentRepository,
) : ViewModel(), UpdateCVCListener, KoinComponent {

    /**
     * Receives the full payment type list, including non-card types, whenever the request reports
     * success.
     */
    val paymentTypesLiveData = SingleLiveEvent<ArrayList<PaymentType>>()
    /**
     * Set to true when the card list request throws, reports failure or returns no cards, so the
     * screen can tell "no cards" apart from "not loaded yet".
     */
    val cardListFailedLiveData = SingleLiveEvent<Boolean>()
    val cardListLiveData = SingleLiveEvent<ArrayList<CardItem>>()
    /**
     * Carries a ready-to-show message. A thrown error and an "unavailable" answer produce the same
     * text.
     */
    val unavailableCardLiveData = SingleLiveEvent<String>()
    /**
     * Only ever receives true, since false answers go to unavailableCardLiveData instead.
     */
    val availableCardLiveData = SingleLiveEvent<Boolean>()
    val cvcConfigLiveData = SingleLiveEvent<DataCvcRequired>()
    val updateCVCLiveData = SingleLiveEvent<Boolean>()
    /**
     * Used by getCVCConfig, while insertShipment reports through errorMessageLiveData, so the
     * screen must observe both.
     */
    val errorLiveData = SingleLiveEvent<String>()
    val insertShipmentLiveData = SingleLiveEvent<Boolean>()
    val billPayZelleLiveData = SingleLiveEvent<ZellePayModel>()
    val loadingLiveData = SingleLiveEvent<Boolean>()
    val errorMessageLiveData = SingleLiveEvent<String>()

    private val _loading = MutableLiveData<Boolean>()

    /**
     * Copies id and enabled from the verified cards onto the customer's cards, matching on both
     * ccStart and ccEnd. The nested loop checks every pair, so when several verified cards match,
     * the last one wins. Cards with no match keep their own values. For example, a card with
     * ccStart "4111" and ccEnd "1111" that matches a verified card with id "9" and enabled false
     * takes on id "9" and enabled false.
     */
    private fun compareList(cardList: ArrayList<CardItem>, cardListVerified: ArrayList<CardItem>) {
        for ((index1, cl) in cardList.withIndex()) {
            for (cl2 in cardListVerified) {
                // TextUtils.equals counts two nulls as equal, so cards that both lack these fields
                // also match.
                if (TextUtils.equals(cl.ccStart, cl2.ccStart) &&
                    TextUtils.equals(cl.ccEnd, cl2.ccEnd)
                ) {
                    cardList[index1].id = cl2.id
                    cardList[index1].enabled = cl2.enabled
                }
            }
        }
        // Posts the same list object that was passed in, now changed in place, not a copy.
        cardListLiveData.postValue(cardList)
    }

    /**
     * Sends the full card list to the server for verification. The server's answer is what
     * compareList merges back.
     */
    private fun getCheckCardListParams(cardList: ArrayList<CardItem>): CheckCardListParams {
        return CheckCardListParams(
            hugoUserManager.clientId ?: "",
            hugoUserManager.currentTerritory ?: "",
            "envios",
            cardList,
            api = "V3",
            build = Utils.getAppCodeVersionNumber(),
            app = "ANDROID",
            lang = resourceManager.language
        )
    }

    /**
     * Builds the request for the customer's stored cards. Only clientId is taken from the session.
     */
    private fun getCustomerListParams(): CustomerCCListParams {
        return CustomerCCListParams(
            hugoUserManager.clientId ?: "",
            "V1",
            Utils.getAppCodeVersionNumber(),
            "ANDROID",
            resourceManager.language
        )
    }

    /**
     * Identifies the card by cardId together with the territory, profile and client of the current
     * session.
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
            resourceManager.language
        )
    }

    /**
     * Asks for the payment types that apply to on-demand delivery in the current territory,
     * profile and country.
     */
    private fun getPaymentTypeParams(): PaymentTypesParams {
        return PaymentTypesParams(
            territoryId = hugoUserManager.currentTerritory ?: "",
            profileId = hugoUserManager.profileId ?: "",
            country = hugoUserManager.country ?: "",
            service = "envios",
            deliveryType = DeliveryType.ON_DEMAND.value,
            api = "V4",
            build = Utils.getAppCodeVersionNumber(),
            app = "ANDROID",
            lang = resourceManager.language,
            paymentTypesVersion = "V2"
        )
    }

    /**
     * Passes both possible CVC sources along, and isNative selects between the plain nativeValue
     * and the VGS field.
     */
    private fun getUpdateCVCParams(
        cardId: String,
        isNative: Boolean,
        nativeValue: String?,
        vgsCardVerificationCodeEditText: CardVerificationCodeEditText?,
    ): UpdateCVCParams {
        return UpdateCVCParams(
            hugoUserManager.clientId ?: "",
            hugoUserManager.profileId ?: "",
            cardId,
            isNative = isNative,
            nativeValue = nativeValue,
            vgsCardVerificationCodeEditText = vgsCardVerificationCodeEditText
        )
    }

    /**
     * A thrown error and a response with success false both post the same generic message. The
     * config is posted only on success.
     */
    fun getCVCConfig(layout: CVCLayoutEnum) {
        launchRequest {
            vgsRepository.getCVCConfig(
                hugoUserManager.clientId ?: "",
                hugoUserManager.currentTerritory ?: "",
                hugoUserManager.country ?: "",
                layout.value
            ).catch {
                errorLiveData.postValue(resourceManager.getString(R.string.an_error_occur))
            }.collect {
                if (it.success) {
                    cvcConfigLiveData.postValue(it.dataCvcRequired)
                } else {
                    errorLiveData.postValue(resourceManager.getString(R.string.an_error_occur))
                }
            }
        }
    }

    /**
     * Handles a thrown error and a response with success false in the same way, by posting one
     * generic message.
     */
    fun insertShipment(insertShipmentParams: InsertShipmentParams) {
        launchRequest {
            shipmentRepository.insertShipment(insertShipmentParams)
                .catch {
                    errorMessageLiveData.postValue(
                        resourceManager.getString(R.string.an_error_ocured)
                    )
                }
                .collect {
                    if (it.success) {
                        // Updates the session before the success event is posted, so an observer
                        // of insertShipmentLiveData already sees the new ride id, cleared bill
                        // data and the active order type "ride".
                        hugoUserManager.run {
                            rideId = it.rideId
                            clearBillData()
                            setOrderidActive(it.rideId)
                            activeOrders = 0
                            setActiveOrdersType("ride")
                        }
                        insertShipmentLiveData.postValue(true)
                    } else {
                        errorMessageLiveData.postValue(
                            resourceManager.getString(R.string.an_error_ocured)
                        )
                    }
                }
        }
    }

    /**
     * The result goes to one of two fields: availableCardLiveData for a usable card, or
     * unavailableCardLiveData with a formatted message otherwise.
     */
    fun isAvailableCard(idCard: String) {
        launchRequest {
            vgsRepository.isCardAvailable(getIsCardAvailableParams(idCard))
                .catch {
                    // The message is formatted with a fixed code suffix, so it looks the same as
                    // the message for an unavailable card.
                    unavailableCardLiveData.postValue(
                        resourceManager.getString(
                            R.string.card_not_used_yet,
                            " Código (2003)"
                        )
                    )
                }
                .collect {
                    if (it.available) {
                        availableCardLiveData.postValue(it.available)
                    } else {
                        unavailableCardLiveData.postValue(
                            resourceManager.getString(
                                R.string.card_not_used_yet,
                                " Código (2003)"
                            )
                        )
                    }
                }
        }
    }

    /**
     * Shows loading first and hides it both on error and after a response. On error nothing
     * reaches billPayZelleLiveData, so the screen only sees loading stop.
     */
    fun sendBillPayZelle(invoice: String) {
        launchRequest {
            loadingLiveData.postValue(true)
            val params = BillPayZelleParams(
                hugoUserManager.country ?: "",
                "",
                hugoUserManager.clientId ?: "",
                "envios",
                invoice,
                Utils.getAppCodeVersionNumber(),
                "ANDROID",
                "V1"
            )
            // Every response is posted as it is, so the screen must check it for success itself.
            shipmentRepository.sendBillPayZelle(params)
                .catch {
                    loadingLiveData.postValue(false)
                }
                .collect {
                    loadingLiveData.postValue(false)
                    billPayZelleLiveData.postValue(it)
                }
        }
    }

    /**
     * Runs outside launchRequest. The repository reports completion through onFinishedUpdate,
     * because this view model is passed as the listener.
     */
    fun updateCVC(
        cardId: String,
        isNative: Boolean,
        nativeValue: String?,
        vgsCardVerificationCodeEditText: CardVerificationCodeEditText?
    ) {
        vgsRepository.updateCardCVC(
            getUpdateCVCParams(cardId, isNative, nativeValue, vgsCardVerificationCodeEditText),
            this
        )
    }

    /**
     * When the server reports failure, nothing is posted, so the screen gets neither a card list
     * nor a failure event.
     */
    private fun checkCardList(cardList: ArrayList<CardItem>) {
        launchRequest {
            vgsRepository.checkCardList(getCheckCardListParams(cardList)).safeCollect {
                if (it.success) compareList(cardList, it.data.cards)
            }
        }
    }

    /**
     * Treats an empty card list like a failure, so checkCardList is never called with no cards.
     */
    private fun getAllCard() {
        launchRequest {
            vgsRepository.getCustomerCCList(getCustomerListParams()).catch {
                cardListFailedLiveData.postValue(true)
            }.collect {
                // Hands the server's card list straight to verification, and that list is the one
                // compareList later changes and posts.
                if (it.success && it.data.isNotEmpty()) {
                    checkCardList(it.data)
                } else {
                    cardListFailedLiveData.postValue(true)
                }
            }
        }
    }

    /**
     * Entry point of the card loading chain. Cards are requested only when a type "CC" is present
     * in a successful response, so without one no card event is ever posted.
     */
    fun loadPaymentTypes() {
        launchRequest {
            paymentRepository.getPaymentTypes(getPaymentTypeParams()).safeCollect {
                if (it.success) {
                    paymentTypesLiveData.postValue(it.data.paymentTypes)
                    val cardsList = it.data.paymentTypes.filter { data -> data.type == "CC" }
                    if (cardsList.isNotEmpty()) {
                        getAllCard()
                    }
                }
            }
        }
    }

    /**
     * Called by the VGS repository when the update started in updateCVC finishes, and forwards the
     * success flag to the screen.
     */
    override fun onFinishedUpdate(success: Boolean) {
        updateCVCLiveData.postValue(success)
    }

    /**
     * Must be called by the owning screen, because the VGS form is released here and not when the
     * view model is cleared.
     */
    fun onDestroy() {
        vgsRepository.destroyVGSForm()
    }

    fun showLoading(): LiveData<Boolean> = _loading
}
