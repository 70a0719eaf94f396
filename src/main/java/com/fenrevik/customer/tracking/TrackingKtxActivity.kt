/*
 * Shows the live tracking screen for an active order or shipment: a map with partner, client,
 * origin, destination and driver markers, a task detail bottom sheet, a slide-in list of active
 * orders, and help, chat, call and navigation actions. The view model drives almost everything
 * through LiveData; each observer calls one of the init, marker or panel methods below, which read
 * geo and task data back from the same view model. Tracking starts only once the map is ready
 * (initMap calls trackTaskStatus), so the marker methods see a non-null trackingMap. Cross-screen
 * clicks arrive through LiveEvents, and the view model's timers run only between onResume and
 * onPause.
 */
package com.fenrevik.customer.tracking

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.easyandroidanimations.library.PathAnimation
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.ActiveOrder
import com.fenrevik.customer.architecture.data.models.ActiveShipmentModel
import com.fenrevik.customer.architecture.data.models.TrackingDriverInfo
import com.fenrevik.customer.architecture.features.home.HomeHostActivity
import com.fenrevik.customer.common.LatLng
import com.fenrevik.customer.common.LiveEvents
import com.fenrevik.customer.common.MapUtils
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.common.clevertap.requestHelp
import com.fenrevik.customer.common.extensions.changeLabelName
import com.fenrevik.customer.common.extensions.generateLatLng
import com.fenrevik.customer.common.extensions.isActive
import com.fenrevik.customer.common.extensions.launchWhenCreated
import com.fenrevik.customer.common.extensions.observersChatBadget
import com.fenrevik.customer.common.extensions.setBackgroundUrl
import com.fenrevik.customer.common.extensions.setSafeOnClickListener
import com.fenrevik.customer.common.extensions.snackbar
import com.fenrevik.customer.common.extensions.startActivityChat
import com.fenrevik.customer.common.extensions.updateBadge
import com.fenrevik.customer.databinding.ActivityTrackingKtxBinding
import com.fenrevik.customer.managers.GoogleMapAnimator
import com.fenrevik.customer.map.Map
import com.fenrevik.customer.map.SupportMapFragment
import com.fenrevik.customer.map.TargetCarMarker
import com.fenrevik.customer.order.orderprocess.activity.models.DeliveryType
import com.fenrevik.customer.tracking.adapters.TrackingActiveTaksAdapter
import com.fenrevik.customer.tracking.adapters.TrackingCallRequestAdapter
import com.fenrevik.customer.tracking.adapters.TrackingTaskDetailAdapter
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinApiExtension

/**
 * Screen that draws the view model's tracking state onto the map and panels; it owns the marker
 * slots on Map and the open or closed state of the bottom sheet and the orders menu.
 */
@KoinApiExtension
class TrackingKtxActivity : AppCompatActivity() {

    /**
     * Injected by Koin and scoped to this activity, so the adapters and the data binding share
     * this one instance.
     */
    private val trackingViewModel: TrackingViewModel by viewModel()
    private lateinit var trackingKtxBinding: ActivityTrackingKtxBinding
    private lateinit var googleMapAnimator: GoogleMapAnimator
    /**
     * Null until initMap looks it up; trackingMap stays null if the lookup fails.
     */
    private var mapFragment: SupportMapFragment? = null
    /**
     * Null until the map fragment has delivered its map, so every map step below is wrapped in
     * trackingMap?.let and does nothing before that.
     */
    private var trackingMap: Map? = null
    /**
     * Set in initBottomSheetTaskDetail, which runs in onCreate before any observer can fire; the
     * later !! uses depend on that order.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private lateinit var trackingActiveOrderAdapter: TrackingActiveTaksAdapter
    private lateinit var trackingCallRequestAdapter: TrackingCallRequestAdapter
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Kept in sync by the bottom sheet callback; it is true only in STATE_EXPANDED, so dragging or
     * settling counts as not expanded.
     */
    private var isBottomSheetExpanded = false
    /**
     * Kept as a field so the call request list observer can hide the spinner that
     * showCallRequestBottomSheetDialog made visible.
     */
    private var progressBarCallRequest: ProgressBar? = null
    /**
     * Read from the "comingFrom" extra and stays empty when the extra is missing; onBackPressed
     * and closeAllView use it to decide how to leave.
     */
    private var comingFrom: String = ""
    /**
     * Makes openOrdersMenu animate to a different end point on its first opening than on later
     * ones.
     */
    private var isFirstOrdersList = true
    /**
     * Assigned only in addPartnerMarker.
     */
    private lateinit var partnerMarker: TargetCarMarker

