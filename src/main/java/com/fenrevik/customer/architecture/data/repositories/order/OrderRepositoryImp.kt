/*
 * Builds request parameter maps for order operations and wraps each request in a cold flow. Most
 * methods copy fields of a params object into a flat map and pass it to a same-named function that
 * takes that map. That inner call runs only when the returned flow is collected, and again on
 * every new collection. Checkout, order processing, QR generation and QR status build their maps
 * in private helpers and send them through the injected ParseService with getParseHeaders(). Each
 * of those four maps the response body to a model and emits a default model when the response
 * fails or has no body. Voucher upload calls the uploadInvoice cloud function directly instead.
 */
package com.fenrevik.customer.architecture.data.repositories.order

import com.parse.coroutines.ParseCloudCoroutinesExtensions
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
import com.fenrevik.customer.architecture.data.parse.ParseService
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
import com.fenrevik.customer.architecture.data.parse.getParseHeaders
import com.fenrevik.customer.architecture.presentation.utils.extensions.toDataClass
import com.fenrevik.customer.common.appsflyer.getAppFlyerId
import com.fenrevik.customer.common.extensions.getIpAddress
import com.fenrevik.customer.common.garsatia.getGarsatiaDeviceId

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow

/**
 * The class keeps no state besides parseService, and every call builds fresh maps, so no call
 * depends on an earlier one.
 */
class OrderRepositoryImp(private val parseService: ParseService) : OrderRepository {

    /**
     * Copies every CheckoutParams field into a flat snake_case map for the orderCheckout request.
     * A field that is null stays in the map as a key with a null value; it is not dropped.
     */
    private fun getCheckoutParams(keys: CheckoutParams): HashMap<String, Any?> {
        val mutableMapParams = hashMapOf<String, Any?>()
        with(keys) {
            mutableMapParams["order_id"] = orderId
            mutableMapParams["client_id"] = clientId
            mutableMapParams["client_geo"] = clientGeo
            mutableMapParams["client_range"] = clientRange
            mutableMapParams["payment_type"] = paymentType
            mutableMapParams["card_id"] = cardId
            mutableMapParams["points_used"] = pointsUsed
            mutableMapParams["card_amount_points"] = cardAmountPoints
            mutableMapParams["product_id"] = productId
            mutableMapParams["promo_id"] = promoId
            mutableMapParams["auth_code"] = authCode
            mutableMapParams["promo_code"] = promoCode
            mutableMapParams["delivery_type"] = deliveryType
            mutableMapParams["location_selected_id"] = locationSelectedId
            mutableMapParams["location_geo"] = locationGeo
            mutableMapParams["schedule_date"] = scheduleDate
            mutableMapParams["schedule_hour"] = scheduleHour
            mutableMapParams["is_yummy"] = isYummy
            mutableMapParams["is_promo_notified"] = isPromoNotified
            mutableMapParams["territory_id"] = territoryId
            mutableMapParams["check_process_order"] = isCheckProcessOrder
            mutableMapParams["user_action"] = userAction
            mutableMapParams["payments_types_version"] = paymentTypesVersion
            mutableMapParams["cashback_used"] = isCashbackUsed
            mutableMapParams["request_id"] = requestId
            // api is fixed at V2 whatever the input holds, unlike the methods below that read api
            // from their params object.
            mutableMapParams["api"] = "V2"
            mutableMapParams["lang"] = lang
            mutableMapParams["tips"] = tips
        }
        return mutableMapParams
    }

