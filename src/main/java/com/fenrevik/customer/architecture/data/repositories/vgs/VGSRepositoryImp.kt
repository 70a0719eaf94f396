/*
 * Handles a customer's payment cards through three backends: VGS Collect submits for card data,
 * Parse cloud functions for lookups and checks, and the injected VGSService for delete,
 * default-card, CVC-config and migration-status calls. Private builders turn each parameter object
 * into the key/value map its backend expects. The shared VGSCollect instance and the one response
 * listener stored in responseListener are mutable state: every submit replaces the previous
 * listener first. Migration runs in a fixed order: ask Parse which cards to keep, build the full
 * card payload, then submit it to the migration path and suspend until VGS answers.
 */
package com.fenrevik.customer.architecture.data.repositories.vgs

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.parse.coroutines.ParseCloudCoroutinesExtensions
import com.verygoodsecurity.vgscollect.core.HTTPMethod
import com.verygoodsecurity.vgscollect.core.VGSCollect
import com.verygoodsecurity.vgscollect.core.VgsCollectResponseListener
import com.verygoodsecurity.vgscollect.core.model.network.VGSRequest
import com.verygoodsecurity.vgscollect.core.model.network.VGSResponse
import com.fenrevik.customer.architecture.data.models.CCFormModel
import com.fenrevik.customer.architecture.data.models.CardAvailableModel
import com.fenrevik.customer.architecture.data.models.CheckCardListModel
import com.fenrevik.customer.architecture.data.models.CustomerCCListModel
import com.fenrevik.customer.architecture.data.models.CustomerDefaultCCModel
import com.fenrevik.customer.architecture.data.parse.params.CardAvailableParams
import com.fenrevik.customer.architecture.data.parse.params.CheckCardListParams
import com.fenrevik.customer.architecture.data.parse.params.CustomerCCListParams
import com.fenrevik.customer.architecture.data.parse.params.DefaultCardParams
import com.fenrevik.customer.architecture.data.parse.params.RegisterCardParams
import com.fenrevik.customer.architecture.data.parse.params.UpdateCVCParams
import com.fenrevik.customer.architecture.presentation.utils.extensions.toDataClass
import com.fenrevik.customer.architecture.presentation.utils.extensions.toListDataClass
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.managers.CardManager
import com.fenrevik.customer.models.Card
import com.fenrevik.customer.payment.models.CvcDataResponseModel
import com.fenrevik.customer.payment.models.GeneralResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Card repository backed by VGSCollect for form fields and submits, Gson for re-parsing the Parse
 * reply in migrateCards, and VGSService for plain HTTP calls that carry the bearer headers from
 * getVGSHeaders.
 */
