/*
 * Lets the user pick a delivery point inside a territory by panning a map. Once the map is ready,
 * the territory's center and zone polygons are loaded from the view model and drawn. Each
 * camera-idle event stores the target in latMov/lngMov and looks up an address for textDirection.
 * A place chosen on the search screen can also move the camera. The confirm button checks the
 * stored point against the territory; on success it updates the user manager and finishes with
 * RESULT_OK.
 */
package com.fenrevik.customer.home.select_map_territory

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.fenrevik.customer.map.awaitMap
import com.fenrevik.customer.R
import com.fenrevik.customer.base.BaseVMActivity
import com.fenrevik.customer.common.CustomBottomSheetBehavior
import com.fenrevik.customer.common.extensions.launch
import com.fenrevik.customer.common.extensions.launchWhenCreated
import com.fenrevik.customer.common.extensions.generateLatLng
import com.fenrevik.customer.common.extensions.makeVisibility
import com.fenrevik.customer.common.extensions.setSafeOnClickListener
import com.fenrevik.customer.common.extensions.showAlert
import com.fenrevik.customer.common.extensions.snackbar
import com.fenrevik.customer.common.extensions.updateColorBar
import com.fenrevik.customer.common.extensions.updateNavBar
import com.fenrevik.customer.common.geocoder.GeocodeData
import com.fenrevik.customer.crashlytics.Crashlytics
import com.fenrevik.customer.databinding.ActivityMapTerritoryBinding
import com.fenrevik.customer.home.fragment.services.tools.DataLocation
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.map.Map
import com.fenrevik.customer.map.SupportMapFragment
import com.fenrevik.customer.search_address.SearchAddressGoogleActivity
import com.fenrevik.customer.search_address.model.detail_place.DetailPlace
import com.fenrevik.customer.signup.model.response_sealed.Resource
import kotlinx.coroutines.flow.collect
import org.koin.android.ext.android.inject
import kotlin.reflect.KClass

