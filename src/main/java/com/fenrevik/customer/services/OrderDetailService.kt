/*
 * Queues cart changes that arrive over EventBus and sends them to the server one at a time through
 * HugoOrderManager. Each TransactionEvent is classified as add, update or remove and appended to
 * transactionList; when nothing is in process, partnerIsOpen checks the partner with the
 * "partnerisopen" cloud function, and processDetail either sends the change or first creates a
 * draft order. After each server call, getOrderDetail fetches the order summary and refreshes
 * globalProductsList, and updateTransactionList finishes the current entry, advances counter and
 * starts the next pending one. transactionList, globalProductsList and counter are shared by all
 * handlers and are reset by ClearTransactionsEvent or START_FOREGROUND_ACTION.
 */
package com.fenrevik.customer.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.parse.ParseCloud
import com.parse.ParseException
import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.common.IHugoOnEventListener
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.managers.HugoOrderManager
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.managers.PartnerManager
import com.fenrevik.customer.models.DetailModel
import com.fenrevik.customer.models.OrderSummaryResponse
import com.fenrevik.customer.models.ProductModel
import com.fenrevik.customer.order.orderprocess.activity.models.DeliveryType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// Transaction types: 10 = add, 20 = update, 30 = remove.
// Transaction status: 100 = in process, 200 = pending, 400 = finished.
// Rejection reasons: 1002 = partner closed, 1003 = other partner, 1008 = transaction error.
class OrderDetailService : Service() {
    private var hugoOrderManager: HugoOrderManager? = null
    private var hugoUserManager: HugoUserManager? = null
    private var partnerManager: PartnerManager? = null
    /**
     * Index in transactionList of the entry being handled; entries before it have been marked
     * finished (400) by updateTransactionList or skipCurrentTransaction.
     */
    private var counter: Int = 0
    /**
     * Ordered queue of transactions; finished entries stay in it until a reset clears the list.
     */
    private var transactionList = mutableListOf<DetailModel>()
    /**
     * Products of the current order: seeded from the start intent, then replaced by each
     * successful order summary, and used to find a product's server _id and whether it is already
     * in the order.
     */
    private var globalProductsList = mutableListOf<ProductModel>()
    /**
     * Holds a detail parked by partnerIsOpen while the user picks a schedule; onScheduled consumes
     * it.
     */
    private var detailModel: DetailModel? = null

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        const val START_FOREGROUND_ACTION = "com.fenrevik.customer.action.startforeground"
        const val STOP_FOREGROUND_ACTION = "com.fenrevik.customer.action.stopforeground"
        /**
         * Reads a process-wide flag that onCreate and the start action set and onDestroy clears.
         */
        fun isServiceRunning(): Boolean {
            return isRunning
        }

