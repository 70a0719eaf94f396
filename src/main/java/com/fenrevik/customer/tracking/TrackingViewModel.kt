/*
 * Drives a tracking screen for the customer's active order or ride/shipment. A timer polls a
 * status service, and data for the order or the shipment is reloaded when the reported status time
 * or task count changes. The result is flattened into a list of typed rows that the adapter
 * callbacks read. A second timer polls driver positions; startTimers starts it when the loaded
 * order or shipment has a driver. Network results go to collector objects and error handlers, and
 * the screen learns what to show through SingleLiveEvent and ObservableField values. The active
 * order id and type stored in hugoUserManager decide which branch each call takes.
 */
package com.fenrevik.customer.tracking

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.ActiveOrder
import com.fenrevik.customer.architecture.data.models.ActiveOrderItem
import com.fenrevik.customer.architecture.data.models.ActiveShipmentModel
import com.fenrevik.customer.architecture.data.models.CallRequestModel
import com.fenrevik.customer.architecture.data.models.GeoPointModel
import com.fenrevik.customer.architecture.data.models.TotalTrackingRow
import com.fenrevik.customer.architecture.data.models.TrackingOrderDetail
import com.fenrevik.customer.architecture.data.models.TrackingPartnerInfo
import com.fenrevik.customer.architecture.data.models.TrackingTimeLineItem
import com.fenrevik.customer.architecture.data.parse.params.ActiveOrderParams
import com.fenrevik.customer.architecture.data.parse.params.ActiveOrdersParams
import com.fenrevik.customer.architecture.data.parse.params.ActiveShipmentParams
import com.fenrevik.customer.architecture.data.parse.params.CallRequestParams
import com.fenrevik.customer.architecture.data.parse.params.OrderEtaParams
import com.fenrevik.customer.architecture.data.parse.params.TotalsTrackingParams
import com.fenrevik.customer.architecture.data.repositories.callRequest.CallRequestRepository
import com.fenrevik.customer.architecture.data.repositories.geo.GeoRepository
import com.fenrevik.customer.architecture.data.repositories.order.OrderRepository
import com.fenrevik.customer.architecture.data.repositories.shipment.ShipmentRepository
import com.fenrevik.customer.architecture.data.repositories.tracking.TrackingServiceRepository
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent
import com.fenrevik.customer.architecture.presentation.utils.extensions.launchRequest
import com.fenrevik.customer.base.BaseBindingViewHolder
import com.fenrevik.customer.common.LatLng
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.common.extensions.isYummy
import com.fenrevik.customer.common.remote_config.RemoteConfig
import com.fenrevik.customer.managers.HugoPreference
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.order.orderprocess.activity.models.DeliveryType
import com.fenrevik.customer.tracking.models.InfoMessage
import com.fenrevik.customer.tracking.models.TrackingDetailRow

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull

import org.koin.core.component.KoinApiExtension

/**
 * Holds the state shared by the polling timers, the repository calls and the adapter callbacks.
 * activeOrder, activeShipmentModel and the row lists are rebuilt from responses and read by the
 * getters below.
 */