    /**
     * Activity lifecycle
     */
    override fun attachBaseContext(context: Context) {
        // Wraps the base context so views inflated by this activity pass through the ViewPump
        // inflation pipeline.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is bound before setContentView so the layout's binding expressions have
        // it when first drawn.
        trackingKtxBinding = ActivityTrackingKtxBinding.inflate(layoutInflater).apply {
            viewModel = trackingViewModel
        }
        setContentView(trackingKtxBinding.root)
        googleMapAnimator = GoogleMapAnimator(this)
        // Both adapters read their data from the shared view model and must exist before
        // initObservers, whose observers and events call notifyDataSetChanged on them.
        trackingActiveOrderAdapter = TrackingActiveTaksAdapter(trackingViewModel)
        trackingCallRequestAdapter = TrackingCallRequestAdapter(trackingViewModel)
        bottomSheetDialog = BottomSheetDialog(this)
        // A missing extras bundle or key leaves comingFrom as the empty string.
        intent.extras?.let {
            comingFrom = it.getString("comingFrom", "")
        }
        // The bottom sheet is set up first because initObservers and initTrackingTaskDetail use
        // bottomSheetBehavior with !!.
        initBottomSheetTaskDetail()
        initViews()
        initObservers()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the chat badge each time the screen comes back, because it may have changed
        // while another screen was in front.
        trackingKtxBinding.contentTracking.lytBtnChatTrack.notiBadge.updateBadge()
        // Timers are started here and stopped in onPause, so polling runs only while the screen is
        // in the foreground.
        trackingViewModel.startTimers()
    }

    override fun onPause() {
        trackingViewModel.stopTimers()
        super.onPause()
    }

