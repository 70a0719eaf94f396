/*
 * Gives the home screen suspend calls for balance, cards, card locking, menus and configuration,
 * client info, CVV, cashback and cash-in. Each method forwards its arguments to PayFullHomeApi
 * unchanged and returns the raw Retrofit Response. Callers must run inside a coroutine and check
 * isSuccessful and the body themselves, since nothing here inspects the status, caches results,
 * retries or catches exceptions.
 */
package com.fenrevik.customer.hugoPayFull.ui.home.repositories

import com.fenrevik.customer.hugoPayFull.api.PayFullHomeApi
import com.fenrevik.customer.hugoPayFull.ui.home.requestModels.CardsRequestModel
import com.fenrevik.customer.hugoPayFull.ui.home.requestModels.CashInRequestModel
import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.BalanceResponseModel
import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.CardsResponseModel
import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.CashBackResponseModel
import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.CashInResponseModel
import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.ClientResponseModel
import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.ConfigurationCashInModel
import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.LockCardResponseModel
import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.MenuResponseModel
import com.fenrevik.customer.hugoPayFull.ui.model.Configurations
import com.fenrevik.customer.hugoPayFull.ui.model.CvvResponseModel

import retrofit2.Response

class PayFullHomeRepository(private val payFullHomeApi: PayFullHomeApi) {

    suspend fun getClientsBalance(clientId: String): Response<BalanceResponseModel> =
        payFullHomeApi.getClientsBalance(clientId)

    suspend fun getClientsCards(clientId: String): Response<CardsResponseModel> =
        payFullHomeApi.getClientsCards(clientId)

    /**
     * Lock and unlock take the same CardsRequestModel; only the API method called differs.
     */
    suspend fun lockClientsCard(cardsRequest: CardsRequestModel): Response<LockCardResponseModel> =
        payFullHomeApi.lockClientsCard(cardsRequest)

    suspend fun unlockClientsCard(cardsRequest: CardsRequestModel): Response<LockCardResponseModel> =
        payFullHomeApi.unlockClientsCard(cardsRequest)

    suspend fun getHomeMenuInfo(country: String): Response<MenuResponseModel> =
        payFullHomeApi.getHomeMenuInfo(country)

    suspend fun getClientsInfo(clientId: String): Response<ClientResponseModel> =
        payFullHomeApi.getClientsInfo(clientId)

    /**
     * fixed defaults to 1 when omitted, so getCvv(id, v) sends fixed as 1; virtual has no default
     * and must always be given.
     */
    suspend fun getCvv(
        clientId: String, virtual: Int, fixed: Int = 1
    ): Response<CvvResponseModel> =
        payFullHomeApi.getCvv(clientId, virtual, fixed)

    /**
     * Returns the shared Configurations type from ui.model rather than a home response model,
     * keyed only by country.
     */
    suspend fun getConfigurationMenu(country: String): Response<Configurations> =
        payFullHomeApi.getConfigurationMenu(country)

    /**
     * Cashback is the only lookup here that needs both the client id and the country.
     */
    suspend fun getClientsCashBack(
        clientId: String, country: String
    ): Response<CashBackResponseModel> =
        payFullHomeApi.getClientsCashBack(clientId, country)

    suspend fun cashIn(cashInRequestModel: CashInRequestModel): Response<CashInResponseModel> =
        payFullHomeApi.cashIn(cashInRequestModel)

    suspend fun getCashInConfiguration(country: String): Response<ConfigurationCashInModel> =
        payFullHomeApi.getCashInConfiguration(country)

}
