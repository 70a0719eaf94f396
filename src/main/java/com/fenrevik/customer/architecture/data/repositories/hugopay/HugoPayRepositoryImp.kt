/*
 * Wraps each Hugo Pay service call in a cold Flow that emits the single Retrofit Response of that
 * call. Requests are built from shared headers and, for most calls, a parameter map.
 * getGenericParams seeds the map with platform and build code, and each method then adds its
 * client, country or module keys. Nothing is sent until the returned flow is collected, and
 * collecting it again repeats the request with freshly built headers.
 */
package com.fenrevik.customer.architecture.data.repositories.hugopay

import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.hugoPay.api.GenerateQRModel
import com.fenrevik.customer.hugoPay.ui.model.CardAvailable
import com.fenrevik.customer.hugoPay.ui.model.CashBackClient
import com.fenrevik.customer.hugoPay.ui.model.Configurations
import com.fenrevik.customer.hugoPay.ui.model.DataTutorial
import com.fenrevik.customer.hugoPay.ui.model.HomeLabels
import com.fenrevik.customer.hugoPay.ui.model.NotificationIndicatorModel
import com.fenrevik.customer.hugoPay.ui.model.ReadInstructionsModel
import com.fenrevik.customer.hugoPay.ui.model.VerifyTransactionModel
import com.fenrevik.customer.payment.models.GeneralResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

class HugoPayRepositoryImp(
    private val api: HugoPayService
) : HugoPayRepository {

    /**
     * Returns a new mutable map on every call, so keys a method adds never leak into another
     * request; the build code is sent as a string.
     */
    private fun getGenericParams(): HashMap<String, Any> {
        return hashMapOf (
            "app" to "Android",
            "build" to Utils.getAppCodeVersionNumber().toString()
        )
    }

    /**
     * Token and language are read each time headers are built, so a flow collected after either
     * changes sends the current values.
     */
    private fun getHeadersHugoPay(): HashMap<String, String> {
        return hashMapOf (
            "Content-Type" to "application/json",
            "Authorization" to "Bearer ${Keys.hugoPayToken()}",
            "Accept-Language" to AppApplication.language
        )
    }

    /**
     * Sends a help request for this client of type hugo-pay with a fixed subject; only the params
     * map reaches the service.
     */
    override suspend fun callRequest(clientId: String) : Flow<Response<GeneralResponseModel>> = flow {
        val fieldValues = hashMapOf<String, Any?>()
        fieldValues["read_instructions"] = true

        val params = getGenericParams()
        params["client_id"] = clientId
        params["subject"] = "Ayuda general con servicio Hugo Pay"
        params["type"] = "hugo-pay"

        emit(api.callRequest(getHeadersHugoPay(), params))
    }

    override suspend fun getCashBack(clientId: String) : Flow<Response<CashBackClient>> = flow {
        val params = getGenericParams()
        params["client_id"] = clientId
        emit(api.getCashBack(getHeadersHugoPay(), params))
    }

    /**
     * Sends the generic params plus build_module "1", country and client_id, the same set used by
     * getDataTutorial and getInfoHome.
     */
    override suspend fun getConfiguration(country: String, clientId: String) : Flow<Response<Configurations>> = flow {
        val params = getGenericParams()
        params["build_module"] = "1"
        params["country"] = country
        params["client_id"] = clientId
        emit(api.getConfiguration(getHeadersHugoPay(), params))
    }

    override suspend fun getDataTutorial(country: String, clientId: String) : Flow<Response<DataTutorial>> = flow {
        val params = getGenericParams()
        params["build_module"] = "1"
        params["country"] = country
        params["client_id"] = clientId
        emit(api.getDataTutorial(getHeadersHugoPay(), params))
    }

    /**
     * clientId and country are passed as separate service arguments, so the generic platform and
     * build params are not sent here.
     */
    override suspend fun getGenerateQR(clientId: String, country: String) : Flow<Response<GenerateQRModel>> = flow {
        emit(api.getGenerateQR(getHeadersHugoPay(), clientId, country))
    }

    override suspend fun getIndicatorNotification(clientId: String) : Flow<Response<NotificationIndicatorModel>> = flow {
        emit(api.getIndicatorNotification(getHeadersHugoPay(), clientId))
    }

    override suspend fun getInfoHome(country: String, clientId: String) : Flow<Response<HomeLabels>> = flow {
        val params = getGenericParams()
        params["build_module"] = "1"
        params["country"] = country
        params["client_id"] = clientId

        emit(api.getInfoHome(getHeadersHugoPay(), params))
    }

    override suspend fun isCardAvailable(profileId: String, clientId: String, territory: String, cardId: String) : Flow<Response<CardAvailable>> = flow {
        // Platform and build are repeated as separate arguments instead of a map. Their order,
        // with clientId first and territory last, must match the service signature, not this
        // method's parameter order.
        emit(api.isCardAvailable(getHeadersHugoPay(), clientId, "Android", Utils.getAppCodeVersionNumber().toString(), profileId, cardId, territory))
    }

    override suspend fun showTutorial(clientId: String) : Flow<Response<ReadInstructionsModel>> = flow {
        val fieldValues = hashMapOf<String, Any?>()
        fieldValues["read_instructions"] = true
        val params = getGenericParams()
        params["client_id"] = clientId
        // Nests read_instructions = true under field_values, marking the tutorial instructions as
        // read for this client.
        params["field_values"] = fieldValues
        emit(api.readInstructions(getHeadersHugoPay(), params))
    }

    override suspend fun verifyTransaction(country: String, clientId: String) : Flow<Response<VerifyTransactionModel>> = flow {
        val params = getGenericParams()
        // Sets the user role to "client" alongside country and client_id for the transaction
        // check.
        params["user"] = "client"
        params["country"] = country
        params["client_id"] = clientId

        emit(api.verifyTransaction(getHeadersHugoPay(), params))
    }
}