    /**
     * Custom methods
     */
    @KoinApiExtension
    private fun initViews() {
        // The action bar, map and orders panel are set up before the observers are registered in
        // onCreate.
        initActionBar()
        initMap()
        initActiveOrdersLayout()
        // The chat button starts inactive; its click records a help request for chat on an order
        // and then opens the chat screen.
        trackingKtxBinding.contentTracking.lytBtnChatTrack.let { lytBtnChatTrack ->
            lytBtnChatTrack.contentBtnChat.isActive(false)
            lytBtnChatTrack.notiBadge.observersChatBadget(this)
            lytBtnChatTrack.btnChat.setSafeOnClickListener {
                requestHelp("Chat", "Orden")
                lytBtnChatTrack.btnChat.context.startActivityChat()
            }
        }
        // The navigation button is made visible only for TakeOut; for other delivery types it
        // keeps the visibility set in the layout.
        trackingKtxBinding.contentTracking.buttonGoTo.let {
            it.setSafeOnClickListener {
               openNavigationApp()
            }
            if (trackingViewModel.deliveryType == DeliveryType.TakeOut) {
                it.visibility = View.VISIBLE
            }
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initObservers() {
        with(trackingViewModel) {
            // Each observer below turns one view model signal into UI work; most of them do
            // nothing on the map until trackingMap exists.
            partnerMarkerLiveData.observe(this@TrackingKtxActivity) { activeOrder ->
                initPartnerMarker(activeOrder)
            }
            orderInfoLiveData.observe(this@TrackingKtxActivity) { activeOrder ->
                initOrderInfo(activeOrder)
            }
            shipmentInfoLiveData.observe(this@TrackingKtxActivity) { shipmentMaster ->
                initShipmentInfo(shipmentMaster)
            }
            // A new geo list means the driver has started moving, so the waiting text is hidden
            // before the car marker is animated along the points.
            geosListLiveData.observe(this@TrackingKtxActivity) { geos ->
                trackingKtxBinding.contentTracking.textViewHugoGoesForOrder.visibility = View.GONE
                trackingMap?.let {
                    // The view model posts null to clear the event; there is nothing to animate then.
                    googleMapAnimator.animateCarMarker(geos ?: return@observe, it, getTaskService())
                }
            }
            // Toggles the sheet: expanded goes to collapsed, and any other state (collapsed,
            // hidden, dragging) goes to expanded.
            bottomSheetStateLiveData.observe(this@TrackingKtxActivity) {
                bottomSheetBehavior!!.state =
                    if (isBottomSheetExpanded) BottomSheetBehavior.STATE_COLLAPSED else BottomSheetBehavior.STATE_EXPANDED
            }
            // The value says whether the menu is open now, so true closes it and false opens it.
            ordersMenuLiveData.observe(this@TrackingKtxActivity) { isMenuOpen ->
                if (isMenuOpen) closeOrdersMenu()
                else openOrdersMenu()
            }
            // Rebuilds the active orders menu every time the list changes, because its visibility
            // depends on the count.
            activeOrderListLiveData.observe(this@TrackingKtxActivity) { initActiveTaskMenu() }
            closeTrackingLiveData.observe(this@TrackingKtxActivity) { onBackPressed() }
            closeAllViewtrakingLiveData.observe(this@TrackingKtxActivity) { closeAllView() }
            showButtonCancelOrder.observe(this@TrackingKtxActivity) { isShowButtonCancel ->
                showButtonCancelOrder(isShowButtonCancel)
            }
            // Shipments of taskType "ride" are framed by origin and destination; any other task is
            // framed by client and partner.
            cameraZoomLiveData.observe(this@TrackingKtxActivity) {
                if (TextUtils.equals(taskType, "ride")) initShipmentCameraZoom()
                else initOrderCameraZoom()
            }
            customerServiceLiveData.observe(this@TrackingKtxActivity) {
                showCustomerServiceDialog()
            }
            etaLiveData.observe(this@TrackingKtxActivity) { estimatedTimeArrival ->
                trackingKtxBinding.bottomSheetTaskDetail.textViewEta.text = estimatedTimeArrival
            }
            // The call request list has arrived, so the spinner from the call request sheet is
            // hidden and the adapter redraws from the view model's list.
            callRequestListLiveData.observe(this@TrackingKtxActivity) {
                progressBarCallRequest?.visibility = View.GONE
                trackingCallRequestAdapter.notifyDataSetChanged()
            }
            resetMapLiveData.observe(this@TrackingKtxActivity) {
                resetMarkers()
            }
            // The task can no longer be tracked, so the detail panels and markers are cleared and
            // the "not available" text is shown.
            taskUnavailableLiveData.observe(this@TrackingKtxActivity
            ) {
                hideTrackingDetail()
            }
            errorMessageLiveData.observe(this@TrackingKtxActivity) { errorMessage ->
                trackingKtxBinding.coordinatorLayoutTaskDetail.snackbar(errorMessage.message, errorMessage.isError)
            }
            // Opens the link with any app that can view it; no handler is checked for first.
            navigateToLinkLiveData.observe(this@TrackingKtxActivity) { link ->
                startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(link))
                )
            }
        }
        // Listens for clicks published by the adapters; the value carries an Int payload whose
        // meaning depends on the case.
        LiveEvents.listen(this) {
            when (it.case) {
                LiveEvents.Cases.ACTIVE_ORDER_CLICKED -> {
                    // Old markers are removed before switching orders so the next order's partner
                    // marker is added fresh instead of moving the previous one.
                    resetMarkers()
                    // The payload is the clicked row's position; a non-Int value would throw here.
                    val position = it.value as Int
                    trackingViewModel.onActiveOrderClicked(position)
                    // Redraws every row so the selection state of the list matches the order now
                    // tracked.
                    trackingActiveOrderAdapter.notifyDataSetChanged()
                    closeOrdersMenu()
                }
                LiveEvents.Cases.CALL_REQUEST_SUBJECT_CLICKED -> {
                    // The payload is the id of the chosen call request subject; the sheet closes
                    // after the request is sent.
                    val callRequestSubjectId = it.value as Int
                    trackingViewModel.callRequestClient(callRequestSubjectId)
                    bottomSheetDialog?.dismiss()
                }
                else -> { }
            }
            // CLEAR is published after every other event, handled or not, so the last published case
            // is replaced once this listener has seen it (a CLEAR answered with CLEAR never ended).
            if (it.case != LiveEvents.Cases.CLEAR) LiveEvents.publish(LiveEvents.LiveEvent(LiveEvents.Cases.CLEAR))
        }
    }