@KoinApiExtension
class TrackingViewModel(
    internal val hugoUserManager: HugoUserManager,
    internal val resourceManager: ResourceManager,
    private val trackingServiceRepository: TrackingServiceRepository,
    private val geoRepository: GeoRepository,
    private val orderRepository: OrderRepository,
    private val shipmentRepository: ShipmentRepository,
    private val callRequestRepository: CallRequestRepository,
    private val remoteConfig: RemoteConfig
) : ViewModel() {

    companion object {
        /**
         * Default poll period in milliseconds for the status check; the remote config key
         * "tracking_task_delay" overrides it in initTaskStatusTimer.
         */
        const val TRACKING_TASK_DELAY = 30000 //30 SEGUNDOS
        /**
         * Default driver-position poll period in milliseconds, overridable through
         * "tracking_driver_delay" in initTaskTrackDriver.
         */
        const val TRACKING_DRIVER_DELAY = 5000 //5 SEGUNDOS
        /**
         * Passed to getTrackingToken when a status check found no token, tagging which check asked
         * for it.
         */
        const val CHECK_STATUS_TASK_OPTION = 1
        /**
         * Same tag, used by checkCountOrders when the task-count check found no token.
         */
        const val CHECK_COUNT_TASK_OPTION = 2
        const val SUCCESS_RESPONSE_TYPE = "SUCCESS"
    }

    //Data Managers
    internal val activeOrdersList: ArrayList<ActiveOrderItem> = ArrayList()
    /**
     * Flat list of rows for the detail adapter. initTrackingOrderRowsList or
     * initTrackingShipmentRowsList clears and refills it, and each row's holderType serves as the
     * adapter's view type.
     */
    private val trackingRowsList: ArrayList<TrackingDetailRow> = ArrayList()
    internal val callRequestList: ArrayList<CallRequestModel> = ArrayList()
    /**
     * Last loaded order. initTrackingOrderRowsList replaces it, and the geo getters, ETA, totals
     * and cancel calls read its id and coordinates.
     */
    var activeOrder: ActiveOrder = ActiveOrder()
    internal var activeShipmentModel: ActiveShipmentModel = ActiveShipmentModel()
    /**
     * Posts timer callbacks onto the main thread, because TimerTask.run executes on the Timer's
     * own background thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Starts as an unscheduled Timer, so stopTimers can cancel it even before any timer was
     * started. A cancelled Timer rejects new tasks, and each init method creates a fresh one
     * before scheduling.
     */
    private var orderStatusTimer: Timer = Timer()
    private lateinit var orderStatusTask: TimerTask
    private var driverGeosTimer: Timer = Timer()
    private lateinit var driverGeosTask: TimerTask
    /**
     * Last status time accepted by evaluateStatusTime; a different positive value triggers a
     * reload.
     */
    private var statusTime: Long = 0
    /**
     * Last positive task count accepted by evaluateStatusCount.
     */
    private var statusCount: Int = 0
    internal var generalMessage: String = ""
    /**
     * Forces the first evaluateStatusTime call to load data whatever value it receives; that call
     * clears it.
     */
    private var isInitTracking: Boolean = true
    internal var lastDriverGeosTime: Long = 0

    /**
     * Link posted by goToModifyCash; evaluateIfIsYummy sets it and leaves it empty when there is
     * no label.
     */
    private var linkToModifyCashAmount = ""

    // Custom Preference
    private val mHugoPreference = HugoPreference.newInstance(AppApplication.getContext(), "user_manager")

    //LiveData
    val partnerMarkerLiveData = SingleLiveEvent<ActiveOrder>()
    val orderInfoLiveData = SingleLiveEvent<ActiveOrder>()
    val shipmentInfoLiveData = SingleLiveEvent<ActiveShipmentModel>()
    val geosListLiveData = SingleLiveEvent<ArrayList<GeoPointModel>?>()
    val bottomSheetStateLiveData = SingleLiveEvent<Boolean>()
    val ordersMenuLiveData = SingleLiveEvent<Boolean>()
    val activeOrderListLiveData = SingleLiveEvent<Boolean>()
    val closeTrackingLiveData = SingleLiveEvent<Boolean>()
    val cameraZoomLiveData = SingleLiveEvent<Boolean>()
    val customerServiceLiveData = SingleLiveEvent<Boolean>()
    val etaLiveData = SingleLiveEvent<String?>()
    val callRequestListLiveData = SingleLiveEvent<Boolean>()
    val resetMapLiveData = SingleLiveEvent<Boolean>()
    val taskUnavailableLiveData = SingleLiveEvent<Boolean>()
    val errorMessageLiveData = SingleLiveEvent<InfoMessage>()
    val modifyCashAmountLabelLiveData = ObservableField<String?>()
    val modifyCashAmountButtonVisibility = ObservableField<Int>()
    val navigateToLinkLiveData = SingleLiveEvent<String>()
    val closeAllViewtrakingLiveData = SingleLiveEvent<Boolean>()
    val showButtonCancelOrder = SingleLiveEvent<Boolean>()

    /**
     * generalMessage is read once here and reused as the error text in loadActiveOrder. The
     * modify-cash button starts hidden until evaluateIfIsYummy sees a label.
     */
    init {
        generalMessage = resourceManager.getString(R.string.error_while_get_info)
        modifyCashAmountButtonVisibility.set(View.GONE)
    }

    /**
     * Adds the client address row with holder type 27 only for on-demand delivery; other delivery
     * types get no row.
     */
    private fun addOrderAddressAndDeliveryTypeRow(info: String) {
        if (hugoUserManager.getDeliveryType() == DeliveryType.OnDemand)
            trackingRowsList.add(TrackingDetailRow(clientAddress = info, holderType = 27))
    }

    /**
     * Adds the partner info row with holder type 26 only for take-out delivery.
     */
    private fun addOrderClientAddressRow(info: TrackingPartnerInfo) {
        if (hugoUserManager.getDeliveryType() == DeliveryType.TakeOut)
            trackingRowsList.add(TrackingDetailRow(partnerInfo = info, holderType = 26))
    }

    /**
     * Row wrapping the current activeShipmentModel, with holder type 20.
     */
    private fun addShipmentDetailRow() {
        trackingRowsList.add(TrackingDetailRow(shipmentDetail = activeShipmentModel, holderType = 20))
    }

    private fun addTaskPaymentTypeRow(paymentType: String) {
        trackingRowsList.add(
            TrackingDetailRow(
                holderType = 21,
                paymentType = paymentType
            )
        )
    }

    /**
     * Adds one row per product, in product order, with holder type 22; an empty product list adds
     * nothing.
     */
    private fun addTrackingOrderDetail(trackingOrderDetail: TrackingOrderDetail) {
        val size = trackingOrderDetail.products.size
        for (i in 0 until size) {
            trackingRowsList.add(TrackingDetailRow(productData = trackingOrderDetail.products[i], holderType = 22))
        }
    }

    /**
     * Adds one timeline row per item with holder type 18, then updates the cancel button from the
     * same list.
     */
    private fun addTrackingOrderTimeline(trackingDetail: ArrayList<TrackingTimeLineItem>) {
        Log.e("TRACKING  PROCESA LISTA", "SIIIII")
        for (i in trackingDetail.indices)
            trackingRowsList.add(TrackingDetailRow(trackingTimeLineItem = trackingDetail[i], holderType = 18))
        validateIfShowCancelOrder(trackingDetail)
    }

    /**
     * A totals row gets holder type 24 when its desc equals "Total" exactly (case-sensitive) and
     * 23 otherwise. Both kinds carry paymentType and usdToBs from the field activeOrder, so that
     * field must be set before this runs.
     */
    private fun addTrackingOrderTotals(totalsTrackingRows: ArrayList<TotalTrackingRow>) {
        for (i in totalsTrackingRows.indices) {
            if (TextUtils.equals(totalsTrackingRows[i].desc, "Total")) {
                trackingRowsList.add(
                    TrackingDetailRow(
                        holderType = 24,
                        paymentType = activeOrder.paymentType,
                        totalTrackingRow = totalsTrackingRows[i],
                        usdToBs = activeOrder.usdToBs
                    )
                )
            } else {
                trackingRowsList.add(
                    TrackingDetailRow(
                        holderType = 23,
                        paymentType = activeOrder.paymentType,
                        totalTrackingRow = totalsTrackingRows[i],
                        usdToBs = activeOrder.usdToBs
                    )
                )
            }
        }
    }

    /**
     * Adds every timeline item as a row. Only an item whose status equals the shipment's current
     * status is marked selected and given a time.
     */
    private fun addTrackingShipmentTimeLine(timelineList: List<TrackingTimeLineItem>) {
        val size = timelineList.size
        for (i in 0 until size) {
            if (TextUtils.equals(timelineList[i].status, activeShipmentModel.status)) {
                // Picks the first positive timestamp in this order: inserted, pick-in, on-way,
                // drop-off. For example, rideInsertedTime 0 with a positive ridePickInTime gives
                // the formatted pick-in time; all four at zero give "".
                val time = when {
                    activeShipmentModel.rideInsertedTime > 0 -> Utils.getUnixTimeInFormat(
                        activeShipmentModel.rideInsertedTime
                    ) //created
                    activeShipmentModel.ridePickInTime > 0 -> Utils.getUnixTimeInFormat(
                        activeShipmentModel.ridePickInTime
                    ) //Confirmado/pickin
                    activeShipmentModel.rideOnWayTime > 0 -> Utils.getUnixTimeInFormat(
                        activeShipmentModel.rideOnWayTime
                    ) //onway
                    activeShipmentModel.rideDropOffTime > 0 -> Utils.getUnixTimeInFormat(
                        activeShipmentModel.rideDropOffTime
                    ) //terminated
                    else -> ""
                }

                // Mutates the passed-in item, so the caller's list keeps the time and the
                // selection as well.
                timelineList[i].time = time
                timelineList[i].isSelected = true
            }

            trackingRowsList.add(TrackingDetailRow(trackingTimeLineItem = timelineList[i], holderType = 18))
        }
    }

    /**
     * Prefixes each value with the currency symbol in place on activeShipmentModel.totalInfo, so
     * symbol "$" and value "12.50" become "$12.50". It then adds rows with holder type 24 for desc
     * "Total" and 23 otherwise.
     */
    private fun addTrackingShipmentTotals() {
        val totalInfo = activeShipmentModel.totalInfo
        val currencySymbol = activeShipmentModel.currency.symbol
        for (i in totalInfo.indices) {
            totalInfo[i].value =
                currencySymbol + totalInfo[i].value //Add simbolo + al value cuando muestre el precio
            if (TextUtils.equals("Total", totalInfo[i].desc)) {
                trackingRowsList.add(
                    TrackingDetailRow(
                        holderType = 24,
                        totalTrackingRow = totalInfo[i]
                    )
                )
            } else {
                trackingRowsList.add(
                    TrackingDetailRow(
                        holderType = 23,
                        totalTrackingRow = totalInfo[i]
                    )
                )
            }
        }
    }

    /**
     * Without a tracking token this fetches one with CHECK_COUNT_TASK_OPTION instead of checking.
     * A failed check is treated as count 0, which evaluateStatusCount ignores.
     */
    internal fun checkCountOrders() {
        if (hugoUserManager.getTrackingToken().isNotEmpty())
            launchRequest {
                trackingServiceRepository.checkCountTask(hugoUserManager.getClientId() ?: "")
                    .catch { evaluateStatusCount(0) }
                    .collect(TrackingViewModelCheckCountOrdersCollector(this@TrackingViewModel))
            }
        else
            getTrackingToken(CHECK_COUNT_TASK_OPTION)
    }

    /**
     * Called by the status timer. With no token it requests one tagged CHECK_STATUS_TASK_OPTION. A
     * failed check passes the current time, so evaluateStatusTime sees a new value and reloads.
     */
    internal fun checkStatusTask() {
        if (hugoUserManager.getTrackingToken().isNotEmpty()) {
            launchRequest {
                trackingServiceRepository.checkStatusTask(hugoUserManager.getOrderIdActive() ?: "")
                    .catch { evaluateStatusTime(System.currentTimeMillis()) }
                    .collect(TrackingViewModelCheckStatusTaskCollector(this@TrackingViewModel))
            }
        } else {
            getTrackingToken(CHECK_STATUS_TASK_OPTION)
        }
    }

    /**
     * The label, button and link are set when the label is not empty. With an empty label, the
     * label and link are cleared and the button is set to GONE.
     */
    internal fun evaluateIfIsYummy(order: ActiveOrder) {
        val label = order.linkToModifyCashAmount.label
        if (label.isNotEmpty()) {
            this.modifyCashAmountLabelLiveData.set(label)
            this.modifyCashAmountButtonVisibility.set(View.VISIBLE)
            this.linkToModifyCashAmount = order.linkToModifyCashAmount.link
        } else {
            this.modifyCashAmountLabelLiveData.set(null)
            this.modifyCashAmountButtonVisibility.set(View.GONE)
            this.linkToModifyCashAmount = ""
        }
    }

    /**
     * Reloads the active orders list only for a positive count that differs from the stored one.
     * With 2 stored, receiving 3 reloads and stores 3; receiving 0 or 2 does nothing.
     */
    internal fun evaluateStatusCount(statusCount: Int) {
        if (statusCount > 0 && statusCount != this.statusCount) {
            this.statusCount = statusCount
            getActiveOrders(false)
        }
    }

    /**
     * The first call always loads; later calls load only on a positive time that differs from the
     * stored one. Task type "ride" or "shipment" loads the shipment; any other type, including
     * null, loads the order.
     */
    internal fun evaluateStatusTime(statusTime: Long) {
        if (isInitTracking || (statusTime > 0 && statusTime != this.statusTime)) {
            isInitTracking = false
            this.statusTime = statusTime
            if (TextUtils.equals(hugoUserManager.getOrderIdActiveType(), "ride") ||
                TextUtils.equals(hugoUserManager.getOrderIdActiveType(), "shipment")
            )
                getActiveShipment()
            else
                loadActiveOrder()
        }
    }

    /**
     * Appends to activeOrdersList without clearing it, and marks the entry whose id matches the
     * stored active order id as selected.
     */
    internal fun initActiveOrdersList(ordersList: ArrayList<ActiveOrderItem>) {
        for (order in ordersList) {
            if (TextUtils.equals(order.id, hugoUserManager.getOrderIdActive() ?: ""))
                order.selected = true
            activeOrdersList.add(order)
        }
    }

    /**
     * The task posts checkStatusTask to the main thread. With an initial delay of 0, the first
     * check runs at once and then every taskDelay milliseconds (30000 by default).
     */
    private fun initTaskStatusTimer() {
        orderStatusTask = object : TimerTask() {
            override fun run() {
                handler.post {
                    checkStatusTask()
                }
            }
        }

        val taskDelay = remoteConfig.getLong("tracking_task_delay", TRACKING_TASK_DELAY.toLong())
        orderStatusTimer = Timer()
        orderStatusTimer.scheduleAtFixedRate(orderStatusTask, 0, taskDelay)
    }

    /**
     * Clears the rows, stores the order, then adds rows in a fixed order that the adapter shows as
     * is. The order is partner info (take-out), client address (on-demand), timeline, payment
     * type, products, then totals.
     */
    internal fun initTrackingOrderRowsList(activeOrder: ActiveOrder, totalsTrackingRows: ArrayList<TotalTrackingRow>) {
        trackingRowsList.clear()
        // activeOrder is assigned before any row is added, because addTrackingOrderTotals reads
        // paymentType and usdToBs from the field, not from this parameter.
        activeOrder.also { this.activeOrder = it }.let {
            addOrderClientAddressRow(it.partnerInfo)
            addOrderAddressAndDeliveryTypeRow(it.clientAddress)
            addTrackingOrderTimeline(it.trackingDetail)
            addTaskPaymentTypeRow(it.paymentType)
            addTrackingOrderDetail(it.detail)
            addTrackingOrderTotals(totalsTrackingRows)
        }
    }

    /**
     * Adds shipment rows in this order: timeline, shipment detail, payment type, totals. All of
     * them read activeShipmentModel, so it must already hold the shipment being shown.
     */
    internal fun initTrackingShipmentRowsList(timelineList: List<TrackingTimeLineItem>) {
        trackingRowsList.clear()

        addTrackingShipmentTimeLine(timelineList)
        addShipmentDetailRow()
        addTaskPaymentTypeRow(activeShipmentModel.paymentType)
        addTrackingShipmentTotals()
    }

    //Para marcar el item seleccionado y de-seleccionar los otros
    private fun setSelectedTask(position: Int) {
        // position must be a valid index of activeOrdersList.
        val size = activeOrdersList.size
        for (i in 0 until size) {
            activeOrdersList[i].selected = false
        }
        activeOrdersList[position].selected = true
    }

    /**
     * cancel stops future runs, and purge drops the cancelled tasks from the timer's queue.
     */
    private fun stopOrderStatusTimer() {
        orderStatusTimer.cancel()
        orderStatusTimer.purge()
    }

    private fun stopTrackDriverTimer() {
        driverGeosTimer.cancel()
        driverGeosTimer.purge()
    }

    /**
     * Shows the cancel button only when the "post_order_cancel" preference is on and the first
     * timeline item is selected; every other case posts false.
     */
    private fun validateIfShowCancelOrder(trackingDetail: java.util.ArrayList<TrackingTimeLineItem>) {
        val showCancel = mHugoPreference.getBoolean("post_order_cancel")
        if (showCancel) {
            if (trackingDetail[0].isSelected)
                showButtonCancelOrder.postValue(true)
            else
                showButtonCancelOrder.postValue(false)
        } else {
            showButtonCancelOrder.postValue(false)
        }
    }

    //ACTIONS FROM FRAGMENT
    fun closeOrdersMenu() {
        // Posts true to both the bottom sheet state and the orders menu events; openOrdersMenu
        // posts false to the menu event.
        bottomSheetStateLiveData.postValue(true)
        ordersMenuLiveData.postValue(true)
    }

    /**
     * Backs the active orders adapter's item count.
     */
    val activeOrdersCount: Int
        get() = activeOrdersList.size

    /**
     * Fixed view type for every active order item, handed to onCreateActiveOrderHolder.
     */
    val itemViewType: Int
        get() = 17

    val callRequestCount: Int
        get() = callRequestList.size

    /**
     * Fixed view type for every call request item.
     */
    val callRequestViewType: Int
        get() = 25

    /**
     * Returns null unless clientGeo has at least two entries. Element 1 becomes the first LatLng
     * argument and element 0 the second, so [-66.9, 10.5] gives LatLng(10.5, -66.9).
     */
    fun getClientGeo(): LatLng? {
        var clientLatLng: LatLng? = null
        if (activeOrder.clientGeo.size > 1) clientLatLng = LatLng(
            activeOrder.clientGeo[1].toDouble(),
            activeOrder.clientGeo[0].toDouble()
        )
        return clientLatLng
    }

    val deliveryType: DeliveryType
        get() = hugoUserManager.getDeliveryType()

    /**
     * Same two-entry rule and index swap as getClientGeo, applied to the partner's locationGeo.
     */
    fun getLocationGeo(): LatLng? {
        var partnerLatLng: LatLng? = null
        if (activeOrder.partnerInfo.locationGeo.size > 1) partnerLatLng = LatLng(
            activeOrder.partnerInfo.locationGeo[1].toDouble(),
            activeOrder.partnerInfo.locationGeo[0].toDouble()
        )
        return partnerLatLng
    }

    /**
     * Same rule on the shipment destination coordinates; returns null when there are fewer than
     * two.
     */
    fun getShipmentDestinationGeo(): LatLng? { //ShipmentClientDestinationGeo
        var clientDestinationLatLng: LatLng? = null
        if (activeShipmentModel.clientGeoDestination.coordinates.size > 1) {
            clientDestinationLatLng =
                LatLng(
                    activeShipmentModel.clientGeoDestination.coordinates[1].toDouble(),
                    activeShipmentModel.clientGeoDestination.coordinates[0].toDouble()
                )
        }
        return clientDestinationLatLng
    }

    /**
     * Same rule on the shipment origin coordinates.
     */
    fun getShipmentOriginGeo(): LatLng? { //ShipmentClientOriginGeo
        var clientOriginLatLng: LatLng? = null
        if (activeShipmentModel.clientGeoOrigin.coordinates.size > 1) {
            clientOriginLatLng =
                LatLng(
                    activeShipmentModel.clientGeoOrigin.coordinates[1].toDouble(),
                    activeShipmentModel.clientGeoOrigin.coordinates[0].toDouble()
                )
        }
        return clientOriginLatLng
    }

    /**
     * Ride and shipment tasks show the shipment's message; any other task type shows the
     * task_status string filled with the order number.
     */
    fun getTaskCode(): String {
        return if (TextUtils.equals(taskType, "ride") ||
            TextUtils.equals(taskType, "shipment")
        ) {
            activeShipmentModel.message
        } else {
            resourceManager.getString(
                R.string.task_status,
                activeOrder.orderNum.toString()
            )
        }
    }

    /**
     * Takes the service name from the shipment for "ride" and "shipment" tasks, and from the order
     * otherwise.
     */
    fun getTaskService(): String {
        return if (TextUtils.equals(taskType, "ride") ||
            TextUtils.equals(taskType, "shipment")
        ) {
            activeShipmentModel.service
        } else {
            activeOrder.service
        }
    }

    /**
     * The row's holderType is the adapter view type, so onCreateTrackingRowHolder receives values
     * such as 18 or 24 from here.
     */
    fun getTrackingRowViewType(position: Int): Int {
        return trackingRowsList[position].holderType
    }

    val trackingRowListCount: Int
        get() = trackingRowsList.size

    /**
     * Posts checkDriverGeos to the main thread at once and then every taskDelay milliseconds (5000
     * by default). Each call replaces driverGeosTimer with a fresh Timer.
     */
    fun initTaskTrackDriver() {
        driverGeosTask = object : TimerTask() {
            override fun run() {
                handler.post {
                    checkDriverGeos()
                }
            }
        }

        val taskDelay =
            remoteConfig.getLong("tracking_driver_delay", TRACKING_DRIVER_DELAY.toLong())
        driverGeosTimer = Timer()
        driverGeosTimer.scheduleAtFixedRate(driverGeosTask, 0, taskDelay)
    }

    /**
     * Posts the link stored by evaluateIfIsYummy; it is the empty string when the last order had
     * no label.
     */
    fun goToModifyCash() {
        navigateToLinkLiveData.postValue(linkToModifyCashAmount)
    }

    /**
     * Stores the clicked order's id, type and order id as the active ones, marks it selected, then
     * forces a reload through evaluateStatusTime.
     */
    fun onActiveOrderClicked(position: Int) {
        if (!activeOrdersList.isEmpty()) {
            val activeOrder = activeOrdersList[position]
            hugoUserManager.setOrderidActive(activeOrder.id)
            hugoUserManager.setActiveOrdersType(activeOrder.type)
            hugoUserManager.setActiveOrders(activeOrder.orderId)
            setSelectedTask(position) //Para marcar que veo este viewtracking
            // The post-increment passes the old value while the field has already grown by one, so
            // the two differ. For example, statusTime 1000 passes 1000 with the field at 1001,
            // which reloads and stores 1000 again.
            evaluateStatusTime(statusTime++)
        }
    }

    /**
     * Binds the order at position. The three bind methods index their own lists directly, so
     * position must fit the matching count getter.
     */
    fun onBindActiveOrderHolder(holder: BaseBindingViewHolder, position: Int) {
        holder.bindItem(activeOrdersList[position], position)
    }

    fun onBindCallRequestHolder(holder: BaseBindingViewHolder, position: Int) {
        holder.bindItem(callRequestList[position], position)
    }

    fun onBindTrackingRowHolder(holder: BaseBindingViewHolder, position: Int) {
        holder.bindItem(trackingRowsList[position], position)
    }

    /**
     * All three create methods delegate to the same factory; only viewType differs between them.
     */
    fun onCreateActiveOrderHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder {
        return BaseBindingViewHolder.createViewHolder(parent, viewType)
    }

    fun onCreateCallRequestHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder {
        return BaseBindingViewHolder.createViewHolder(parent, viewType)
    }

    fun onCreateTrackingRowHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder {
        return BaseBindingViewHolder.createViewHolder(parent, viewType)
    }

    fun openOrdersMenu() {
        ordersMenuLiveData.postValue(false)
    }

    fun openTaskDetail() {
        bottomSheetStateLiveData.postValue(true)
    }

    /**
     * The status timer always starts. The driver timer starts only when the loaded order or
     * shipment has a driver, so calling this after data loads is what picks up a driver.
     */
    fun startTimers() {
        initTaskStatusTimer()
        if (activeOrder.hasDriver || activeShipmentModel.hasDriver) initTaskTrackDriver() //Si tiene driver
    }

    /**
     * Cancels both timers. To resume, startTimers builds new Timer objects.
     */
    fun stopTimers() {
        stopOrderStatusTimer()
        stopTrackDriverTimer()
    }

    /**
     * Stops status polling when no active order id is stored, and otherwise starts a status timer.
     */
    fun trackTaskStatus() {
        if (hugoUserManager.getOrderIdActive().isNullOrEmpty())
            stopOrderStatusTimer()
        else
            initTaskStatusTimer()
    }

    /**
     * Loads the order for the stored active order id. A failure posts generalMessage as an error;
     * a result goes to ActiveOrderCollector.
     */
    private fun loadActiveOrder() {
        launchRequest {
            Log.e("TRACKING ", "PIDE GETACTIVEORDER")
            ActiveOrderParams(
                hugoUserManager.getOrderIdActive(),
                Utils.getAppCodeVersionNumber(),
                "ANDROID",
                isYummy(),
                "V3",
                resourceManager.getLanguage()
            ).also { orderRepository.getActiveOrder(it)
                    .catch {
                        errorMessageLiveData.postValue(
                            InfoMessage(
                                message = generalMessage
                            )
                        )
                    }
                    .collect(ActiveOrderCollector(this@TrackingViewModel))
            }
        }
    }

    /**
     * Called by the driver timer. Failures are swallowed, so a missed poll simply waits for the
     * next tick.
     */
    private fun checkDriverGeos() {
        launchRequest {
            geoRepository.getDriverGeos()
                .catch { }
                .collect(TrackingViewModelCheckDriverGeosCollector(this@TrackingViewModel))
        }
    }

    fun callCameraZoom() {
        cameraZoomLiveData.postValue(true)
    }

    fun callCustomerService() {
        customerServiceLiveData.postValue(true)
    }

    /**
     * Reads the call request at position and sends it with the shipment id for "ride" or
     * "shipment" tasks, or the order id otherwise. A missing client id or territory becomes "".
     */
    fun callRequestClient(position: Int) {
        launchRequest {
            val callRequest = callRequestList[position]
            val params = CallRequestParams(
                if (taskType.equals("ride") || taskType.equals("shipment")) {
                    activeShipmentModel.id }
                else { activeOrder.id },
                hugoUserManager.getClientId() ?: "",
                hugoUserManager.getCurrentTerritory() ?: "",
                callRequest.subject,
                callRequest.type,
                Utils.getAppCodeVersionNumber(),
                "ANDROID",
                "V2",
                resourceManager.getLanguage())

            callRequestRepository.callRequestClient(params)
                .catch {
                    errorMessageLiveData.postValue(
                        InfoMessage(
                            message = resourceManager.getString(R.string.error_while_get_info)
                        )
                    )
                }
                .collect(TrackingViewModelCallRequestClientCollector(this@TrackingViewModel))
        }
    }

    /**
     * Loads the call request options for the current task type. Null entries are removed from each
     * emitted list before it reaches the collector.
     */
    fun callRequestList() {
        launchRequest {
            callRequestRepository.getCallRequestList(taskType)
                .catch {
                    errorMessageLiveData.postValue(
                        InfoMessage(
                            message = resourceManager.getString(R.string.error_while_get_info)
                        )
                    )
                }
                .collect { TrackingViewModelCallRequestListCollector(this@TrackingViewModel).emit(it.filterNotNull()) }
        }
    }

    /**
     * Asks the order repository to cancel activeOrder for the stored client; errors post the
     * generic info message.
     */
    fun cancelOrderByClient(){
        launchRequest {
            orderRepository.cancelOrderByClient(hugoUserManager.getClientId().toString(), activeOrder.id)
                .catch {
                    errorMessageLiveData.postValue(
                        InfoMessage(
                            message = resourceManager.getString(R.string.error_while_get_info)
                        )
                    )
                }
                .collect(TrackingViewModelCancelOrderByClientCollector(this@TrackingViewModel))
        }
    }

    fun closeTracking() {
        closeTrackingLiveData.postValue(true)
    }

    //REPOSITORIES CALLS
    fun getActiveOrders(isRealtime: Boolean) {
        launchRequest {
            ActiveOrdersParams(
                hugoUserManager.getClientId() ?: "",
                Utils.getAppCodeVersionNumber(),
                "ANDROID",
                "V4",
                resourceManager.getLanguage()
            ).also { orderRepository.getActiveOrders(it)
                .catch { handleActiveOrdersError(this, it) }
                .collect(ActiveOrdersCollector(this@TrackingViewModel, isRealtime))
            }
        }
    }

    /**
     * Loads the shipment for the stored active order id; errors go to handleActiveShipmentError.
     */
    private fun getActiveShipment() {
        launchRequest {
            ActiveShipmentParams(
                hugoUserManager.getOrderIdActive(),
                Utils.getAppCodeVersionNumber(),
                "ANDROID",
                "V1",
                resourceManager.getLanguage()
            ).also { shipmentRepository.getActiveShipment(it)
                    .catch { handleActiveShipmentError(this, it) }
                    .collect(ActiveShipmentCollector(this@TrackingViewModel))
            }
        }
    }

    /**
     * Requests the ETA for activeOrder.id, so the order must be loaded first.
     */
    internal fun getOrderEta() {
        launchRequest {
            OrderEtaParams(
                activeOrder.id,
                "V1",
                Utils.getAppCodeVersionNumber(),
                "ANDROID",
                resourceManager.getLanguage()
            ).also { orderRepository.getOrderEta(it)
                    .catch { handleOrderEtaError(this, it) }
                    .collect(OrderEtaCollector(this@TrackingViewModel))
            }
        }
    }

    /**
     * Gets the ETA using the stored active order id rather than the loaded shipment's id.
     */
    internal fun getShipmentEta() {
        launchRequest {
            shipmentRepository.getShipmentEta(hugoUserManager.getOrderIdActive())
                .catch { handleShipmentEtaError(this, it) }
                .collect(ShipmentEtaCollector(this@TrackingViewModel))
        }
    }

    /**
     * Looks up statuses for the loaded shipment's service. Null emissions are dropped before they
     * reach the error handler and the collector.
     */
    internal fun getStatusByService() {
        launchRequest {
            trackingServiceRepository.getStatusByService(activeShipmentModel.service)
                .filterNotNull().catch { handleStatusByServiceError(this, it) }
                .collect(StatusByServiceCollector(this@TrackingViewModel))
        }
    }

    /**
     * Requests totals for activeOrder.id; results go to TotalsTrackingCollector.
     */
    internal fun getTotalsTracking() {
        launchRequest {
            TotalsTrackingParams(
                activeOrder.id,
                true,
                isYummy(),
                "V2",
                Utils.getAppCodeVersionNumber(),
                "ANDROID",
                resourceManager.getLanguage()
            ).also { orderRepository.getTotalsTracking(it)
                    .catch { handleTotalsTrackingError(this, it) }
                    .collect(TotalsTrackingCollector(this@TrackingViewModel))
            }
        }
    }

    /**
     * Requests a new tracking token, and option tells TrackingTokenCollector which check asked for
     * it. Failures are ignored, and a later check that still has no token requests one again.
     */
    internal fun getTrackingToken(option: Int) {
        launchRequest {
            trackingServiceRepository.getToken()
                .catch { }
                .collect(TrackingTokenCollector(this@TrackingViewModel, option))
        }
    }

    /**
     * Empty string when no active order type is stored, which sends every type comparison above to
     * the order branch.
     */
    val taskType: String
        get() = hugoUserManager.getOrderIdActiveType() ?: ""
}