    /**
     * Builds a two-level payload. Seven grouped sub-maps go under data, and identity, tracking and
     * version fields sit at the top level. Both processOrder and generateQrOrder send this map, so
     * changing a key here changes both requests.
     */
    private fun getProcessOrderParams(keys: ProcessOrderParams): HashMap<String, Any?> {
        // Declared as Map<String, String>, so each client field read here must be a non-null
        // String for this to compile.
        val clientInfoHashMap: Map<String, String> = mapOf(
            "client_geo" to keys.client.geo,
            "client_address_id" to keys.client.addressId,
            "address_reference" to keys.client.reference,
            "client_address" to keys.client.address
        )
        val deliveryInfoHashMap: Map<String, Any?> = mapOf(
            "schedule_time" to keys.delivery.schedule,
            "type" to keys.delivery.type
        )
        // Values are typed Any rather than Any?, so every payment field read here is non-null.
        val paymentInfoHashMap: Map<String, Any> = mapOf(
            "payment_type" to keys.payment.type,
            "total" to keys.payment.total,
            "cash_from_client" to keys.payment.cashFromClient,
            "delivery_cost" to keys.payment.deliveryCost,
            "payment_points_amount" to keys.payment.pointsAmount,
            "subtotal" to keys.payment.subtotal,
            "fee" to keys.payment.fee,
            "redemption_type" to keys.payment.redemptionType,
            "use_points" to keys.payment.usePoints,
            "driver_payment" to keys.payment.driverPayment,
            "iva" to keys.payment.iva
        )

        // Copies codeList into a new ArrayList, so the map holds its own list. An empty codeList
        // yields an empty list, not null.
        val couponsApplied = arrayListOf<String>().apply {
            for (couponsApplied in keys.coupon.codeList) {
                add(couponsApplied)
            }
        }

        val codeInfoHashMap: Map<String, Any> = mapOf(
            "coupon_amount" to keys.coupon.amount,
            "coupon_code" to keys.coupon.code,
            "coupons_applied_in_checkout" to couponsApplied,
            "coupon_to_assign" to keys.coupon.assign,
            "access_code" to keys.coupon.accessCode,
            "promo_code" to keys.coupon.promoCode
        )

        // A nested bill map is built only when a bill is present. Otherwise the bill key still
        // appears in order_info with a null value. Each field is read again through ?. on
        // keys.note.bill.
        val billHashMap = if (keys.note.bill != null) {
            mapOf(
                "nit" to keys.note.bill?.nit,
                "email" to keys.note.bill?.email,
                "name" to keys.note.bill?.name,
                "address" to keys.note.bill?.address
            )
        } else null

        val orderInfoHashMap: MutableMap<String, Any?> = mutableMapOf(
            "delivery_notes" to keys.note.suggestion,
            "panic_mode_accepted" to keys.note.panicModelAccepted,
            "accept_similar_products" to keys.note.acceptSimilarProducts,
            "has_product_restriction" to keys.note.hasProductRestriction,
            "bill" to billHashMap
        )

        // Sent under the camelCase key cardId, while the other sub-maps use snake_case keys.
        val cardInfoHashMap: Map<String, String> = mapOf(
            "cardId" to keys.cardId
        )

        // pago_movil is always part of data. Its values are Any?, so a missing bank, phone, amount
        // or date is sent as null.
        val pagoMovilHashMap: Map<String, Any?> = mapOf(
            "bank" to keys.mobilePayment.bank,
            "phone" to keys.mobilePayment.phone,
            "amount" to keys.mobilePayment.amount,
            "date" to keys.mobilePayment.date
        )

        // As an example of the resulting nesting, the coupon code ends up at
        // data.code_info.coupon_code and the card id at data.card_info.cardId.
        val responseHashMapGlobal: Map<String, Any?> = mapOf(
            "client_info" to clientInfoHashMap,
            "delivery_info" to deliveryInfoHashMap,
            "payment_info" to paymentInfoHashMap,
            "card_info" to cardInfoHashMap,
            "code_info" to codeInfoHashMap,
            "order_info" to orderInfoHashMap,
            "pago_movil" to pagoMovilHashMap
        )

        // The top-level fields sit beside "data". appsflyer_id, garsatia_device_id and ip_address
        // come from the imported values, not from keys.
        val mutableMapParams = hashMapOf<String, Any?>()
        with(keys) {
            mutableMapParams["data"] = responseHashMapGlobal
            mutableMapParams["profile_id"] = profileId
            mutableMapParams["object_id"] = objectId
            mutableMapParams["client_id"] = clientId
            mutableMapParams["appsflyer_id"] = getAppFlyerId()
            mutableMapParams["garsatia_device_id"] = getGarsatiaDeviceId()
            mutableMapParams["ip_address"] = getIpAddress()
            mutableMapParams["request_id"] = requestId
            // api is fixed at V4, so both requests that use this payload send V4.
            mutableMapParams["api"] = "V4"
            mutableMapParams["app"] = app
            mutableMapParams["build"] = build
            mutableMapParams["lang"] = lang
        }

        return mutableMapParams
    }

    /**
     * The QR status request carries only the QR id and the language.
     */
    private fun getProcessOrderQrParams(keys: ProcessOrderQrParams): HashMap<String, Any?> {
        val mutableMapParams = hashMapOf<String, Any?>()
        with(keys) {
            mutableMapParams["qr_id"] = qr_id
            mutableMapParams["lang"] = lang
        }
        return mutableMapParams
    }

