/*
 * Declares the HugoPay operations as suspend functions that each return a Flow of a Retrofit
 * Response. Collectors therefore see the HTTP status and error body, not only a parsed model.
 * Every operation takes a client identifier, and several also take a country.
 */
package com.fenrevik.customer.architecture.data.repositories.hugopay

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

import retrofit2.Response

interface HugoPayRepository {

    suspend fun getGenerateQR(clientId: String, country: String): Flow<Response<GenerateQRModel>>
    suspend fun verifyTransaction(country: String, client: String): Flow<Response<VerifyTransactionModel>>
    suspend fun callRequest(client: String): Flow<Response<GeneralResponseModel>>
    suspend fun showTutorial(client: String): Flow<Response<ReadInstructionsModel>>
    suspend fun getInfoHome(country: String, client: String): Flow<Response<HomeLabels>>
    suspend fun getDataTutorial(country: String, client: String): Flow<Response<DataTutorial>>
    suspend fun getIndicatorNotification(client: String): Flow<Response<NotificationIndicatorModel>>
    suspend fun getCashBack(client: String): Flow<Response<CashBackClient>>
    /**
     * HugoPayService.isCardAvailable also requires app and build query values and puts the client
     * id in the URL path. This signature carries neither app nor build, so an implementation has
     * to supply them from elsewhere.
     */
    suspend fun isCardAvailable(
        profileId: String,
        clientId: String,
        territory: String,
        cardId: String,
    ): Flow<Response<CardAvailable>>

    suspend fun getConfiguration(country: String, client: String): Flow<Response<Configurations>>
}