    /**
     * Builds navigation intents toward the partner's location, or shows an error when the partner
     * has no usable location.
     */
    private fun openNavigationApp() {
            // locationGeo is stored longitude first, so it needs at least two entries; with fewer
            // the "address not updated" message is shown instead.
            if (trackingViewModel.activeOrder.partnerInfo.locationGeo.size > 1) {
                val lat = trackingViewModel.activeOrder.partnerInfo.locationGeo[1]
                val lng = trackingViewModel.activeOrder.partnerInfo.locationGeo[0]
                val base = "google.navigation:q=%f,%f"
                // Locale.US keeps a dot as the decimal separator; for example locationGeo [-99.13,
                // 19.43] gives "google.navigation:q=19.430000,-99.130000".
                val formattedUri = String.format(Locale.US, base, lat, lng)
                val gmmIntentUri = Uri.parse(formattedUri)
                val preferences = mutableListOf<Intent>()
                // Lets prefer the WAZE app, otherwise the Google maps app
                val wazeUri = "https://waze.com/ul?ll=%f%%2C%f&navigate=yes"
                val formattedUriWaze = String.format(Locale.US, wazeUri, lat, lng)
                val wazeIntent = Intent(Intent.ACTION_VIEW,Uri.parse(formattedUriWaze))
                wazeIntent.setPackage("com.waze")
                // Use Google maps format
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri).setPackage("com.google.android.apps.maps")
                preferences.add(mapIntent)
                // Prepare intent chooser
                val chooser = Intent.createChooser(wazeIntent, "Yummy")
                chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, preferences.toTypedArray());
                // When no app can take the chooser's intents, a message says no navigation app is
                // installed.
                try {
                    startActivity(chooser)
                } catch (e: ActivityNotFoundException) {
                    showSimpleMessage(getString(R.string.no_navigation_app_installed))
                }
            } else {
                showSimpleMessage(getString(R.string.address_book_error_message_address_not_updated))
            }
    }

    /**
     * Shows a message that the user must dismiss with OK; it is not cancelable by back press or
     * outside touch.
     */
    private fun showSimpleMessage(message: String) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(message)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    private fun initMap() {
        // The fragment is looked up by id in the layout; if the lookup fails, mapFragment stays
        // null and awaitMap is never reached.
        mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
            launchWhenCreated {
                trackingMap = Map()
                trackingMap?.map = mapFragment?.awaitMap()
                if (trackingMap?.map != null) {
                    trackingMap?.setDefaultStyle()
                    // Status tracking starts only after a map exists, so the data it posts can be
                    // drawn on it.
                    trackingViewModel.trackTaskStatus()
                }
            }
    }

    private fun initActionBar() {
        setSupportActionBar(trackingKtxBinding.toolbar)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(false)
        }
        // The back button lives in the layout rather than in the action bar, so it is tinted here.
        Utils.tintIcon(this, R.color.tool_bar_btn, trackingKtxBinding.imageButtonBack)
    }

    private fun initBottomSheetTaskDetail() {
        // The sheet is asked to start hidden; initTrackingTaskDetail expands it once task data
        // arrives.
        bottomSheetBehavior = BottomSheetBehavior.from(trackingKtxBinding.bottomSheetTracking).apply {
            isHideable = false
            state = BottomSheetBehavior.STATE_HIDDEN
            // The callback keeps isBottomSheetExpanded current for onBackPressed and the bottom
            // sheet toggle observer.
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    isBottomSheetExpanded = newState == BottomSheetBehavior.STATE_EXPANDED
                }
                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
    }

    /**
     * Moves the orders panel down by the full display height so it starts off screen; on a 2340 px
     * tall display translationY becomes 2340.
     */
    private fun initActiveOrdersLayout() {
            val display = this.windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            val height = size.y
            trackingKtxBinding.activeOrdersLayout.layoutOrdersActive.translationY = height.toFloat()
    }

    /**
     * Draws the client's initials into an inflated view, turns the view into a bitmap and uses it
     * as the client marker's icon.
     */
    private fun initClientMarker(clientName: String, clientGeo: LatLng) {
        // Inflated with the coordinator as parent so layout params resolve, but not attached to
        // it; the view exists only to render the bitmap.
        val view = LayoutInflater.from(this)
            .inflate(R.layout.client_maker_view, trackingKtxBinding.coordinatorLayoutTaskDetail, false)
        val textViewInitials = view.findViewById<TextView>(R.id.textViewInitials)
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache()
        textViewInitials.text = Utils.getNameInitials(clientName)
        MapUtils.getBitmapFromView(this, view)?.let { bitmap ->
            trackingMap?.let { map ->
                if (!map.markerExists(clientName)) {
                    map.map?.addMarker(
                        map.markerOptions
                            .title(clientName)
                            .position(generateLatLng(clientGeo.latitude, clientGeo.longitude))
                    )?.setIcon(map.getIconFromBitmap(bitmap))
                }
            }
        }
    }

    private fun initDriverInfo(driverInfo: TrackingDriverInfo, serviceName: String, isQueue: Boolean = false) {
        // driverGeo is stored longitude first, like the partner geo. A queued order or an empty
        // geo list without both coordinates removes the driver marker instead of placing the car.
        if (driverInfo.driverGeo.size > 1 && !isQueue) {
            googleMapAnimator.setCarMarker(
                LatLng(
                    driverInfo.driverGeo[1].toDouble(),
                    driverInfo.driverGeo[0].toDouble()
                ),
                trackingMap,
                serviceName
            )
        } else {
            removeMarkerIfExists()
        }
        // The waiting text is hidden for TakeOut and shown for every other delivery type.
        trackingKtxBinding.contentTracking.textViewHugoGoesForOrder.visibility =
            if(trackingViewModel.deliveryType == DeliveryType.TakeOut) View.GONE else View.VISIBLE
        trackingKtxBinding.bottomSheetTaskDetail.trackingDriverInfoLayout.let {
            it.textViewSwipeUp.visibility = View.INVISIBLE
            it.relativeLayoutDriver.visibility = View.VISIBLE
            it.imageViewDriverAvatar.visibility = View.VISIBLE
            // The avatar is loaded in a post so it runs after the view is laid out; the branch
            // logo drawable is passed along with the URL.
            it.imageViewDriverAvatar.post {
                it.imageViewDriverAvatar.setBackgroundUrl(
                    driverInfo.driverImageUrl,
                    ContextCompat.getDrawable(this, R.drawable.ic_rounden_branch_logo)
                )
            }
            it.textViewDriverId.text = getString(R.string.driver_hugo_id, driverInfo.driverHugoId.toString())
            it.textViewDriverName.text = driverInfo.name
            // ACTION_DIAL only fills in the dialer; an empty phone makes the chip do nothing.
            it.chipViewCall.setOnChipClickListener {
                if (driverInfo.phone.isNotEmpty()) {
                    val callIntent = Intent(Intent.ACTION_DIAL)
                    callIntent.data = Uri.parse("tel:${driverInfo.phone}")
                    startActivity(callIntent)
                }
            }
        }
    }

    /**
     * Handles a new order snapshot: places the client marker when a client geo exists, fills the
     * detail sheet, then adds driver data only if a driver is assigned.
     */
    private fun initOrderInfo(orderMaster: ActiveOrder) {
        val clientGeo: LatLng? = trackingViewModel.getClientGeo()
        clientGeo?.let {
            initClientMarker(orderMaster.clientName, it)
        }
        initTrackingTaskDetail()
        if (orderMaster.hasDriver) {
            initDriverInfo(orderMaster.driverInfo, orderMaster.service, orderMaster.queue)
            // Driver tracking starts only after the driver marker and panel are in place.
            trackingViewModel.initTaskTrackDriver()
        }
    }

    /**
     * Places or moves the partner marker, then always reframes the camera on client and partner.
     */
    private fun initPartnerMarker(activeOrdermaster: ActiveOrder) {
        val partnerGeo: LatLng? = trackingViewModel.getLocationGeo()
        val partnerLogoUrl: String = activeOrdermaster.partnerInfo.partnerLogoUrl
        partnerGeo?.let { partnerLatLng ->
            trackingMap?.let {
                // With no partner slot or an empty marker list a new marker is added; otherwise an
                // existing partner marker is moved, and a marker is added only when none titled
                // "partnerMarker" is found.
                if (it.markerBoxP == null || it.markers.size == 0) {
                    addPartnerMarker(partnerLatLng, partnerLogoUrl)
                }
                else {
                    if (!isPartnerMarkerExists(it, partnerLatLng)) {
                        addPartnerMarker(partnerLatLng, partnerLogoUrl)
                    }
                }
            }
        }
        initOrderCameraZoom()
    }

    /**
     * Returns true when any marker has the title "partnerMarker" and, as a side effect, moves
     * markerBoxP to the new location; the matched marker itself is not moved.
     */
    private fun isPartnerMarkerExists(map: Map, locGeo: LatLng): Boolean {
        for (marker in map.markers) {
            if (TextUtils.equals(marker.title, "partnerMarker")) {
                map.markerBoxP?.position = generateLatLng(locGeo.latitude, locGeo.longitude)
                return true
            }
        }
        return false
    }

    /**
     * The origin marker uses the markerBoxP slot, the same one as the partner marker, so
     * resetMarkers removes it along with the rest.
     */
    private fun addShipmentOriginMarker() {
        val shipmentOriginGeo = trackingViewModel.getShipmentOriginGeo()
        shipmentOriginGeo?.let {
            trackingMap?.let {
                it.markerBoxP = it.map?.addMarker(
                    it.markerOptions
                        .position(generateLatLng(shipmentOriginGeo.latitude, shipmentOriginGeo.longitude))
                        .icon(it.getIconFromResource(R.drawable.ic_point_origin))
                )
                it.markerBoxP?.let { marker -> it.markers.add(marker) }
            }
        }
    }

    /**
     * Offers chat, call or cancel in a custom dialog with no title; a call opens the call request
     * sheet and then asks the view model for the subject list.
     */
    private fun showCustomerServiceDialog() {
        val builder = AlertDialog.Builder(this)
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        builder.setView(inflater.inflate(R.layout.dialog_help_options, null))
        builder.setCancelable(false)

        val dialog: AlertDialog = builder.create()
        // A transparent window background lets the rounded shape of the custom layout show instead
        // of the default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // The dialog is shown before the lookups, because its content views are installed only
        // when it is first shown.
        dialog.show()
        val txtChatAgent = dialog.findViewById<TextView>(R.id.txtChatAgent)
        val txtSubMessageDialogConfirm = dialog.findViewById<TextView>(R.id.txtSubMessageDialogConfirm)
        val txtCall = dialog.findViewById<TextView>(R.id.txtCall)
        val txtCancel = dialog.findViewById<TextView>(R.id.txtCancel)
        // The sub message is rewritten through changeLabelName with false before it is displayed.
        txtSubMessageDialogConfirm?.text = txtSubMessageDialogConfirm?.text.toString().changeLabelName(false)

        txtChatAgent?.isActive(false)
        txtCall?.isActive(true)
        txtChatAgent?.setOnClickListener { view ->
            view.context.startActivityChat()
            requestHelp("Chat", "Orden")
            dialog.cancel()
        }
        txtCall?.setOnClickListener {
            // The sheet opens with its spinner first; the callRequestListLiveData observer hides
            // the spinner when the list arrives.
            showCallRequestBottomSheetDialog()
            trackingViewModel.callRequestList()
            dialog.cancel()
        }
        txtCancel?.setOnClickListener {
            dialog.cancel()
        }

        dialog.show()
    }

    /**
     * Handles a shipment snapshot: fills the detail sheet, draws origin and destination markers,
     * frames both, then adds driver data if a driver is assigned.
     */
    private fun initShipmentInfo(shipmentModel: ActiveShipmentModel) {
        initTrackingTaskDetail()
        addShipmentOriginMarker()
        addShipmentDestinationMarker()
        initShipmentCameraZoom()
        if (shipmentModel.hasDriver) {
            // isQueue is passed as false, so a shipment with two driver coordinates always gets a
            // car marker.
            initDriverInfo(shipmentModel.driverInfo, shipmentModel.service, false)
            trackingViewModel.initTaskTrackDriver()
        }
    }

    /**
     * Frames client and partner together with 100 px of padding; if either geo is null or the map
     * is not ready, the camera stays where it is.
     */
    private fun initOrderCameraZoom() {
        val (clientGeo, partnerGeo) = listOf(
            trackingViewModel.getClientGeo(), trackingViewModel.getLocationGeo()
        )
        if (clientGeo != null && partnerGeo != null) {
            trackingMap?.let { map ->
                val latLngBounds: LatLngBounds = map.latLngBoundsBuilder
                    .include(generateLatLng(clientGeo.latitude, clientGeo.longitude))
                    .include(generateLatLng(partnerGeo.latitude, partnerGeo.longitude))
                    .build()
                val newCameraLatLngBounds = map.getCameraNewLatLngBounds(
                    latLngBounds,
                    100
                )
                newCameraLatLngBounds?.let { map.map?.animateCamera(it) }
            }
        }
    }

    /**
     * Same framing as initOrderCameraZoom, but between the shipment's origin and destination.
     */
    private fun initShipmentCameraZoom() {
        val (originGeo, destinationGeo) = listOf(
            trackingViewModel.getShipmentOriginGeo(), trackingViewModel.getShipmentDestinationGeo()
        )
        if (originGeo != null && destinationGeo != null) {
            trackingMap?.let { map ->
                val latLngBounds: LatLngBounds = map.latLngBoundsBuilder
                    .include(generateLatLng(originGeo.latitude, originGeo.longitude))
                    .include(generateLatLng(destinationGeo.latitude, destinationGeo.longitude))
                    .build()
                val newCameraLatLngBounds = map.getCameraNewLatLngBounds(
                    latLngBounds,
                    100
                )
                newCameraLatLngBounds?.let { map.map?.animateCamera(it) }
            }
        }
    }

    /**
     * The destination marker is kept in markerBoxD and in the markers list so resetMarkers can
     * remove it.
     */
    private fun addShipmentDestinationMarker() {
        val shipmentDestinationGeo = trackingViewModel.getShipmentDestinationGeo()
        shipmentDestinationGeo?.let {
            trackingMap?.let {
                it.markerBoxD = it.map?.addMarker(
                    it.markerOptions
                        .position(generateLatLng(shipmentDestinationGeo.latitude, shipmentDestinationGeo.longitude))
                        .icon(it.getIconFromResource(R.drawable.ic_point_destination))
                )
                it.markerBoxD?.let { marker -> it.markers.add(marker) }
            }
        }
    }

    /**
     * Reuses the one BottomSheetDialog made in onCreate and replaces its content each time, so
     * views from an earlier opening are not kept.
     */
    private fun showCallRequestBottomSheetDialog() {
        bottomSheetDialog?.setContentView(R.layout.panel_slide_up_call_request_selection)
        val imageButtonClosePopup: ImageButton? = bottomSheetDialog?.findViewById(R.id.imageButtonCallBack)
        progressBarCallRequest = bottomSheetDialog?.findViewById(R.id.loadingView)
        val recyclerViewCallRequest: RecyclerView? = bottomSheetDialog?.findViewById(R.id.recyclerViewCallRequest)

        bottomSheetDialog?.show()
        imageButtonClosePopup?.setOnClickListener {
            bottomSheetDialog?.dismiss()
        }
        // Visible until callRequestListLiveData fires and the observer hides it.
        progressBarCallRequest?.visibility = View.VISIBLE

        recyclerViewCallRequest?.layoutManager = LinearLayoutManager(this)
        recyclerViewCallRequest?.adapter = trackingCallRequestAdapter
    }

    /**
     * Shows the task detail: the active orders button is shown for non-TakeOut tasks, while
     * TakeOut hides the chat button; then the sheet is expanded.
     */
    private fun initTrackingTaskDetail() {
        if (trackingViewModel.deliveryType != DeliveryType.TakeOut)
            trackingKtxBinding.contentTracking.floatingButtonShowActiveOrders.show()
        else
            trackingKtxBinding.contentTracking.lytBtnChatTrack.btnChat.hide()
        trackingKtxBinding.contentTracking.floatingButtonCentralizePosition.show()
        trackingKtxBinding.contentTracking.textViewOrderNotAvailable.visibility = View.GONE
        // Expanding here fires the sheet callback, which sets isBottomSheetExpanded to true.
        bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
        trackingKtxBinding.bottomSheetTaskDetail.let {
            it.textViewTaskId.text = trackingViewModel.getTaskCode()
            it.trackingTaskDetailLayout.progressView.loadingView.visibility = View.GONE
            it.trackingTaskDetailLayout.recyclerViewTaskDetail.layoutManager = LinearLayoutManager(this)
            // A new adapter is attached on every call so the detail list is rebuilt from the
            // current task.
            it.trackingTaskDetailLayout.recyclerViewTaskDetail.adapter =
                TrackingTaskDetailAdapter(trackingViewModel)
        }
    }

    /**
     * The menu only makes sense with several orders: a count of 2 or more attaches the list and
     * shows the menu icon, and a count of 0 or 1 hides the icon.
     */
    private fun initActiveTaskMenu() {
        val taskCount = trackingViewModel.activeOrdersCount
        if (taskCount > 1) {
            val layoutManager = LinearLayoutManager(this)
            trackingKtxBinding.activeOrdersLayout.recyclerViewActiveOrders.layoutManager = layoutManager
            trackingKtxBinding.activeOrdersLayout.recyclerViewActiveOrders.adapter = trackingActiveOrderAdapter
            trackingKtxBinding.imageViewMenuList.visibility = View.VISIBLE
        }
        else {
            trackingKtxBinding.imageViewMenuList.visibility = View.GONE
        }
    }

    /**
     * Adds the partner marker with the default icon, registers it in the slot and the list, and
     * then has the animator swap in the partner's logo.
     */
    private fun addPartnerMarker(partnerGeo: LatLng, partnerLogoUrl: String) {
        trackingMap?.let { map: Map ->
            map.markerBoxP = map.map?.addMarker(
                map.markerOptions
                    .position(generateLatLng(partnerGeo.latitude, partnerGeo.longitude))
                    .title("partnerMarker")
                    .icon(map.defaultMarker)
            )
            map.markerBoxP?.let {
                it.tag = "partnerMarker"
                map.markers.add(it)
            }
            // Wrapped with false as the second flag so the animator can set the icon on the
            // underlying marker.
            partnerMarker = TargetCarMarker(map.markerBoxP,false)
            partnerMarker.marker?.tag = "partnerMarker"
            googleMapAnimator.setIconMarket(partnerLogoUrl, partnerMarker, map)
        }
    }

    /**
     * Clears all tracking UI once the task is unavailable and leaves only the "not available" text
     * visible.
     */
    private fun hideTrackingDetail() {
        closeOrderDetailPanel()
        resetMarkers()
        trackingKtxBinding.bottomSheetTracking.visibility = View.GONE
        trackingKtxBinding.imageViewMenuList.visibility = View.GONE
        trackingKtxBinding.contentTracking.lytBtnChatTrack.btnChat.visibility = View.GONE
        trackingKtxBinding.contentTracking.floatingButtonShowActiveOrders.visibility = View.GONE
        trackingKtxBinding.contentTracking.floatingButtonCentralizePosition.visibility = View.GONE
        trackingKtxBinding.contentTracking.textViewHugoGoesForOrder.visibility = View.GONE
        trackingKtxBinding.contentTracking.textViewOrderNotAvailable.visibility = View.VISIBLE
    }

    /**
     * Removes the partner or origin, the markerBox and the destination markers from the map and
     * empties the slots and the list, so the next partner update adds a new marker.
     */
    private fun resetMarkers() {
        trackingMap?.let {
            if (it.markerBoxP != null) {
                it.markerBoxP?.remove()
                it.markerBoxP = null
            }
            if (it.markerBox != null) {
                it.markerBox?.remove()
                it.markerBox = null
            }
            if (it.markerBoxD != null) {
                it.markerBoxD?.remove()
                it.markerBoxD = null
            }
            it.markers.clear()
        }
    }

    /**
     * Does nothing unless the panel is visible; otherwise it animates the panel toward the display
     * height and hides it only when the animation ends.
     */
    private fun closeOrdersMenu() {
        val display = this.windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        val height = size.y
        if (trackingKtxBinding.activeOrdersLayout.layoutOrdersActive.visibility == View.VISIBLE) {
            val list = arrayListOf<Point>()
            list.add(Point(50, height))
            PathAnimation(trackingKtxBinding.activeOrdersLayout.layoutOrdersActive)
                .setPoints(list)
                .setDuration(400L)
                .setListener {
                    trackingKtxBinding.activeOrdersLayout.layoutOrdersActive.visibility = View.GONE
                }
                .animate()
            // The overlay is hidden at once, while the panel is still sliding out.
            trackingKtxBinding.contentTracking.viewHistoryOverlay.visibility = View.GONE
        }
    }

    /**
     * The detail sheet is collapsed first so it does not cover the menu; the panel is reset off
     * screen and animated in only when it is currently gone.
     */
    private fun openOrdersMenu() {
        closeOrderDetailPanel()
        val display = this.windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        val height = size.y
        if (trackingKtxBinding.activeOrdersLayout.layoutOrdersActive.visibility == View.GONE) {
            trackingKtxBinding.activeOrdersLayout.layoutOrdersActive.visibility = View.VISIBLE
            trackingKtxBinding.activeOrdersLayout.layoutOrdersActive.translationY = height.toFloat()
            trackingKtxBinding.activeOrdersLayout.layoutOrdersActive.translationX = 0f

            val list = arrayListOf<Point>()
            list.clear()
            // The first opening ends at (0, 50) and every later one at (50, 75); the flag is
            // cleared on that first opening.
            if (isFirstOrdersList) {
                isFirstOrdersList = false
                list.add(Point(0, 50))
            }
            else {
                list.add(Point(50, 75))
            }
            PathAnimation(trackingKtxBinding.activeOrdersLayout.layoutOrdersActive)
                .setPoints(list)
                .setDuration(400L)
                .animate()
            trackingKtxBinding.contentTracking.viewHistoryOverlay.visibility = View.VISIBLE
        }
    }

    private fun showButtonCancelOrder(isShowButtonCancel: Boolean) {
        trackingKtxBinding.bottomSheetTaskDetail.buttonCancelOrder.visibility =
            if (isShowButtonCancel) View.VISIBLE else View.GONE
    }

    /**
     * Starts the home screen in a cleared task, passes on comingFrom, and finishes this screen.
     */
    private fun closeAllView() {
        val intent = Intent(this, HomeHostActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("FROM_ORDER_SHIPMENT", comingFrom)
        startActivity(intent)
        finish()
    }

    /**
     * Removes only the first marker titled "driverMarker" from the map; nothing happens when none
     * is found or the map is not ready.
     */
    private fun removeMarkerIfExists() {
        trackingMap?.let {
            val size = it.markers.size
            for (i in 0 until size) {
                if (TextUtils.equals(it.markers[i].title, "driverMarker")) {
                    it.markers[i].remove()
                    break
                }
            }
        }
    }

    private fun closeOrderDetailPanel() {
        // Collapses rather than hides, so the sheet's header stays reachable.
        bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Back first collapses an expanded sheet; after that it goes back to home in a new task when
     * the screen was reached from an order or shipment process, or does the default back for any
     * other source.
     */
    override fun onBackPressed() {
        if (isBottomSheetExpanded) {
            closeOrderDetailPanel()
        }
        else {
            if (comingFrom == "order_process" || comingFrom == "shipment_process") {
                val intent = Intent(this, HomeHostActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.putExtra("FROM_ORDER_SHIPMENT", comingFrom)
                startActivity(intent)
                finish()
            }
            else {
                super.onBackPressed()
            }
        }
    }

}