    /**
     * Uses camelCase keys and takes api from the caller, unlike the snake_case maps above.
     * uploadVoucher passes this map to the uploadInvoice cloud function.
     */
    private fun getUploadVoucherParams(keys: UploadVoucherParams): Map<String, Any?> {
        return mapOf(
            "countryCode" to keys.countryCode,
            "orderId" to keys.orderId,
            "clientId" to keys.clientId,
            "service" to keys.service,
            "invoice" to keys.invoice,
            "paymentType" to keys.paymentType,
            "api" to keys.api,
            "build" to keys.build,
            "app" to keys.app,
            "lang" to keys.lang
        )
    }

    /**
     * The map is built when this suspend function runs, but the request itself starts only when
     * the returned flow is collected.
     */
    override suspend fun cancelOrder(keys: CancelOrderParams): Flow<RequestStatusModel> {
        val params = mapOf(
            "object_id" to keys.objectId,
            "profile_id" to keys.profileId,
            "build" to keys.build,
            "app" to keys.app,
            "api" to "V1"
        )
        // cancelOrder(params) resolves to the overload that takes a Map, not to this method,
        // because the argument type differs.
        return flow { emitAll(cancelOrder(params)) }
    }

    override suspend fun cancelOrderByClient(clientId: String, orderId: String): Flow<Boolean> {
        // Only the two ids are sent: no api, build or lang keys.
        val parameters = mapOf("order_id" to orderId, "client_id" to clientId)
        return flow { emitAll(cancelOrderByClient(parameters)) }
    }

    override suspend fun checkRating(clientId: String, lang: String): Flow<Boolean> {
        // api is fixed at V2 here.
        val params = mapOf("client_id" to clientId, "api" to "V2", "lang" to lang)
        return flow { emitAll(checkRating(params)) }
    }

    override suspend fun countActiveOrders(keys: CountOrdersParams): Flow<Int> {
        val params =
            mapOf("client_id" to keys.clientId, "build" to keys.build, "app" to keys.app, "lang" to keys.lang)
        return flow { emitAll(countActiveOrders(params)) }
    }

    override suspend fun deleteProduct(keys: DeleteProductParams): Flow<ProductQuantityModel> {
        // The item id goes under _id, separate from order_id and object_id. api is fixed at V1.
        val params = mapOf(
            "_id" to keys.id,
            "order_id" to keys.orderId,
            "object_id" to keys.objectId,
            "api" to "V1",
            "build" to keys.build,
            "app" to keys.app,
            "lang" to keys.lang
        )
        return flow { emitAll(deleteProduct(params)) }
    }

    override suspend fun getActiveOrder(keys: ActiveOrderParams): Flow<ActiveOrderModel> {
        // The order id is sent under id rather than order_id, and isYummy keeps its camelCase key.
        val params = mapOf(
            "id" to keys.orderId,
            "build" to keys.build,
            "app" to keys.app,
            "api" to keys.api,
            "lang" to keys.lang,
            "isYummy" to keys.isYummy
        )
        return flow { emitAll(getActiveOrder(params)) }
    }

    override suspend fun getActiveOrders(keys: ActiveOrdersParams): Flow<ActiveOrdersModel> {
        val params = mapOf(
            "client_id" to keys.clientId,
            "build" to keys.build,
            "app" to keys.app,
            "api" to keys.api,
            "lang" to keys.lang
        )
        return flow { emitAll(getActiveOrders(params)) }
    }

    override suspend fun getExchangeRate(keys: ExchangeRateParam): Flow<ExchangeRateNewModel> {
        // country_code is read from the params field of the same name.
        val params = mapOf("lang" to keys.lang, "country_code" to keys.country_code)
        return flow { emitAll(getExchangeRate(params)) }
    }

    override suspend fun getGeographic(keys: GeographicParams): Flow<List<CountryAvailableModel>> {
        val params = mapOf("build" to keys.build, "app" to keys.app, "lang" to keys.lang)
        return flow { emitAll(getGeographic(params)) }
    }

    override suspend fun getOrderDraft(keys: OrderDraftParams): Flow<OrderDraftModel> {
        val params = mapOf(
            "client_id" to keys.clientId,
            "api" to keys.api,
            "build" to keys.build,
            "app" to keys.app,
            "lang" to keys.lang
        )
        return flow { emitAll(getOrderDraft(params)) }
    }

    override suspend fun getOrderSummary(keys: OrderSummaryParams): Flow<OrderSummaryModel> {
        // The order id is sent under object_id here, while the active-order and tracking methods
        // send it under id.
        val params = mapOf(
            "object_id" to keys.orderId,
            "location_id" to keys.locationId,
            "api" to keys.api,
            "build" to keys.build,
            "app" to keys.app,
            "lang" to keys.lang
        )
        return flow { emitAll(getOrderSummary(params)) }
    }

