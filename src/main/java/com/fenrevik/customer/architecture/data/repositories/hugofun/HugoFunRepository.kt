/*
 * Defines the contract the Hugo Fun screens use for their data. Every operation is a suspend
 * function, and nearly all return a Flow that the caller must still collect to receive the model.
 * Most take the same Query type that GraphQLService posts, but their element types are unwrapped
 * models rather than the service's Response wrappers. A second group works on SearchEntity
 * recent-search records with no Query at all. Three methods take no Query and match the parameters
 * of HugoFunCard's cloud calls.
 */
package com.fenrevik.customer.architecture.data.repositories.hugofun

import com.fenrevik.customer.architecture.data.models.AcceptTransfer
import com.fenrevik.customer.architecture.data.models.AvailableTerritoryModel
import com.fenrevik.customer.architecture.data.models.CancelTransfer
import com.fenrevik.customer.architecture.data.models.CheckDiscounts
import com.fenrevik.customer.architecture.data.models.CheckTraderCode
import com.fenrevik.customer.architecture.data.models.Config
import com.fenrevik.customer.architecture.data.models.CreateOrder
import com.fenrevik.customer.architecture.data.models.Discount
import com.fenrevik.customer.architecture.data.models.ExperienceDetailModel
import com.fenrevik.customer.architecture.data.models.ExperienceScheduleModel
import com.fenrevik.customer.architecture.data.models.ExperienceSearchModel
import com.fenrevik.customer.architecture.data.models.FilterSetting
import com.fenrevik.customer.architecture.data.models.FunAvailable
import com.fenrevik.customer.architecture.data.models.GetSurcharge
import com.fenrevik.customer.architecture.data.models.Groups
import com.fenrevik.customer.architecture.data.models.HomeModel
import com.fenrevik.customer.architecture.data.models.MyExperience
import com.fenrevik.customer.architecture.data.models.MyTransfer
import com.fenrevik.customer.architecture.data.models.Result
import com.fenrevik.customer.architecture.data.models.SaveScreenshot
import com.fenrevik.customer.architecture.data.models.Ticket
import com.fenrevik.customer.architecture.data.models.TransferTicket
import com.fenrevik.customer.architecture.data.models.hugofun.ShoppingCartModelResponse
import com.fenrevik.customer.architecture.features.hugoFun.homeFun.data.CategoryModel
import com.fenrevik.customer.architecture.features.hugoFun.search.data.db.SearchEntity
import com.fenrevik.customer.architecture.presentation.data.models.Query

import kotlinx.coroutines.flow.Flow

interface HugoFunRepository {

    suspend fun getDataHome(query: Query): Flow<HomeModel>
    suspend fun getItemHome(query: Query): Flow<FunAvailable>
    suspend fun getDataExperiences(query: Query): Flow<List<Groups>>
    suspend fun getConfig(query: Query): Flow<Config>
    suspend fun getTicketDetail(query: Query): Flow<List<ExperienceDetailModel>>
    suspend fun getSearchTicket(query: Query): Flow<List<ExperienceSearchModel>>
    /**
     * getDataRecent through getCount handle recent searches. The mutators return nothing and
     * getCount returns a plain Int, so only getDataRecent and getRecentId stream their results as
     * Flows.
     */
    suspend fun getDataRecent(): Flow<List<SearchEntity>>
    suspend fun getCheckDiscount(query: Query): Flow<List<CheckDiscounts>>
    suspend fun checkCodePrivate(query: Query): Flow<CheckTraderCode>
    suspend fun insertRecent(search: SearchEntity)
    suspend fun updateRecent(search: SearchEntity)
    suspend fun deleteRecent(search: SearchEntity)
    suspend fun deleteRecentId(id: String)
    suspend fun deleteAll()
    suspend fun getRecentId(id: String): Flow<List<SearchEntity>>
    suspend fun getCount(): Int
    suspend fun myTransfer(query: Query): Flow<List<MyTransfer>>
    suspend fun transferTicket(query: Query): Flow<TransferTicket>
    suspend fun acceptTicket(query: Query): Flow<AcceptTransfer>
    suspend fun cancelTicket(query: Query): Flow<CancelTransfer>
    suspend fun getHistoryTicket(query: Query): Flow<List<MyExperience>>
    suspend fun getHistoryDetail(query: Query): Flow<List<Ticket>>
    suspend fun sendOrder(query: Query): Flow<CreateOrder>
    suspend fun getSurcharges(query: Query): Flow<List<GetSurcharge>>
    suspend fun getDateTicket(query: Query): Flow<List<ExperienceScheduleModel>>
    suspend fun getDiscount(query: Query): Flow<List<Discount>>
    suspend fun getCategory(query: Query): Flow<List<CategoryModel>>
    /**
     * This returns the service's ShoppingCartModelResponse type directly, unlike the other query
     * methods, which return unwrapped models.
     */
    suspend fun getShoppingCart(query: Query): Flow<ShoppingCartModelResponse>
    suspend fun getFilterSetting(query: Query): Flow<FilterSetting>
    /**
     * This emits CreateOrder, like sendOrder, so both results are read through the same model.
     */
    suspend fun addCredits(query: Query): Flow<CreateOrder>
    /**
     * getTerritories, getRedeemGiftCard and getClientFinance take only what HugoFunCard's
     * getTerritories, redeemGiftCard and refreshZelle take, with no Query and, apart from the
     * gift-card code, no user data.
     */
    suspend fun getTerritories(): Flow<List<AvailableTerritoryModel>>
    /**
     * This reduces the reply to a single Boolean rather than a ticket model.
     */
    suspend fun getUserTickets(query: Query): Flow<Boolean>
    suspend fun getSaveScreenshot(query: Query): Flow<SaveScreenshot>
    suspend fun getRedeemGiftCard(code: String): Flow<Result>
    suspend fun getClientFinance(): Flow<Result>
}