class MapTerritory :
    BaseVMActivity<MapSelectViewModel, ActivityMapTerritoryBinding>(ActivityMapTerritoryBinding::inflate) {

    override val viewModelClass: KClass<MapSelectViewModel> = MapSelectViewModel::class
    private val hugoUserManager : HugoUserManager by inject()
    private val geocoder by inject<GeocodeData>()
    private var mapFragment: SupportMapFragment? = null
    var googleMap: Map? = null
    /**
     * The last idle camera target is kept as strings. They stay "" until the first idle event, and
     * the confirm button checks them.
     */
    var latMov = ""
    var lngMov = ""
    private val zoomMap = 18f
    /**
     * A missing "TERRITORY" extra gives "", so confirming then always shows the select-direction
     * alert.
     */
    val territory by lazy { intent.extras?.getString("TERRITORY") ?: "" }
    private val fromSubscription by lazy { intent.extras?.getBoolean("fromSubscription") ?: false }
    /**
     * The territory center comes from the polyline response. 0.0 means it is not loaded yet, and
     * the center button ignores it.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * This counter is incremented per address lookup so that only the newest lookup updates the
     * screen.
     */
    private var directionRequestId = 0

    /**
     * Each point must hold at least two values, latitude at index 0 and longitude at index 1. They
     * are read before the try block, so a shorter point throws there rather than being logged.
     */
    private fun addPolygons(googleMap: Map, polygon: List<List<Double>>) {
        val polygonOptions = googleMap.getPolygonOptions()
        polygon.forEach {
            val lat = it[0]
            val lng = it[1]
            polygonOptions.add(generateLatLng(lat, lng))
        }
        // Only the map call is guarded. A failure is logged to Crashlytics, and later polygons are
        // still attempted in their own calls.
        try {
            googleMap.map?.let {
                // A polygon with no points is skipped rather than added to the map.
                if (polygonOptions.points.isNotEmpty())
                    it.addPolygon(
                        polygonOptions.clickable(true).strokeWidth(0f).strokeColor(
                            1636266934
                        ).fillColor(1636266934)
                    )
            }
        } catch (e: Exception) {
            Crashlytics().log(e)
        }
    }

    private fun clickListeners() {
        binding.sheetMapDirections.btnViewPatners.setSafeOnClickListener {
            // Before the camera has gone idle once, latMov is "". Confirming then shows the
            // select-direction alert instead of calling the server.
            if (arrayListOf(territory, latMov, lngMov).contains("")){
                showAlert(
                    getString(R.string.text_select_direction),
                    getString(R.string.text_title_generic_error)
                )
                return@setSafeOnClickListener
            }
            // Double 0.0 becomes the string "0.0". A target whose latitude or longitude is exactly
            // zero, such as after a search result with no coordinates, is rejected here.
            if (arrayListOf(latMov, lngMov).contains("0.0")){
                showAlert(getString(R.string.text_error_direction_not_valid), getString(R.string.text_title_generic_error))
                return@setSafeOnClickListener
            }
            observerEnableTerritory(territory, latMov, lngMov)
        }

        binding.textDirection.setSafeOnClickListener {
            callSearchAddress()
        }

        binding.imgCenterPosMap.setSafeOnClickListener {
            // Centering needs the center from the polyline response. Until it arrives, the tap
            // does nothing.
            if (arrayListOf(latitude, longitude).contains(0.0)) return@setSafeOnClickListener
            updatePos(latitude, longitude)
        }

        binding.btnBackHeaderMap.setSafeOnClickListener {
            // Leaving through the header button clears the current territory before closing.
            hugoUserManager.currentTerritory = ""
            finish()
        }
    }

    private fun callSearchAddress() {
        // The result handler acts only when the returned extras carry this same "ORDER" value
        // back.
        val intent = Intent(this, SearchAddressGoogleActivity::class.java)
        intent.putExtra("TYPE_SEARCH", "ORDER")
        startForResult.launch(intent)
    }

    /**
     * The launcher is created as a property initializer, so it is registered before the activity
     * starts. The Activity Result API requires this.
     */
    private val startForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK) {
            val intent = it.data
            val extras = intent?.extras
            if (extras != null) {
                if ((extras.getString("TYPE_SEARCH") ?: "") == "ORDER") {
                    // A missing parcel falls back to an empty DetailPlace. Its coordinates are
                    // then 0.0, 0.0, so the camera moves there and both the lookup and
                    // confirmation are skipped for that point.
                    val detailData = extras.getParcelable<DetailPlace>("DATA_RESULT") ?: DetailPlace()
                    // Center the map on the selected place
                    val latitude = (detailData.data?.coordinates?.get(0) ?: 0.0)
                    // Index 0 of coordinates is read as latitude and index 1 as longitude,
                    // matching addPolygons.
                    val longitude = (detailData.data?.coordinates?.get(1) ?: 0.0)
                    updatePos(latitude, longitude)
                }
            }
        }
    }

    /**
     * The nesting is zones, then polygons, then points, then [lat, lng]. For example,
     * [[[[1.0,2.0],[3.0,4.0],[5.0,6.0]]]] draws one triangle. Nothing is drawn while the map is
     * null.
     */
    fun createPolyline(zones: List<List<List<List<Double>>>>) {
        if (zones.isNotEmpty()) {
            zones.forEach {
                it.forEach { polygon ->
                    googleMap?.let { googleMap ->
                        addPolygons(googleMap, polygon)
                    }
                }
            }
        }
    }

    private fun customBar() {
        updateColorBar(R.color.colorPrimaryDark)
        updateNavBar(R.color.colorBar)
    }

    private fun initMaps() {
        // The cast tolerates a missing fragment. awaitMap is then called on null and the map stays
        // null.
        mapFragment = (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?)

        launchWhenCreated {
            googleMap = Map()
            // The polyline request is made only after this suspends until the map is ready.
            // Otherwise updatePos and createPolyline would silently do nothing.
            googleMap?.map = mapFragment?.awaitMap()
            googleMap?.map?.let { map ->
                googleMap?.setDefaultStyle()
                // Collecting camera events never completes, so it runs in its own coroutine.
                // Without that, observerPolylineData below would never be reached.
                launch {
                    googleMap?.cameraEvents()?.collect {
                        if (Map.isCameraIdleEvent(it)) {
                            latMov = map.cameraPosition.target.latitude.toString()
                            lngMov = map.cameraPosition.target.longitude.toString()
                            // At 0,0 the idle event still records latMov/lngMov, but no address is
                            // requested.
                            if (!arrayListOf(latMov, lngMov).contains("0.0")){
                                observerDirectionName(
                                    map.cameraPosition.target.latitude.toString(),
                                    map.cameraPosition.target.longitude.toString()
                                )
                            }
                        }
                    }
                }
                observerPolylineData(territory)
            }
        }
    }

    /**
     * The camera animates to the fixed zoom of 18. While the map is not ready, nothing happens.
     */
    fun updatePos(latitude: Double, longitude: Double) {
        val location = generateLatLng(latitude, longitude)
        googleMap?.let { googleMap ->
            googleMap.map?.animateCamera(googleMap.getCameraUpdate(location, zoomMap))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The sheet is expanded and the map is requested before listeners are set. A subscription
        // launch only relabels the confirm button.
        super.onCreate(savedInstanceState)
        customBar()
        dialogBottom()
        initMaps()
        clickListeners()
        if (fromSubscription) binding.sheetMapDirections.btnViewPatners.setText(R.string.button_accept)
    }

    /**
     * The sheet state is set inside a coroutine rather than directly during onCreate.
     */
    private fun dialogBottom() {
        launch {
            CustomBottomSheetBehavior.from(
                binding.sheetMapDirections.bottomMapSheet
            ).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun updateLoading(visible: Boolean = false) {
        binding.pgbMap.makeVisibility(visible)
    }

    private fun observerDirectionName(lat: String, lng: String) {
        // Each lookup captures its own id. If the camera stops twice quickly, the first lookup
        // holds 1 and the counter is 2, so its later emissions are dropped.
        val requestId = ++directionRequestId
        launch {
            // Loading replaces the address text with a placeholder. An error leaves the previous
            // text and shows a snackbar.
            viewModel.fechdataLocation(lat, lng).collect {
                if (requestId != directionRequestId) return@collect
                when (it) {
                    is Resource.Loading -> {
                        binding.textDirection.text = getString(R.string.loading)
                        updateLoading(true)
                    }
                    is Resource.Success -> {
                        binding.textDirection.text = it.data
                        updateLoading(false)
                    }
                    is Resource.Error -> {
                        binding.textDirection.snackbar(it.exception, true)
                        updateLoading(false)
                    }
                }
            }
        }
    }

    private fun observerEnableTerritory(territory: String, lat: String, lng: String) {
        launch {
            // The territory and coordinate strings are passed through exactly as stored from the
            // camera.
            viewModel.fetchEnabledTerritory(territory, lat, lng).collect {
                when (it) {
                    is Resource.Loading -> {
                        updateLoading(true)
                    }
                    is Resource.Success -> {
                        // Only an explicit true is accepted. A null flag is treated like false and
                        // shows the server message.
                        if (it.data.is_on_delivery_area == true) {
                            //Save Data Location
                            DataLocation.request = true
                            // This runs with the previous client coordinates, before they are
                            // overwritten below, so the order matters.
                            hugoUserManager.checkIsOnTerritory(
                                hugoUserManager.clientLat,
                                hugoUserManager.clientLng,
                                true
                            )
                            // These strings came from Double.toString on the camera target, so
                            // they parse back into doubles.
                            hugoUserManager.clientLat = lat.toDouble()
                            hugoUserManager.clientLng = lng.toDouble()
                            hugoUserManager.userGeo = "$lat,$lng"
                            //Save configuration Restaurant
                            hugoUserManager.symbol = it.data.symbol ?: "$"
                            hugoUserManager.currency = it.data.currency ?: "USD"
                            hugoUserManager.isModeZone = it.data.is_zone_mode ?: false
                            hugoUserManager.decPoint = it.data.dec_point ?: "."
                            hugoUserManager.thousandsSep = it.data.thousands_sep ?: ","

                            // The caller receives SHOW_PATNER and the original fromSubscription
                            // flag with RESULT_OK.
                            val intent = Intent().apply {
                                putExtra("SHOW_PATNER", true)
                                putExtra("fromSubscription", fromSubscription)
                            }
                            setResult(RESULT_OK, intent)
                            finish()
                        }else{
                            showAlert(it.data.message, getString(R.string.text_title_generic_error))
                        }
                        // The loading indicator is hidden on both branches, including after finish
                        // has been requested.
                        updateLoading(false)
                    }
                    is Resource.Error -> {
                        binding.textDirection.snackbar(it.exception, true)
                        updateLoading(false)
                    }
                }
            }
        }
    }

    private fun observerPolylineData(territory: String) {
        launch {
            // The polygons for the territory are drawn here, and the center stored here is what
            // the center button returns to.
            viewModel.fetchDataPolyline(territory).collect {
                when (it) {
                    is Resource.Loading -> {
                        updateLoading(true)
                    }
                    is Resource.Success -> {
                        // A missing center leaves 0.0. The camera still animates to 0,0, and the
                        // center button stays inactive.
                        latitude = it.data.center_point?.lat ?: 0.0
                        longitude = it.data.center_point?.lng ?: 0.0
                        updatePos(latitude, longitude)
                        updateLoading(false)

                        // Without a zone list, the camera still moves but no polygons are drawn.
                        it.data.zone_list?.let { zone ->
                            createPolyline(zone)
                        }
                    }
                    is Resource.Error -> {
                        binding.textDirection.snackbar(it.exception, true)
                        updateLoading(false)
                    }
                }
            }
        }
    }
}