    override suspend fun getTotalsTracking(keys: TotalsTrackingParams): Flow<TotalsTrackingModel> {
        // Same id and isYummy keys as getActiveOrder, plus with_currency.
        val params = mapOf(
            "id" to keys.orderId,
            "with_currency" to keys.withCurrency,
            "isYummy" to keys.isYummy,
            "build" to keys.build,
            "app" to keys.app,
            "api" to keys.api,
            "lang" to keys.lang
        )
        return flow { emitAll(getTotalsTracking(params)) }
    }

    override suspend fun cleanProductsUnavailable(id: String): Flow<Any> {
        // The package-qualified call picks the package-level cleanProductsUnavailable. An
        // unqualified call with the same String argument would resolve to this member and call
        // itself. filterNotNull drops null emissions so the flow fits Flow<Any>.
        return flow { emitAll(com.fenrevik.customer.architecture.data.repositories.order.cleanProductsUnavailable(id).filterNotNull()) }
    }

    override suspend fun generateQrOrder(d: ProcessOrderParams): Flow<GenerateQrModel> = flow {
        // getProcessOrderParams runs inside the flow block, so appFlyerId, garsatiaDeviceId and
        // ipAddress are read when the flow is collected, not when generateQrOrder is called. This
        // request has the same payload shape as processOrder.
        val response = parseService.bnbGenerateQr(getParseHeaders(), getProcessOrderParams(d))
        // A failed status and a null body both yield a default GenerateQrModel, so the collector
        // cannot tell the two apart by type. Each collection emits exactly one value. An exception
        // thrown by the request is not caught here and reaches the collector.
        val resultResponse = if (response.isSuccessful) {
            response.body()?.toDataClass(GenerateQrModel::class.java) ?: GenerateQrModel()
        } else GenerateQrModel()

        emit(resultResponse)
    }

    /**
     * Headers and parameters are built inside the flow block, so each collection sends a new
     * checkout request with headers read at that moment.
     */
    override suspend fun getCheckout(d: CheckoutParams): Flow<KeyCheckoutModel> = flow {
        val response = parseService.orderCheckout(getParseHeaders(), getCheckoutParams(d))
        // Same fallback as generateQrOrder: a failed status or a null body emits a default
        // KeyCheckoutModel.
        val resultResponse = if (response.isSuccessful) {
            response.body()?.toDataClass(KeyCheckoutModel::class.java) ?: KeyCheckoutModel()
        } else KeyCheckoutModel()

        emit(resultResponse)
    }

    /**
     * The qualified call is needed because getOrderEta(keys) with the same OrderEtaParams argument
     * would otherwise resolve to this member and call itself.
     */
    override suspend fun getOrderEta(keys: OrderEtaParams): Flow<OrderEtaModel> = flow { emitAll(com.fenrevik.customer.architecture.data.repositories.order.getOrderEta(keys)) }

    override suspend fun processOrder(d: ProcessOrderParams): Flow<RequestStatusModel> = flow {
        val response = parseService.processOrder(getParseHeaders(), getProcessOrderParams(d))
        // A failed status or a null body emits a default RequestStatusModel. Otherwise the body is
        // converted with toDataClass.
        val resultResponse = if (response.isSuccessful) {
            response.body()?.toDataClass(RequestStatusModel::class.java) ?: RequestStatusModel()
        } else RequestStatusModel()

        emit(resultResponse)
    }

    override suspend fun processOrderQr(d: ProcessOrderQrParams): Flow<StatusQrOrderModel> = flow {
        // Sends only qr_id and lang through statusQrSync. On a failed status or a null body it
        // emits a default StatusQrOrderModel.
        val response = parseService.statusQrSync(getParseHeaders(), getProcessOrderQrParams(d))
        val resultResponse = if (response.isSuccessful) {
            response.body()?.toDataClass(StatusQrOrderModel::class.java) ?: StatusQrOrderModel()
        } else StatusQrOrderModel()

        emit(resultResponse)
    }

    /**
     * Goes through ParseCloudCoroutinesExtensions instead of parseService, so getParseHeaders is
     * not used and there is no success-status check. The result is cast to HashMap and converted
     * directly. A result of any other type makes the cast throw inside the flow, and an error from
     * the call reaches the collector.
     */
    override suspend fun uploadVoucher(d: UploadVoucherParams): Flow<UploadVoucherModel> = flow {
        val parameters = getUploadVoucherParams(d)
        val response =
            ParseCloudCoroutinesExtensions.callCloudFunction("uploadInvoice", parameters)
                as HashMap<String, Any?>
        val resultResponse = response.toDataClass(UploadVoucherModel::class.java)
        emit(resultResponse)
    }
}
