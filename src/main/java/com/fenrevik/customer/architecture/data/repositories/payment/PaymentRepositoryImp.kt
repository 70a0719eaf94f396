/*
 * Implements the payment repository by calling named Parse cloud functions. Each public method
 * turns its params object into a string-keyed map through its own private builder. It then calls
 * the cloud function inside a cold flow, converts the returned HashMap into the model with
 * toDataClass, and emits that single result. No state is kept between calls, so the methods can be
 * used in any order.
 */
package com.fenrevik.customer.architecture.data.repositories.payment

import com.parse.coroutines.callCloudFunction
import com.fenrevik.customer.architecture.data.models.CheckPointsModel
import com.fenrevik.customer.architecture.data.models.PaymentTypeGroupModel
import com.fenrevik.customer.architecture.data.models.PaymentTypeModel
import com.fenrevik.customer.architecture.data.models.SaveLastPaymentTypeModel
import com.fenrevik.customer.architecture.data.models.ValidateCodeModel
import com.fenrevik.customer.architecture.data.parse.params.CheckPointsParams
import com.fenrevik.customer.architecture.data.parse.params.PaymentTypesParams
import com.fenrevik.customer.architecture.data.parse.params.SaveLastPaymentTypeParams
import com.fenrevik.customer.architecture.data.parse.params.ValidateCodeParams
import com.fenrevik.customer.architecture.presentation.utils.extensions.toDataClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PaymentRepositoryImp : PaymentRepository {

    /**
     * Builds the checkpointscard request. Each card becomes its own map whose values may be null,
     * and the cards go under "list" beside the client, territory and app metadata. An empty
     * cardList still sends an empty list.
     */
    private fun getCheckPointsParams(checkPointsParams: CheckPointsParams): MutableMap<String, Any> {

        val list = mutableListOf<Any>()


        checkPointsParams.cardList.map {
            // The card id is written under both "id" and "cardId", and every card gets the same
            // fixed "type" value.
            list.add(hashMapOf<String, Any?>().apply {
                put("id", it.id)
                put("cardId", it.id)
                put("type", "serfinsa")
                put("cc_start", it.ccStart)
                put("cc_end", it.ccEnd)
                put("card_type", it.ccBrand)
            })
        }
        return mutableMapOf<String, Any>().apply {
            // This builder sends the territory under "territory", while the others use
            // "territory_id". Keys go out exactly as written, so renaming one changes what the
            // function receives.
            put("territory", checkPointsParams.territoryId)
            put("client_id", checkPointsParams.clientId)
            put("country", checkPointsParams.country)
            put("list", list)
            put("api", checkPointsParams.api)
            put("build", checkPointsParams.build)
            put("app", checkPointsParams.app)
            put("lang", checkPointsParams.lang)
        }
    }

    /**
     * Shared by getPaymentTypes and getPaymentTypesV5, so any key added here goes to both calls.
     */
    private fun getPaymentTypeParams(paymentTypesParams: PaymentTypesParams): MutableMap<String, Any> {
        return mutableMapOf<String, Any>().apply {
            put("client_id", paymentTypesParams.clientId)
            put("territory_id", paymentTypesParams.territoryId)
            put("profile_id", paymentTypesParams.profileId)
            put("country", paymentTypesParams.country)
            put("is_digital", paymentTypesParams.isDigital)
            put("partner_id", paymentTypesParams.partnerId)
            put("service", paymentTypesParams.service)
            put("delivery_type", paymentTypesParams.deliveryType)
            put("api", paymentTypesParams.api)
            put("build", paymentTypesParams.build)
            put("app", paymentTypesParams.app)
            put("lang", paymentTypesParams.lang)
            put("external_delivery", paymentTypesParams.externelDelivery)
            // The version the caller supplies is passed straight through; this class does not
            // choose it per method.
            put("payments_types_version", paymentTypesParams.paymentTypesVersion)
        }
    }

    /**
     * Carries only the client, the chosen payment type and the common metadata keys api, build,
     * app and lang.
     */
    private fun getSaveLastPaymentTypeParams(saveLastPaymentTypeParams: SaveLastPaymentTypeParams): MutableMap<String, Any> {
        return mutableMapOf<String, Any>().apply {
            put("client_id", saveLastPaymentTypeParams.clientId)
            put("payment_type", saveLastPaymentTypeParams.paymentType)
            put("api", saveLastPaymentTypeParams.api)
            put("build", saveLastPaymentTypeParams.build)
            put("app", saveLastPaymentTypeParams.app)
            put("lang", saveLastPaymentTypeParams.lang)
        }
    }

    /**
     * Sends the code with territory, profile and service; unlike the other builders, it adds no
     * client_id.
     */
    private fun getValidateCodeParams(validateCodeParams: ValidateCodeParams): MutableMap<String, Any> {
        return mutableMapOf<String, Any>().apply {
            put("territory_id", validateCodeParams.territoryId)
            put("profile_id", validateCodeParams.profileId)
            put("code", validateCodeParams.code)
            put("service", validateCodeParams.service)
            put("api", validateCodeParams.api)
            put("build", validateCodeParams.build)
            put("app", validateCodeParams.app)
            put("lang", validateCodeParams.lang)
        }
    }

    /**
     * The body runs each time the flow is collected, not when this function is called. It makes
     * one cloud call and emits one model, and any failure in the call or in toDataClass reaches
     * the collector as an exception.
     */
    override suspend fun checkPoints(keys: CheckPointsParams): Flow<CheckPointsModel> = flow {
        val queryResults = callCloudFunction<HashMap<Any?, Any?>>(
            "checkpointscard",
            getCheckPointsParams(keys)
        ).toDataClass<CheckPointsModel>()
        emit(queryResults)
    }
    override suspend fun getPaymentTypes(
        keys: PaymentTypesParams,
    ): Flow<PaymentTypeModel> = flow {
        val queryResults = callCloudFunction<HashMap<Any?, Any?>>(
            "paymenttypes",
            getPaymentTypeParams(keys)
        ).toDataClass<PaymentTypeModel>()
        emit(queryResults)
    }
    /**
     * Makes the same "paymenttypes" call with the same map as getPaymentTypes; only the model the
     * response is decoded into differs.
     */
    override suspend fun getPaymentTypesV5(
            keys: PaymentTypesParams,
    ): Flow<PaymentTypeGroupModel> = flow {
        val queryResults = callCloudFunction<HashMap<Any?, Any?>>(
                "paymenttypes",
                getPaymentTypeParams(keys)
        ).toDataClass<PaymentTypeGroupModel>()
        emit(queryResults)
    }
    override suspend fun saveLastPaymentType(
            keys:SaveLastPaymentTypeParams
    ): Flow<SaveLastPaymentTypeModel> = flow {
        val queryResults = callCloudFunction<HashMap<Any?, Any?>>(
                "savelastpaymenttype",
                getSaveLastPaymentTypeParams(keys)
        ).toDataClass<SaveLastPaymentTypeModel>()
        emit(queryResults)
    }

    /**
     * Follows the same one-call, one-emit pattern, but its function name keeps camel case, unlike
     * the others.
     */
    override suspend fun validateCode(keys: ValidateCodeParams): Flow<ValidateCodeModel> = flow {
        val queryResults = callCloudFunction<HashMap<Any?, Any?>>(
                "validateCode",
                getValidateCodeParams(keys)
        ).toDataClass<ValidateCodeModel>()
        emit(queryResults)
    }
}
