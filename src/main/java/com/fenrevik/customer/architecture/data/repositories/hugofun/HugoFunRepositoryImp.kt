/*
 * Repository that turns each data request into a cold Flow, so no network or database work runs
 * until the flow is collected, and each new collection repeats the call. Most methods post a Query
 * through the GraphQL service, take the response body, pick one field from it and emit that field
 * once. Territories, finance and gift-card calls go to the card component instead, and the
 * recent-search methods pass straight through to the search DAO. No method catches exceptions, so
 * a failing call surfaces in the collector.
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
import com.fenrevik.customer.architecture.features.hugoFun.search.data.db.SearchDao
import com.fenrevik.customer.architecture.features.hugoFun.search.data.db.SearchEntity
import com.fenrevik.customer.architecture.presentation.data.models.Query

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds no state of its own beyond its three collaborators: api serves every Query-based method,
 * card serves the territory, finance and gift-card calls, and searchDao serves the recent-search
 * methods.
 */
class HugoFunRepositoryImp(
    private val api: GraphQLService,
    private val card: HugoFunCard,
    private val searchDao: SearchDao
) : HugoFunRepository {

    /**
     * A null body or a null home field gives a flow that completes without emitting. Collectors
     * therefore cannot rely on receiving a value, and the same holds for every method below that
     * uses this pattern.
     */
    override suspend fun getDataHome(query: Query): Flow<HomeModel> = flow {
        val response = api.postHomeQuery(query).body()
        response?.home?.let {
            emit(it)
        }
    }

    /**
     * Only the categories field of the response is read, so the supplied query must select it or
     * the flow completes empty.
     */
    override suspend fun getCategory(query: Query): Flow<List<CategoryModel>> = flow {
        val response = api.postDynamicQuery(query).body()
        response?.categories?.let {
            emit(it)
        }
    }

    override suspend fun getDataExperiences(query: Query): Flow<List<Groups>> = flow {
        val response = api.postExperiencesQuery(query).body()
        response?.groups?.let {
            emit(it)
        }
    }

    override suspend fun getFilterSetting(query: Query): Flow<FilterSetting> = flow {
        val response = api.postFilterSetting(query).body()
        response?.configs?.let {
            emit(it)
        }
    }

    /**
     * Both this method and getTicketDetail read a field named experiences, but each goes through a
     * different service call and yields a different model type.
     */
    override suspend fun getSearchTicket(query: Query): Flow<List<ExperienceSearchModel>> = flow {
        val response = api.postSearchTicketQuery(query).body()
        response?.experiences?.let {
            emit(it)
        }
    }

    override suspend fun getItemHome(query: Query): Flow<FunAvailable> = flow {
        val respose = api.postItemHomeQuery(query).body()
        respose?.funAvailable?.let {
            emit(it)
        }
    }

    /**
     * There is no null check here, so whatever card.getTerritories returns is emitted as is, and
     * an exception from it ends the flow.
     */
    override suspend fun getTerritories(): Flow<List<AvailableTerritoryModel>> = flow {
        val response = card.getTerritories()
        emit(response)
    }

    /**
     * The card's result is emitted as it comes, one value per collection.
     */
    override suspend fun getClientFinance(): Flow<Result> = flow {
        val response = card.refreshZelle()
        emit(response)
    }

    /**
     * Emits the same CreateOrder type as sendOrder, but here it is read from the addCredits field
     * of a different call.
     */
    override suspend fun addCredits(query: Query): Flow<CreateOrder> = flow {
        val response = api.postAddCredits(query).body()
        response?.addCredits?.let {
            emit(it)
        }
    }

    /**
     * When userTickets is absent, nothing is emitted rather than false. A collector waiting for
     * the Boolean sees the flow simply complete.
     */
    override suspend fun getUserTickets(query: Query): Flow<Boolean> = flow {
        val response = api.postExistingTicket(query).body()
        response?.userTickets?.let {
            emit(it)
        }
    }

    override suspend fun getDateTicket(query: Query): Flow<List<ExperienceScheduleModel>> = flow {
        val response = api.postDateQuery(query).body()
        response?.schedules?.let {
            emit(it)
        }
    }

    override suspend fun getTicketDetail(query: Query): Flow<List<ExperienceDetailModel>> = flow {
        val response = api.postTicketDetailQuery(query).body()
        response?.experiences?.let {
            emit(it)
        }
    }

    override suspend fun getSurcharges(query: Query): Flow<List<GetSurcharge>> = flow {
        val response = api.postSurchargesQuery(query).body()
        response?.getSurcharges?.let {
            emit(it)
        }
    }

    override suspend fun getHistoryTicket(query: Query): Flow<List<MyExperience>> = flow {
        val response = api.postHistoryTicket(query).body()
        response?.myExperiences?.let {
            emit(it)
        }
    }

    override suspend fun getHistoryDetail(query: Query): Flow<List<Ticket>> = flow {
        val response = api.postHistoryDetail(query).body()
        response?.tickets?.let {
            emit(it)
        }
    }

    /**
     * The result is read from the cancelTransfer field, so a cancel request is reported through
     * the same shape used for transfers.
     */
    override suspend fun cancelTicket(query: Query): Flow<CancelTransfer> = flow {
        val response = api.postCancelQuery(query).body()
        response?.cancelTransfer?.let {
            emit(it)
        }
    }

    override suspend fun getConfig(query: Query): Flow<Config> = flow {
        val respose = api.postConfigQuery(query).body()
        respose?.config?.let {
            emit(it)
        }
    }

    override suspend fun checkCodePrivate(query: Query): Flow<CheckTraderCode> = flow {
        val response = api.postCheckTraderQuery(query).body()
        response?.checkTraderCode?.let {
            emit(it)
        }
    }

    /**
     * Emits only when both the body and createOrder are present. A response without createOrder
     * completes silently, with no error raised.
     */
    override suspend fun sendOrder(query: Query): Flow<CreateOrder> = flow {
        val response = api.postOrderQuery(query).body()
        response?.createOrder?.let {
            emit(it)
        }
    }

    override suspend fun getDiscount(query: Query): Flow<List<Discount>> = flow {
        val response = api.postCodePromo(query).body()
        response?.discounts?.let {
            emit(it)
        }
    }

    override suspend fun getSaveScreenshot(query: Query): Flow<SaveScreenshot> = flow {
        val response = api.postSaveScreenshot(query).body()
        response?.saveScreenshot?.let {
            emit(it)
        }
    }

    override suspend fun transferTicket(query: Query): Flow<TransferTicket> = flow {
        val response = api.postTransferQuery(query).body()
        response?.transferTicket?.let {
            emit(it)
        }
    }

    override suspend fun acceptTicket(query: Query): Flow<AcceptTransfer> = flow {
        val response = api.postAcceptQuery(query).body()
        response?.acceptTransfer?.let {
            emit(it)
        }
    }

    override suspend fun myTransfer(query: Query): Flow<List<MyTransfer>> = flow {
        val response = api.postMyTransferQuery(query).body()
        response?.myTransfers?.let {
            emit(it)
        }
    }

    /**
     * This differs from getDiscount, which posts to a separate endpoint and reads discounts,
     * whereas this one reads checkDiscounts.
     */
    override suspend fun getCheckDiscount(query: Query): Flow<List<CheckDiscounts>> = flow {
        val response = api.postCheckDiscount(query).body()
        response?.checkDiscounts?.let {
            emit(it)
        }
    }

    /**
     * A redeem attempt always produces one value unless the call throws.
     */
    override suspend fun getRedeemGiftCard(giftCardCode: String): Flow<Result> = flow {
        val response = card.redeemGiftCard(giftCardCode)
        emit(response)
    }

    /**
     * This is the only service call here that checks the HTTP status. A successful response with a
     * null body emits nothing, while any unsuccessful response emits a default-constructed cart.
     * Collectors can therefore see a value, an empty cart, or no value at all.
     */
    override suspend fun getShoppingCart(query: Query): Flow<ShoppingCartModelResponse> = flow {
        val response = api.postShoppingCart(query)
        if (response.isSuccessful) {
            response.body()?.let { emit(it) }
        }else{
            // A failed request yields an empty cart
            emit(ShoppingCartModelResponse())
        }
    }

    /**
     * The DAO's flow is returned without wrapping, so its emission behaviour is exactly the DAO's.
     */
    override suspend fun getDataRecent(): Flow<List<SearchEntity>> = searchDao.getAll()

    /**
     * Insert, update and the deletes each return whatever the corresponding DAO call returns, with
     * no mapping or error handling.
     */
    override suspend fun insertRecent(search: SearchEntity) = searchDao.insert(search)

    override suspend fun updateRecent(search: SearchEntity) = searchDao.update(search)

    override suspend fun deleteRecent(search: SearchEntity) = searchDao.delete(search)

    override suspend fun deleteAll() = searchDao.deleteAll()

    /**
     * Lookup by id yields a list rather than a single entity, so an unknown id shows up as
     * whatever the DAO emits for no match.
     */
    override suspend fun getRecentId(id: String): Flow<List<SearchEntity>> = searchDao.getById(id)

    override suspend fun deleteRecentId(id: String) = searchDao.deleteById(id)

    /**
     * A null count from the DAO becomes 0. For example, if getCount returns null, callers receive
     * 0 rather than a null.
     */
    override suspend fun getCount(): Int = searchDao.getCount() ?: 0


}