class VGSRepositoryImp(
    private val vgsCollect: VGSCollect,
    private val gson: Gson,
    private val api: VGSService
): VGSRepository {

    /**
     * Relative paths handed to VGSCollect submits: registerCard uses the register path,
     * updateCardCVC the update path, and sendToVGS the migration path.
     */
    companion object {
        const val REGISTER_CARD_PATH = "/api/client-api/register-card"
        const val UPDATE_CARD_PATH = "/api/client-api/update-card"
        const val MIGRATE_CARD_PATH = "/api/client-api/migration-card"
    }

    /**
     * Map values are nullable, so a null field in the params is sent as a null entry rather than
     * dropped; the card id travels under the key "id".
     */
    private fun getCardAvailableParams(params: CardAvailableParams): Map<String, Any?> {
        return mapOf(
            "territory" to params.territoryId,
            "profile_id" to params.profileId,
            "client_id" to params.clientId,
            "id" to params.cardId,
            "api" to params.api,
            "build" to params.build,
            "app" to params.app,
            "lang" to params.lang
        )
    }

    /**
     * Parameters for the checkccform cloud function, with a fixed "V1" api and the running build
     * number; for example isVisaPrime = true adds filter_types = ["Visa"], and false leaves that
     * key out entirely.
     */
    private fun getCheckCCFormParams(territory: String, isVisaPrime: Boolean): HashMap<String, Any> {
        val params:HashMap<String, Any> = hashMapOf()
        params["territory"] = territory
        params["api"] = "V1"
        params["build"] = Utils.getAppCodeVersionNumber()
        params["app"] = "ANDROID"

        if (isVisaPrime) {
            val filterTypes = ArrayList<String>()
            filterTypes.add("Visa")
            params["filter_types"] = filterTypes
        }

        return params
    }

    /**
     * Flattens each card into id, cc_start, cc_end and card_type (taken from ccBrand), keeping
     * list order, then wraps the list with client metadata for checkcardlist.
     */
    private fun getCheckCardListParams(cardListParams: CheckCardListParams): HashMap<String, Any> {

        val cardList = arrayListOf<HashMap<String, Any>>()

        for (i in cardListParams.cardList.indices) {
            val cardItem =  hashMapOf<String, Any>().apply {
                put("id", cardListParams.cardList[i].id)
                put("cc_start", cardListParams.cardList[i].ccStart)
                put("cc_end", cardListParams.cardList[i].ccEnd)
                put("card_type", cardListParams.cardList[i].ccBrand)
            }
            cardList.add(cardItem)
        }

        return hashMapOf<String, Any>().apply {
            put("territory", cardListParams.territoryId)
            put("client_id", cardListParams.clientId)
            put("list", cardList)
            put("service", cardListParams.service)
            // An empty filterCardType leaves filter_types absent instead of sending an empty list.
            if (cardListParams.filterCardType.isNotEmpty()) {
                put("filter_types", cardListParams.filterCardType)
            }
            put("api", cardListParams.api)
            put("build", cardListParams.build)
            put("app", cardListParams.app)
            put("lang", cardListParams.lang)
        }
    }

    /**
     * Same five client-level keys as getCustomerDefaultCCParams; the two are kept separate because
     * they read different parameter types.
     */
    private fun getCustomerCCListParams(params: CustomerCCListParams): Map<String, Any?> {
        return mapOf(
            "client_id" to params.clientId,
            "api" to params.api,
            "build" to params.build,
            "app" to params.app,
            "lang" to params.lang
        )
    }

    private fun getCustomerDefaultCCParams(params: DefaultCardParams): Map<String, Any?> {
        return mapOf(
            "client_id" to params.clientId,
            "api" to params.api,
            "build" to params.build,
            "app" to params.app,
            "lang" to params.lang
        )
    }

    /**
     * Custom data sent alongside the bound VGS fields when registering a card; the VGS fields
     * supply the card number and expiry, while this map supplies names, display data and app
     * identity.
     */
    private fun getRegisterCardExtraData(registerCardParams: RegisterCardParams): HashMap<String, Any> {
        return hashMapOf<String, Any>().apply {
            put("customer_id", registerCardParams.clientId)
            put("customer_profile_id", registerCardParams.profileId)
            put("card_identifier_name", registerCardParams.cardIdentifierName)
            put("card_name", registerCardParams.cardName)
            put("card_color", registerCardParams.cardColor)
            put("card_start", registerCardParams.cardStart)
            put("card_end", registerCardParams.cardEnd)
            put("card_brand", registerCardParams.cardBrand)

            put("app", "ANDROID")
            put("build", Utils.getAppCodeVersionNumber())
            put("app_id", Keys.applicationId())
            // A null nativeValue becomes empty, so it is skipped; only the native flow with a
            // non-empty value sends the CVC, under both card_cvc and extra_number. In the
            // non-native flow the CVC comes from the bound VGS field instead.
            val nativeValue = registerCardParams.nativeValue ?: ""
            if (registerCardParams.isNative && nativeValue.isNotEmpty()) {
                put("card_cvc", nativeValue)
                put("extra_number", nativeValue)
            }
        }
    }

    /**
     * Custom data for updateCardCVC: the card id and owner ids are always sent, while the four
     * display fields are added only when non-empty, so a blank name or colour is absent from the
     * payload rather than sent as "".
     */
    private fun getUpdateCVCExtraData(updateCVCParams: UpdateCVCParams): HashMap<String, Any> {
        return hashMapOf<String, Any>().apply {
            put("id", updateCVCParams.cardId)
            if(updateCVCParams.cardIdentifierName.isNotEmpty())
                put("card_identifier_name", updateCVCParams.cardIdentifierName)
            if(updateCVCParams.cardName.isNotEmpty())
                put("card_name", updateCVCParams.cardName)
            if(updateCVCParams.cardBrand.isNotEmpty())
                put("card_brand", updateCVCParams.cardBrand)
            if(updateCVCParams.cardColor.isNotEmpty())
                put("card_color", updateCVCParams.cardColor)
            put("customer_id", updateCVCParams.clientId)
            put("customer_profile_id", updateCVCParams.profileId)
            put("app", "ANDROID")
            put("build", Utils.getAppCodeVersionNumber())
            put("app_id", Keys.applicationId())

            val nativeValue = updateCVCParams.nativeValue ?: ""
            if (updateCVCParams.isNative && nativeValue.isNotEmpty()) {
                put("card_cvc", nativeValue)
                put("extra_number", nativeValue)
            }
        }
    }

    /**
     * justAuth = true yields only the Authorization header, as used by the VGSRequest submits;
     * false also adds a JSON Content-Type for sendToVGS and every VGSService call.
     */
    private fun getVGSHeaders(justAuth: Boolean): MutableMap<String, String> {
        val headers = HashMap<String, String>()
        headers["Authorization"] = "Bearer ${Keys.vgsToken()}"
        if (!justAuth)
            headers["Content-Type"] = "application/json"
        return headers
    }

    /**
     * The single listener this repository has registered on vgsCollect; null until the first
     * submit.
     */
    private var responseListener: VgsCollectResponseListener? = null

    /**
     * Removing the previous listener before adding the new one keeps at most one of this class's
     * listeners attached. Without it, a later response would also reach old listeners, including a
     * sendToVGS continuation that was already resumed, and resuming a continuation twice throws.
     */
    private fun replaceResponseListener(listener: VgsCollectResponseListener) {
        responseListener?.let { vgsCollect.removeOnResponseListener(it) }
        responseListener = listener
        vgsCollect.addOnResponseListeners(listener)
    }

    /**
     * Suspends until VGS answers: a SuccessResponse resumes true, while an ErrorResponse or a null
     * response resumes false.
     */
    private suspend fun sendToVGS(customData: HashMap<String, Any>): Boolean = suspendCoroutine { continuation ->
        replaceResponseListener(object : VgsCollectResponseListener {
            override fun onResponse(response: VGSResponse?) {
                continuation.resume(
                    when (response) {
                        is VGSResponse.SuccessResponse -> {
                            true
                        }
                        else -> false
                    }
                )
            }
        })

        // Headers and custom data are set on the shared collector rather than on a request object,
        // so they stay configured on vgsCollect after this submit.
        vgsCollect.setCustomHeaders(getVGSHeaders(false))
        vgsCollect.setCustomData(customData)
        // If asyncSubmit throws synchronously, resuming false here stops the caller from staying
        // suspended forever waiting for a listener that never fires.
        try {
            vgsCollect.asyncSubmit(MIGRATE_CARD_PATH, HTTPMethod.POST)
        } catch (exception: Exception) {
            continuation.resume(false)
        }
    }

    /**
     * Minimal card summary for filterblockedcardlist: start digits, last four and brand derived
     * through CardManager. The id!! holds because migrateCards passes only cards with a non-null
     * id.
     */
    private fun transformCardTopHashMap(card: Card): HashMap<String, Any> {
        return hashMapOf<String, Any>().apply {
            put("id", card.id!!)
            put("card_start", CardManager.getCcStart(card.card_number))
            put("card_end", CardManager.getLastFour(card.card_number))
            put("card_brand", CardManager.getBrand(card.type_of_card))
        }
    }

    /**
     * Full per-card payload for migration; name_on_card!! requires every card to have a name. The
     * expiry is joined as "month/year", e.g. card_month_exp 4 and card_year_exp 27 give "4/27".
     * The CVC goes under both card_cvc and extra_number, as in the register and update builders,
     * and null client or profile ids become "".
     */
    private fun transformToCustomDataHashMap(cards: List<Card>, clientId: String?, profileId: String?, appId: String): ArrayList<HashMap<String, Any>> {
        val list = ArrayList<HashMap<String, Any>>()

        for (card in cards) {
            list.add(hashMapOf<String, Any>().apply {
                put("card_name", card.name_on_card!!)
                put("card_number", card.card_number)
                put("card_expirationDate", "${card.card_month_exp}/${card.card_year_exp}")
                put("card_cvc", card.cvc)

                put("card_identifier_name", "")
                put("card_start", CardManager.getCcStart(card.card_number))
                put("card_end", CardManager.getLastFour(card.card_number))
                put("card_brand", CardManager.getBrand(card.type_of_card))
                put("card_color", CardManager.getColor(card.styleBg))
                put("extra_number", card.cvc)

                put("is_default", card.is_default)
                put("customer_id", clientId ?: "")
                put("customer_profile_id", profileId ?: "")

                put("app", "ANDROID")
                put("build", Utils.getAppCodeVersionNumber())
                put("app_id", appId)
            })
        }
        return list
    }

    /**
     * Posts only the two customer ids with JSON headers; the response is not inspected, so callers
     * learn nothing about whether the mark succeeded.
     */
    override suspend fun markMigrationSuccess(clientId: String, profileId: String) {
        val payload = hashMapOf<String, Any>().apply {
            put("customer_id", clientId)
            put("customer_profile_id", profileId)
        }
        api.markMigrationSuccess(
            getVGSHeaders(false),
            payload
        )
    }

    /**
     * Cards with a null id are left out of the Parse request, so they cannot appear in the
     * returned list and are never migrated.
     */
    override suspend fun migrateCards(cards: List<Card>, clientId: String, profileId: String, appId: String): Boolean {
        val parseList = cards.filter { it.id != null }.map { transformCardTopHashMap(it) }

        val defaultCardsParams = hashMapOf<String, Any>().apply {
            put("client_id", clientId)
            put("list", parseList)
            put("build", Utils.getAppCodeVersionNumber())
            put("app", "ANDROID")
        }

        // 0. Filter out blocked cards
        val defaultCardsResult = ParseCloudCoroutinesExtensions
            .callCloudFunction("filterblockedcardlist", defaultCardsParams) as HashMap<*, *>

        // 1. Ids of the cards left after filtering
        val listMe = gson.toJson(defaultCardsResult)
        // Round-trips the untyped Parse HashMap through JSON so Gson can bind it to
        // CustomerCCListModel using the TypeToken's generic type.
        val typeListMe = object : TypeToken<CustomerCCListModel>() {}.type
        val defaultCardsModel = gson.fromJson<CustomerCCListModel>(listMe, typeListMe)
        val defaultCards = defaultCardsModel.data.map { it.id }
        // Keeps the original Card objects whose ids the server returned; for example cards A, B
        // and C with returned ids A and C migrate only A and C.
        val cardsForMigrate = cards.filter { defaultCards.contains(it.id) }

        val customData = hashMapOf<String, Any> ()
        // The whole card list travels as one submit under the "cards" key.
        customData["cards"] = transformToCustomDataHashMap(cardsForMigrate, clientId, profileId, appId)

        // 2.- Send to VGS
        return sendToVGS(customData)
    }

    /**
     * Binds the card number and expiry fields, plus the CVC field outside the native flow, then
     * submits them with the register custom data. The listener reports true only for a
     * SuccessResponse whose code is exactly 200.
     */
    override fun registerCard(
        registerCardParams: RegisterCardParams,
        updateCVCListener: UpdateCVCListener
    ) {

        // Clears custom data left by an earlier submit on the shared collector, such as the cards
        // list set by sendToVGS, before this request adds its own.
        vgsCollect.resetCustomData()
        vgsCollect.bindView(registerCardParams.cardNumberEditText)
        vgsCollect.bindView(registerCardParams.expirationDateEditText)

        // In the native flow the CVC travels in custom data, so the VGS CVC field is bound only
        // when not native and present.
        if (!registerCardParams.isNative && registerCardParams.vgsCardVerificationCodeEditText != null)
            vgsCollect.bindView(registerCardParams.vgsCardVerificationCodeEditText!!)

        val request = VGSRequest
            .VGSRequestBuilder()
            .setMethod(HTTPMethod.POST)
            .setPath(REGISTER_CARD_PATH)
            .setCustomHeader(getVGSHeaders(justAuth = true))
            .setCustomData(getRegisterCardExtraData(registerCardParams))
            .build()
        replaceResponseListener(object : VgsCollectResponseListener {
            override fun onResponse(response: VGSResponse?) {
                when (response) {
                    is VGSResponse.SuccessResponse -> {
                        // A success with any code other than 200, such as 201, is still reported
                        // as false.
                        val successCode = response.successCode
                        updateCVCListener.onFinishedUpdate(successCode == 200)
                    }
                    is VGSResponse.ErrorResponse -> {
                        updateCVCListener.onFinishedUpdate(false)
                    }
                    // A null response calls nothing, so the caller's listener is not notified in
                    // that case.
                    null -> {}
                }
            }
        })

        vgsCollect.asyncSubmit(request)
    }

    /**
     * Same flow as registerCard but never binds the card number; the expiry field is bound only
     * when fromForm is true, so otherwise only the CVC field and custom data are sent.
     */
    override fun updateCardCVC(
        updateCVCParams: UpdateCVCParams,
        updateCVCListener: UpdateCVCListener,
        fromForm: Boolean
    ) {
        vgsCollect.resetCustomData()
        if (fromForm) {
            vgsCollect.bindView(updateCVCParams.expirationDateEditText)
        }

        if (!updateCVCParams.isNative && updateCVCParams.vgsCardVerificationCodeEditText != null)
            vgsCollect.bindView(updateCVCParams.vgsCardVerificationCodeEditText!!)

        val request = VGSRequest
            .VGSRequestBuilder()
            .setMethod(HTTPMethod.POST)
            .setPath(UPDATE_CARD_PATH)
            .setCustomHeader(getVGSHeaders(justAuth = true))
            .setCustomData(getUpdateCVCExtraData(updateCVCParams))
            .build()

        replaceResponseListener(object : VgsCollectResponseListener {
            override fun onResponse(response: VGSResponse?) {
                when (response) {
                    is VGSResponse.SuccessResponse -> {
                        val successCode = response.successCode
                        // Only an exact 200 counts as success, matching registerCard.
                        updateCVCListener.onFinishedUpdate(successCode == 200)
                    }
                    is VGSResponse.ErrorResponse -> {
                        updateCVCListener.onFinishedUpdate(false)
                    }
                    null -> {}
                }
            }
        })

        vgsCollect.asyncSubmit(request)
    }

    /**
     * Cold flow: the checkccform call runs only when collected and emits exactly one list
     * converted to CCFormModel.
     */
    override suspend fun checkCCForm(territory: String, isVisaPrime: Boolean): Flow<List<CCFormModel>> = flow {
        val params = getCheckCCFormParams(territory, isVisaPrime)
        val flow = ParseCloudCoroutinesExtensions.callCloudFunction<List<Any>>("checkccform", params)
            .toListDataClass(CCFormModel::class.java)
        emit(flow)
    }

    /**
     * Emits one CheckCardListModel built from the checkcardlist reply, each time the flow is
     * collected.
     */
    override suspend fun checkCardList(params: CheckCardListParams): Flow<CheckCardListModel> = flow {
        val parseParams = getCheckCardListParams(params)
        val flow = ParseCloudCoroutinesExtensions.callCloudFunction<HashMap<String, Any>>("checkcardlist", parseParams)
            .toDataClass(CheckCardListModel::class.java)
        emit(flow)
    }

    /**
     * A non-2xx reply or a missing body emits a default GeneralResponseModel instead of failing,
     * so callers must tell failure apart by its contents.
     */
    override suspend fun deleteCard(clientId: String, cardId: String): Flow<GeneralResponseModel> = flow {
        val headers = getVGSHeaders(false)
        val response = api.deleteCard(headers, clientId, cardId)
        if (!response.isSuccessful) {
            emit(GeneralResponseModel())
        } else {
            emit(response.body() ?: GeneralResponseModel())
        }
    }

    /**
     * Forwards teardown to the shared VGSCollect used by registerCard, updateCardCVC and
     * sendToVGS.
     */
    override fun destroyVGSForm() {
        vgsCollect.onDestroy()
    }

    override suspend fun getCVCConfig(clientId: String, profileId: String, cardId: String, appId: String): Flow<CvcDataResponseModel> = flow {
        val headers = getVGSHeaders(false)
        val response = api.getCVCConfig(headers, clientId, profileId, cardId, appId)
        // Stricter than deleteCard: any code other than exactly 200, such as 204, emits a default
        // CvcDataResponseModel.
        if (!response.isSuccessful || response.code() != 200) {
            emit(CvcDataResponseModel())
        } else {
            emit(response.body() ?: CvcDataResponseModel())
        }
    }

    /**
     * Emits one CustomerCCListModel from getcustomercclist, using client-level metadata only.
     */
    override suspend fun getCustomerCCList(params: CustomerCCListParams): Flow<CustomerCCListModel> = flow {
        val parseParams = getCustomerCCListParams(params)
        val flow = ParseCloudCoroutinesExtensions.callCloudFunction<HashMap<String, Any>>("getcustomercclist", parseParams)
            .toDataClass(CustomerCCListModel::class.java)
        emit(flow)
    }

    /**
     * Emits one CustomerDefaultCCModel from getcustomerdefaultcc, built from the same client-level
     * keys as the card list.
     */
    override suspend fun getDefaultCard(params: DefaultCardParams): Flow<CustomerDefaultCCModel> = flow {
        val parseParams = getCustomerDefaultCCParams(params)
        val flow = ParseCloudCoroutinesExtensions.callCloudFunction<HashMap<String, Any>>("getcustomerdefaultcc", parseParams)
            .toDataClass(CustomerDefaultCCModel::class.java)
        emit(flow)
    }

    override suspend fun getMigrationStatus(clientId: String, profileId: String): Flow<Boolean?> = flow {
        val headers = getVGSHeaders(false)
        val response = api.getMigrationStatus(headers, clientId, profileId)
        // Emits null whenever the body or its data is missing, including non-2xx replies where
        // Retrofit's body() is null, so null means "unknown" rather than false.
        emit(response.body()?.data?.did_migration)
    }

    /**
     * Emits one CardAvailableModel from iscardavailable for the card id and profile given.
     */
    override suspend fun isCardAvailable(params: CardAvailableParams): Flow<CardAvailableModel> = flow {
        val parseParams = getCardAvailableParams(params)
        val flow = ParseCloudCoroutinesExtensions.callCloudFunction<HashMap<String, Any>>("iscardavailable", parseParams)
            .toDataClass(CardAvailableModel::class.java)
        emit(flow)
    }

    override suspend fun setDefaultCard(
        clientId: String,
        cardId: String
    ): Flow<GeneralResponseModel> = flow {
        val headers = getVGSHeaders(false)
        val response = api.setDefaultCard(headers, clientId, cardId)
        // Same fallback as deleteCard: a failed call or an empty body emits a default
        // GeneralResponseModel.
        if (!response.isSuccessful) {
            emit(GeneralResponseModel())
        } else {
            emit(response.body() ?: GeneralResponseModel())
        }
    }
}
