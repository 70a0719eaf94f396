/*
 * Declares the order operations that the rest of the app depends on. Each one is a suspend
 * function that takes a params object or plain string ids and returns a Flow of a model, a count
 * or a Boolean. The interface holds no state and fixes no call order. Callers must call each
 * function from a coroutine and then collect the returned Flow to get the value.
 */
package com.fenrevik.customer.architecture.data.repositories.order

import com.fenrevik.customer.architecture.data.models.ActiveOrderModel
import com.fenrevik.customer.architecture.data.models.ActiveOrdersModel
import com.fenrevik.customer.architecture.data.models.CountryAvailableModel
import com.fenrevik.customer.architecture.data.models.ExchangeRateNewModel
import com.fenrevik.customer.architecture.data.models.GenerateQrModel
import com.fenrevik.customer.architecture.data.models.KeyCheckoutModel
import com.fenrevik.customer.architecture.data.models.OrderDraftModel
import com.fenrevik.customer.architecture.data.models.OrderEtaModel
import com.fenrevik.customer.architecture.data.models.OrderSummaryModel
import com.fenrevik.customer.architecture.data.models.ProductQuantityModel
import com.fenrevik.customer.architecture.data.models.RequestStatusModel
import com.fenrevik.customer.architecture.data.models.StatusQrOrderModel
import com.fenrevik.customer.architecture.data.models.TotalsTrackingModel
import com.fenrevik.customer.architecture.data.models.UploadVoucherModel
import com.fenrevik.customer.architecture.data.parse.params.ActiveOrderParams
import com.fenrevik.customer.architecture.data.parse.params.ActiveOrdersParams
import com.fenrevik.customer.architecture.data.parse.params.CancelOrderParams
import com.fenrevik.customer.architecture.data.parse.params.CheckoutParams
import com.fenrevik.customer.architecture.data.parse.params.CountOrdersParams
import com.fenrevik.customer.architecture.data.parse.params.DeleteProductParams
import com.fenrevik.customer.architecture.data.parse.params.ExchangeRateParam
import com.fenrevik.customer.architecture.data.parse.params.GeographicParams
import com.fenrevik.customer.architecture.data.parse.params.OrderDraftParams
import com.fenrevik.customer.architecture.data.parse.params.OrderEtaParams
import com.fenrevik.customer.architecture.data.parse.params.OrderSummaryParams
import com.fenrevik.customer.architecture.data.parse.params.ProcessOrderParams
import com.fenrevik.customer.architecture.data.parse.params.ProcessOrderQrParams
import com.fenrevik.customer.architecture.data.parse.params.TotalsTrackingParams
import com.fenrevik.customer.architecture.data.parse.params.UploadVoucherParams
import kotlinx.coroutines.flow.Flow

interface OrderRepository {
    suspend fun getActiveOrder(keys: ActiveOrderParams): Flow<ActiveOrderModel>
    suspend fun deleteProduct(keys: DeleteProductParams): Flow<ProductQuantityModel>
    /**
     * Emits a bare Int count rather than a model, so any extra detail about the orders is not
     * available through this call.
     */
    suspend fun countActiveOrders(keys: CountOrdersParams): Flow<Int>
    suspend fun processOrder(keys: ProcessOrderParams): Flow<RequestStatusModel>
    suspend fun processOrderQr(keys: ProcessOrderQrParams): Flow<StatusQrOrderModel>
    /**
     * Reuses ProcessOrderParams, the same type that processOrder takes, so one params object can
     * feed both calls. The QR-specific processOrderQr has its own params type.
     */
    suspend fun generateQrOrder(keys: ProcessOrderParams): Flow<GenerateQrModel>
    /**
     * Takes a raw String id instead of a params object. It returns Flow<Any>, so callers get no
     * typed payload and should not depend on the emitted element's type.
     */
    suspend fun cleanProductsUnavailable(id: String): Flow<Any>
    suspend fun getOrderDraft(keys: OrderDraftParams): Flow<OrderDraftModel>
    /**
     * Each emission carries a whole list of CountryAvailableModel rather than one country at a
     * time.
     */
    suspend fun getGeographic(keys: GeographicParams): Flow<List<CountryAvailableModel>>
    suspend fun getOrderEta(keys: OrderEtaParams): Flow<OrderEtaModel>
    suspend fun getCheckout(keys: CheckoutParams): Flow<KeyCheckoutModel>
    suspend fun getTotalsTracking(keys: TotalsTrackingParams): Flow<TotalsTrackingModel>
    suspend fun getOrderSummary(keys: OrderSummaryParams): Flow<OrderSummaryModel>
    suspend fun uploadVoucher(keys: UploadVoucherParams): Flow<UploadVoucherModel>
    /**
     * One of two cancel paths. This one takes two string ids and emits a Boolean, while
     * cancelOrder below takes CancelOrderParams and emits a RequestStatusModel.
     */
    suspend fun cancelOrderByClient(clientId: String, orderId: String): Flow<Boolean>
    suspend fun getActiveOrders(keys: ActiveOrdersParams): Flow<ActiveOrdersModel>
    suspend fun cancelOrder(keys: CancelOrderParams): Flow<RequestStatusModel>
    suspend fun getExchangeRate(keys: ExchangeRateParam): Flow<ExchangeRateNewModel>
    /**
     * Takes the client id and a language string as plain Strings and emits only a Boolean.
     */
    suspend fun checkRating(clientId: String, lang: String): Flow<Boolean>
}