        var isRunning: Boolean = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onCancelOrder(e: ClearTransactionsEvent) {
        counter = 0
        transactionList.clear()
        globalProductsList.clear()
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onGetOrderDetail(e: GetOrderDetailEvent) {
        getOrderDetail()
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onBeginTransaction(e: TransactionEvent) {
        val detailModel = e.detail

        // Example: a product already in the order with quantity 0 becomes 30 (remove); a product
        // not in the order becomes 10 (add); any other known product becomes 20 (update).
        if (checkTransactionExists(detailModel) && detailModel.productModel!!.quantity!!.toInt() < 1) {
            detailModel.type = 30
        } else if (!checkTransactionExists(detailModel)) detailModel.type = 10 else detailModel.type = 20
        transactionList.add(detailModel)

        // A new entry starts at once only if the queue is idle; otherwise it waits until
        // updateTransactionList reaches it.
        if (hasPendingTransaction() && !hasInProcessTransaction()) partnerIsOpen(detailModel)
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onScheduled(e: ProcessDetailEvent) {
        // Acts only when a detail is parked; clearing it stops a repeated ProcessDetailEvent from
        // sending the same change twice.
        detailModel?.let {
            processDetail(it, e.deliveryType, e.scheduleTime)
            detailModel = null
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Registration lets the @Subscribe handlers receive events; onDestroy unregisters.
        EventBus.getDefault().register(this)
        hugoOrderManager = HugoOrderManager(this)
        hugoUserManager = HugoUserManager(this)
        partnerManager = PartnerManager(this)
        isRunning = true
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        isRunning = false
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        if (intent?.action != null) {
            when (intent.action) {
                // Starting resets the queue and seeds globalProductsList from the "productList"
                // JSON extra; if that extra is missing or parses to null the list stays empty.
                START_FOREGROUND_ACTION -> {
                    isRunning = true
                    counter = 0
                    transactionList.clear()
                    globalProductsList.clear()
                    val json = intent.getStringExtra("productList")
                    val productModelType = object : TypeToken<List<ProductModel?>?>() {}.type
                    val products: List<ProductModel>? =
                        Gson().fromJson(json, productModelType)
                    products?.let { globalProductsList.addAll(it) }
                }

                STOP_FOREGROUND_ACTION -> {
                    stopForeground(false)
                    stopSelf()
                }
            }
        }
        // START_STICKY asks Android to recreate the service after it is killed.
        return START_STICKY
    }

    private fun processDetail(
        detailModel: DetailModel,
        deliveryType: DeliveryType = DeliveryType.OnDemand,
        scheduleTime: Long = 0
    ) {
        try {
            // With an existing order the current entry is marked in process (100) and sent;
            // otherwise createDraft sends it once the draft exists. Any exception here, such as
            // the !! on a null result, falls back to getOrderDetail, which still advances the
            // queue.
            if (hugoOrderManager?.checkIfHasOrder()!!) {
                transactionList[counter].status = 100
                execTransaction(detailModel)
            } else {
                createDraft(detailModel, deliveryType, scheduleTime)
            }
        } catch (e: Exception) {
            getOrderDetail()
        }
    }

    private fun partnerIsOpen(detailModel: DetailModel) {
        // Partner of the product being changed, compared below with the partner the open order
        // belongs to.
        val orderPartnerId = detailModel.config.getString("objectId")
        var partnerId = ""
        hugoOrderManager?.orderPartnerId?.let {
            partnerId = it
        }
        // Both ids must be non-empty, so an order with no partner yet accepts any product; a
        // different partner skips the entry with reason 1003.
        if (!TextUtils.isEmpty(partnerId) && !TextUtils.isEmpty(orderPartnerId) && !TextUtils.equals(
                orderPartnerId,
                partnerId
            )
        ) {
            skipCurrentTransaction()
            EventBus.getDefault().post(
                NotValidOrderEvent(
                    1003,
                    detailModel.productModel,
                    detailModel.type,
                    ""
                )
            )
            return
        }
        val map = HashMap<String, Any?>()
        map["partner"] = orderPartnerId
        map["territory"] = hugoUserManager?.currentTerritory
        // The order's own range is used when positive, otherwise the partner manager's range.
        if (hugoOrderManager?.orderRange!! > 0.0) {
            map["range"] = hugoOrderManager?.orderRange
        } else {
            map["range"] = partnerManager?.range
        }
        map["service"] = partnerManager?.serviceFilter
        map["is_zone_mode"] = hugoUserManager?.getIsModeZone()
        map["geo"] = hugoUserManager?.userGeo
        map["profile_id"] = hugoUserManager?.profileId ?: ""
        map["build"] = Utils.getAppCodeVersionNumber()
        map["app"] = "ANDROID"
        map["lang"] = AppApplication.language
        ParseCloud.callFunctionInBackground(
            "partnerisopen",
            map
        ) { result: Boolean?, e: ParseException? ->
            if (e == null) {
                // A closed partner is rejected with 1002 only when the order cannot be scheduled;
                // a partner that allows only scheduled orders without a chosen time parks the
                // detail and asks for a schedule instead.
                if (!result!! && !(hugoOrderManager?.getCanSchedule()!!)) {
                    skipCurrentTransaction()
                    EventBus.getDefault().post(
                        NotValidOrderEvent(
                            1002,
                            detailModel.productModel,
                            detailModel.type,
                            ""
                        )
                    )
                    return@callFunctionInBackground
                } else if (hugoOrderManager?.getAllowOnlyScheduled()!! && !hugoOrderManager?.getScheduleTimeSelected()!!) {
                    // The entry keeps its status while parked and is resumed by onScheduled.
                    this.detailModel = detailModel
                    EventBus.getDefault().post(RequestScheduleEvent())
                    return@callFunctionInBackground
                }
                processDetail(detailModel)
            } else {
                // A failed cloud call is treated like a closed partner and rejected with 1002.
                skipCurrentTransaction()
                EventBus.getDefault().post(
                    NotValidOrderEvent(
                        1002,
                        detailModel.productModel,
                        detailModel.type,
                        ""
                    )
                )
            }
        }
    }

    /**
     * True if any entry is pending (200); the loop scans the whole list without stopping early.
     */
    private fun hasPendingTransaction(): Boolean {
        var result = false
        for (i in transactionList.indices) {
            if (transactionList[i].status == 200) {
                result = true
            }
        }
        return result
    }

    /**
     * True if any entry is in process (100), which is what blocks new entries from starting.
     */
    private fun hasInProcessTransaction(): Boolean {
        var result = false
        for (i in transactionList.indices) {
            if (transactionList[i].status == 100) {
                result = true
            }
        }
        return result
    }

    /**
     * Finishes the current entry without a server call; the bound check keeps an empty or
     * exhausted list from throwing. It does not start the next pending entry.
     */
    private fun skipCurrentTransaction() {
        if (counter < transactionList.size) {
            transactionList[counter].status = 400
            counter++
        }
    }

    private fun createDraft(
        detailModel: DetailModel,
        deliveryType: DeliveryType = DeliveryType.OnDemand,
        scheduleTime: Long = 0
    ) {
        // The draft is built from the product's partner config: id, name, minimum order and
        // commission.
        hugoOrderManager?.createDraftOrder(detailModel.config.getString("objectId"),
            detailModel.config.getString("name"),
            detailModel.config.getInt("min_order"),
            detailModel.config.getDouble("comission_percentage"),
            detailModel.config,
            "",
            null,
            object : IHugoOnEventListener<Any> {
                override fun success(done: Any) {
                    // After the draft exists, the entry is sent and the chosen delivery type and
                    // schedule time are stored on the order manager.
                    transactionList[counter].status = 100
                    execTransaction(detailModel)
                    hugoOrderManager!!.setDeliveryType(deliveryType)
                    hugoOrderManager!!.setScheduleTime(scheduleTime)
                }

                override fun error(e: Exception) {
                    // A draft failure reloads the draft and drops the whole queue, so every queued
                    // change is discarded.
                    hugoOrderManager?.loadDraftOrderIfNeeded()
                    counter = 0
                    transactionList.clear()
                    Utils.reportCrashlyticsLog(
                        hugoUserManager?.profileId,
                        e,
                        OrderDetailService::class.java.simpleName,
                        ""
                    )
                }

                override fun clearTransactionList() {
                }

                override fun showMessageError(message: String, isEmptyDetail: Boolean) {
                }
            })
    }

    private fun updateTransactionList(productList: List<ProductModel>) {
        // Guards against a reset queue or a counter already past the end, for example when a
        // summary arrives after ClearTransactionsEvent.
        if (transactionList.isEmpty() || counter >= transactionList.size) return
        // Finishes the current entry and posts its product and type with the fresh product list
        // before moving counter on.
        transactionList[counter].status = 400
        EventBus.getDefault().post(
            UpdateDetailEvent(
                productList,
                transactionList[counter].productModel,
                transactionList[counter].type
            )
        )
        counter++

        if (productList.isEmpty()) {
            // MAIN_ORDERED queues the clear for later on the main thread, so the check below still
            // runs against the current list.
            EventBus.getDefault().post(ClearTransactionsEvent())
        }
        // Starts the entry at counter, relying on entries being handled in list order; e.g.
        // statuses [400, 200, 200] with counter 1 send entry 1.
        if (hasPendingTransaction() && !hasInProcessTransaction()) {
            transactionList[counter].status = 100
            execTransaction(transactionList[counter])
        }
    }

    /**
     * Copies the server _id of the matching order product onto the model before building params,
     * so updates and removals refer to the order line.
     */
    private fun execTransaction(e: DetailModel) {
        val objectId = getDetailId(e)
        e.productModel?._id = objectId
        val params = initProduct(e.productModel)

        val iCallback: IHugoOnEventListener<Any> = object : IHugoOnEventListener<Any> {

            // Success and error both refresh the order detail, which is what moves the queue
            // forward.
            override fun success(done: Any) {
                getOrderDetail()
            }

            override fun error(e: Exception) {
                getOrderDetail()
            }

            override fun showMessageError(message: String, isEmptyDetail: Boolean) {
                // Posts reason 1008 with the server's message, then refreshes so the queue still
                // advances.
                EventBus.getDefault().post(
                    NotValidOrderEvent(
                        1008,
                        e.productModel,
                        e.type,
                        message
                    )
                )
                getOrderDetail()
            }

            override fun clearTransactionList() {
                EventBus.getDefault().post(ClearTransactionsEvent())
            }
        }
        // Types other than 10, 20 and 30 send nothing and no callback runs, so the entry stays in
        // process.
        when (e.type) {
            10 -> hugoOrderManager?.let {
                hugoOrderManager?.addProduct(e.config.getString("objectId"), params, iCallback, e.config)
            }

            20 -> hugoOrderManager?.let {
                hugoOrderManager?.updateProduct(
                    params,
                    iCallback,
                    e.config
                )
            }

            30 -> hugoOrderManager?.let {
                hugoOrderManager?.deleteProduct(
                    e.productModel,
                    iCallback,
                    e.config
                )
            }
        }

    }

    /**
     * Returns the _id of the last matching product, or "" when none matches.
     */
    private fun getDetailId(detailModel: DetailModel?): String {
        var id = ""
        for (i in globalProductsList.indices) {
            if (TextUtils.equals(detailModel?.productModel?.id, globalProductsList[i].id)) {
                id = globalProductsList[i]._id
            }
        }
        return id
    }

    private fun getOrderDetail() {
        val params = HashMap<String, Any?>()
        params["location_id"] = ""
        // The summary is requested for the current order object id.
        params["object_id"] = hugoOrderManager?.getOrderObjectId()
        params["api"] = "V1"
        params["build"] = Utils.getAppCodeVersionNumber()
        params["app"] = "ANDROID"
        params["lang"] = AppApplication.language
        try {
            ParseCloud.callFunctionInBackground(
                "getordersummary",
                params
            ) { result: Any?, e: ParseException? ->
                result?.let {
                    // The untyped cloud result is converted into OrderSummaryResponse by
                    // serializing it with Gson and reading it back.
                    val json = Gson().toJson(result)
                    val orderSummaryResponse =
                        Gson().fromJson(json, OrderSummaryResponse::class.java)
                    if (orderSummaryResponse.success) {
                        val products = orderSummaryResponse.data.products
                        globalProductsList.clear()
                        globalProductsList.addAll(products)
                        updateTransactionList(productList = products)
                    } else {
                        // Unsuccessful, null and failed results all pass an empty list, which
                        // still finishes the current entry and triggers a queue reset.
                        updateTransactionList(listOf())
                    }
                } ?: run {
                    updateTransactionList(listOf())
                }
            }
        } catch (e: java.lang.Exception) {
            updateTransactionList(listOf())
        }
    }

    /**
     * Builds the cloud payload for one product; options is always an empty list, and gallery and
     * _id are added only when present.
     */
    private fun initProduct(product: ProductModel?): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["product_id"] = product?.getId()
        map["category"] = product?.category
        map["qty"] = product?.quantity
        map["note"] = product?.note
        map["options"] = ArrayList<Any>()
        // Price, original price, quantity limit and SKU come from the encrypted fields of the
        // model.
        map["price"] = product?.encryptedPrice
        map["original_price"] = product?.encryptedOriginalPrice
        map["desc"] = product?.desc
        map["extra_description"] = product?.extra_description
        map["img"] = product?.img
        product?.gallery?.let {
            map["gallery"] = product.gallery
        }
        map["name"] = product?.name
        map["doc_required"] = product?.isDoc_required
        map["qty_limit"] = product?.encryptedQtyLimit
        map["SKU"] = product?.encryptedSku
        map["code_type"] = product?.code_type
        product?._id?.let {
            map["_id"] = product._id
        }
        return map
    }

    /**
     * Decides whether the product counts as already present, taking queued changes into account
     * before the server's order.
     */
    private fun checkTransactionExists(detailModel: DetailModel): Boolean {
        var result = false

        if (transactionList.isEmpty()) {
            result = checkProductInDetail(detailModel)
        } else {
            // Finds the last queued entry for the same product id, which reflects the newest
            // intended state.
            var n = -1
            for (j in transactionList.indices) {
                if (TextUtils.equals(
                        transactionList[j].productModel!!.getId(),
                        detailModel.productModel!!.getId()
                    )
                ) {
                    if (j > n) {
                        n = j
                    }
                }
            }
            if (n > -1) {
                val history = transactionList[n]
                // A pending or in-process removal means the product will be gone, so a new change
                // is an add; a pending or in-process add or update, or presence in the order,
                // counts as existing. Example: a pending add for a product not yet in the order
                // makes the next change for it an update.
                if (history.type == 30 && (history.status == 200 || history.status == 100)) result = false else if (history.status == 200 || history.status == 100 || checkProductInDetail(
                        detailModel
                    )
                ) result = true else {
                    result = false
                }
            } else result = checkProductInDetail(detailModel)
        }
        return result
    }

    /**
     * Checks the current order products by id and stops at the first match.
     */
    private fun checkProductInDetail(detailModel: DetailModel): Boolean {
        var result = false
        for (i in globalProductsList.indices) {
            if (TextUtils.equals(detailModel.productModel!!.getId(), globalProductsList[i].getId())) {
                result = true
                break
            }
        }
        return result
    }

    class TransactionEvent(val detail: DetailModel)
    class UpdateDetailEvent(val productList: List<ProductModel>, val productModel: ProductModel, val action: Int)
    /**
     * reason uses the rejection codes in the header comment, and action carries the transaction
     * type.
     */
    class NotValidOrderEvent(val reason: Int, val productModel: ProductModel, val action: Int, val message: String?)
    class GetOrderDetailEvent
    class ProcessDetailEvent(val deliveryType: DeliveryType, val scheduleTime: Long)
    class ClearTransactionsEvent
    class RequestScheduleEvent
}
