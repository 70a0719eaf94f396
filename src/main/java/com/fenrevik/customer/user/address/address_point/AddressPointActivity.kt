/*
 * Lets the user pick an address point by panning a map. When the camera settles, its centre is
 * sent to the presenter's searchPlace, and the address that comes back through
 * showResultSearchAddress is shown in the search bar. Confirming passes the centre coordinates to
 * the presenter's zone check. The activity creates AddressPointPresenter with itself as the
 * IAddressPoint.RequiredViewOps view, so the presenter can reach the overridden methods such as
 * setZones, hidePanels and goToAddressForm. Setup runs onCreate, initData, initActivity, then
 * initView. The map arrives later from a coroutine, and until then mMap is null and every map call
 * is skipped. The bottom sliding panel switches between the confirm layout and a form for
 * reporting an area without coverage.
 */
package com.fenrevik.customer.user.address.address_point

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.Polygon
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.fenrevik.customer.BuildConfig
import com.fenrevik.customer.R
import com.fenrevik.customer.common.LatLng
import com.fenrevik.customer.common.extensions.changeLabelName
import com.fenrevik.customer.common.extensions.generateLatLng
import com.fenrevik.customer.common.extensions.launchWhenCreated
import com.fenrevik.customer.common.extensions.setCustomFontTypeSpan
import com.fenrevik.customer.databinding.ActivityAddressPointBinding
import com.fenrevik.customer.managers.GoogleMapAnimator
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.map.Map
import com.fenrevik.customer.map.SupportMapFragment
import com.fenrevik.customer.search_address.SearchAddressGoogleActivity
import com.fenrevik.customer.search_address.model.detail_nominati.DetailNominati
import com.fenrevik.customer.search_address.model.detail_place.DetailPlace
import com.fenrevik.customer.user.address.addressform.AddressFormActivity
import io.github.inflationx.viewpump.ViewPumpContextWrapper

/**
 * Also acts as the map's camera-idle listener; setCurrentLocation registers it, and each idle may
 * start a reverse-geocoding request.
 */
@Suppress("DEPRECATION")
class AddressPointActivity() : AppCompatActivity(), IAddressPoint.RequiredViewOps, Map.OnCameraIdleListener {

    private val binding: ActivityAddressPointBinding by lazy {
        ActivityAddressPointBinding.inflate(layoutInflater)
    }

    /**
     * Holds the same list object as Map.arrayListPolygon, so polygons added in setZones are
     * visible through that shared reference too.
     */
    private var arrayPolygon: ArrayList<Polygon> = Map.arrayListPolygon

    private var latitude = 0.0
    private var longitude = 0.0
    private var latitudeStr = ""
    private var longitudeStr = ""
    private var address = ""
    private var departament = ""
    private var city = ""
    private var geo = ""
    /**
     * Coordinates from the DATA_LAT and DATA_LNG extras; a value of exactly 0.0 is treated as "not
     * provided" by setLocalLocation.
     */
    private var latTerri: Double = 0.0
    private var lngTerr: Double = 0.0
    private var mMap: Map? = null
    private var isFirstAddress = false
    private var isEmptyLocation = false
    private var isLocalUbc: Boolean = false
    private var mapAnimator: GoogleMapAnimator? = null
    private var mPresenter: AddressPointPresenter? = null
    private val requestPermission = Manifest.permission.ACCESS_FINE_LOCATION
    /**
     * Lazy, so the permission state is read once on first use; a grant made later while this
     * activity lives is not seen by init or centerInLocation.
     */
    private val permissions by lazy {
        ContextCompat.checkSelfPermission(this, requestPermission)
    }
    /**
     * These three flags gate onCameraIdle; initView sets them to true, true and 2 before the map
     * can report an idle.
     */
    private var changeAddress = false
    private var selectAddress = false
    private var selectAddressFirstTime = 0
    private var mUserManager: HugoUserManager? = null
    private var fromRoadyo: Boolean = false
    private var permission = PackageManager.PERMISSION_GRANTED

    /**
     * One listener shared by every view registered in clickListeners, dispatching on the clicked
     * view's id.
     */
    private val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.buttonConfirmLocation -> {
                confirmLocation()
            }
            R.id.floatingActionButtonMoveToMyCurrentLocation -> {
                centerInLocation()
            }
            R.id.backButtonPin -> {
                onBackPressed()
            }
            R.id.inputAddressPin2 -> {
                goToSearch()
            }
            R.id.text_view_close_slide -> {
                closeMissingPanel()
            }
            R.id.btn_send -> {
                sendInfoMissingArea()
            }
        }
    }
    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires; it receives the search screen's result from goToSearch.
     */
    private val startForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        val resultCode = result.resultCode
        val data: Intent? = result.data
        if (resultCode == AppCompatActivity.RESULT_OK) {
            val typeSearch = data?.extras?.getString("TYPE_SEARCH")?:""
            // Only results tagged "ORDER" move the camera; any other tag, or a cancelled search,
            // leaves the map where it is.
            if (typeSearch == "ORDER") {
                val loc = data?.extras?.getParcelable<DetailPlace>("DATA_RESULT")?: DetailPlace()
                // Index 0 of coordinates is taken as latitude and index 1 as longitude; if either
                // is missing it becomes 0.0, and the camera is still animated to that point.
                val lat: Double = loc.data?.coordinates?.get(0)?:0.0
                val lng: Double = loc.data?.coordinates?.get(1)?:0.0
                setCurrentLocation(LatLng(lat, lng))
            }
        }
    }


    override fun hideLoading() {
        binding.progressBarAddressPoint.visibility = View.GONE
    }


    /**
     * Any exception from parsing the result is swallowed, so the previous address, city and state
     * fields stay as they were.
     */
    override fun showResultSearchAddress(dataAddress: DetailNominati) {
        try {
            generateData(dataAddress)
        } catch (e: Exception) {
        }
    }
    override fun showMessage(isSend: Boolean) {
        // Clears the progress bar shown by viewLoading in sendInfoMissingArea before the dialog
        // appears.
        hideLoading()
        if (isSend) {
            try {
                AlertDialog.Builder(this).setMessage(getString(R.string.gracias_info))
                    .setPositiveButton(R.string.OK, null).show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            try {
                AlertDialog.Builder(this).setMessage(getString(R.string.gracias_info))
                    .setPositiveButton(R.string.OK, null).show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * The lint suppression relies on the check against the lazy permissions value; the blue
     * location dot is turned on only when permission was granted and the build flavor is "gms".
     */
    @SuppressLint("MissingPermission")
    fun init(mMap: Map){
        mMap.map?.apply {
            uiSettings.isZoomControlsEnabled = false
            if (permissions == PackageManager.PERMISSION_GRANTED) {
                isMyLocationEnabled = BuildConfig.FLAVOR == "gms"
            }
            uiSettings.isMyLocationButtonEnabled = false
            uiSettings.isRotateGesturesEnabled = false
            setPadding(10, 10, 10, 10)
            // Ends by centring the camera, so every time the map becomes ready it jumps to either
            // the device or the intent location.
            centerInLocation()
        }
    }
    /**
     * Swaps the confirm layout for the coverage-report form, pre-filling name and email from the
     * user manager with the cursor placed after the text.
     */
    override fun hidePanels() {
        binding.slidingLayoutAddressPoint.panelHeight = 0
        binding.slidingLayoutAddressPoint
            .setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
        binding.slidePanel.panelConfirm.layoutConfirmGeo.visibility = View.GONE
        mUserManager?.let {nonNullUserManager ->
            binding.slidePanel.panelEmail.nameMap.setText(nonNullUserManager.name ?: "")
            nonNullUserManager.name?.let {nonNullName ->
                binding.slidePanel.panelEmail.nameMap.setSelection(nonNullName.length)
            }
            binding.slidePanel.panelEmail.emailMap.setText(nonNullUserManager.email ?: "")
            nonNullUserManager.email?.let {nonNullEmail ->
                binding.slidePanel.panelEmail.emailMap.setSelection(nonNullEmail.length)
            }
        }
        binding.slidePanel.panelEmail.descMap.text = binding.slidePanel.panelEmail.descMap.text.toString().changeLabelName()
        // Applies the bold font to characters 62 up to 67 of the relabelled description; the range
        // is fixed, so it depends on the string resource's length and wording.
        binding.slidePanel.panelEmail.descMap.setCustomFontTypeSpan(62,67, R.font.gotan_bold)
        binding.slidePanel.panelEmail.slideUpEmail.visibility = View.VISIBLE
        // Posted so slideUpEmail has been laid out and its measured height is non-zero when it
        // becomes the panel height.
        binding.slidePanel.panelEmail.slideUpEmail.post {
            binding.slidingLayoutAddressPoint.panelHeight = binding.slidePanel.panelEmail.slideUpEmail.height
            binding.slidingLayoutAddressPoint.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
        }
    }
    override fun setCurrentLocation(latLng: LatLng) {
        // Registers the idle listener before animating, so the idle that ends this animation
        // triggers onCameraIdle and a reverse-geocoding lookup for the new centre.
        mMap?.map?.setOnCameraIdleListener(this)
        // Zoom 17.5; if the map is not ready yet, cameraUpdate is null and nothing moves.
        val cameraUpdate = mMap?.getCameraNewLatLngZoom(generateLatLng(latLng.latitude, latLng.longitude), 17.5f)
        if (cameraUpdate != null) {
            mMap?.map?.animateCamera(cameraUpdate)
        }
    }
    override fun onCameraIdle() {
        // Trace after initView: changeAddress and selectAddress are true and
        // selectAddressFirstTime is 2, so 2 > 1 sets isEmptyLocation and the centre is looked up;
        // the counter then grows to 3, 4 and so on, so every later idle is looked up as well.
        if (this.changeAddress) {
            if (this.selectAddress) {
                if (this.selectAddressFirstTime > 1) {
                    this.isEmptyLocation = true
                }
            }
            if (this.isEmptyLocation) {
                this.isEmptyLocation = false
                // Stores the camera centre as both numbers and strings; the strings are what
                // searchPlace receives.
                val target = mMap?.map?.cameraPosition!!
                this.latitude = target.target.latitude
                this.longitude = target.target.longitude
                this.latitudeStr = this.latitude.toString()
                this.longitudeStr = this.longitude.toString()
                mPresenter?.searchPlace(this.latitudeStr, this.longitudeStr)
            }
            this.selectAddressFirstTime++
        }
    }
    private fun setLocalLocation() {
        // Skips the move when either coordinate is exactly 0.0; for example (0.0, -74.1) is
        // ignored, as is the default (0.0, 0.0).
        val listLoc = listOf(latTerri, lngTerr)
        if (!listLoc.contains(0.0)) {
            setCurrentLocation(LatLng(latTerri, lngTerr))
        }
    }
    private fun showInitView() {
        binding.slidePanel.panelConfirm.layoutConfirmGeo.visibility = View.VISIBLE
        binding.searchBar.layoutConfirmGeoAddress.visibility = View.VISIBLE
        binding.slidePanel.panelEmail.slideUpEmail.visibility = View.GONE
        // Posted so layoutConfirmGeo has a measured height before it is copied into the panel
        // height.
        binding.slidePanel.panelConfirm.layoutConfirmGeo.post {
            binding.slidingLayoutAddressPoint.panelHeight = binding.slidePanel.panelConfirm.layoutConfirmGeo.height
            binding.slidingLayoutAddressPoint
                .setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
            // Both arguments equal the confirm layout's height here, because panelHeight was just
            // set to it, so the translation is -(h - h) = 0 and the button rests at its base
            // position.
            animateButtonCurrentLocation(
                binding.slidePanel.panelConfirm.layoutConfirmGeo.height.toFloat(),
                binding.slidingLayoutAddressPoint.panelHeight
                    .toFloat(),
                BUTTON_CURRENT
            )

            // Stops the user from dragging the panel, so it stays collapsed at the confirm
            // layout's height.
            binding.slidingLayoutAddressPoint.isTouchEnabled = false
        }
    }
    private fun closeMissingPanel() {
        binding.slidePanel.panelEmail.slideUpEmail.visibility = View.GONE
        binding.slidingLayoutAddressPoint.panelHeight = 0
        binding.slidingLayoutAddressPoint
            .setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
        // Collapses the form to height 0 first, then showInitView restores the confirm layout and
        // its height.
        showInitView()
    }
    private fun confirmLocation() {
        if (mMap != null) {
            // Uses the current camera centre when the map can supply it; otherwise it keeps the
            // latitude and longitude from the last idle lookup or from the intent.
            latitude = mMap?.map?.cameraPosition?.target?.latitude ?: latitude
            longitude = mMap?.map?.cameraPosition?.target?.longitude ?: longitude
        }
        mPresenter?.checkIfZoneIsAvailable(LatLng(latitude, longitude))
    }
    private fun centerInLocation() {
        // The intent coordinates are used when location permission is missing or the caller asked
        // for them with isLocalUbc; otherwise the presenter is asked for the device's location.
        if (permissions != PackageManager.PERMISSION_GRANTED) {
            setLocalLocation()
        } else if (!this.isLocalUbc) {
            mPresenter?.getInfoCurrentLocation()
        } else {
            setLocalLocation()
        }
    }
    // Each zone holds areas; each area is a list of [lat, lng] points drawn as one polygon.
    override fun setZones(zones: ArrayList<Any>?) {
        if(zones != null) {
            if (mMap != null) {
                val halfZones: Int = zones.size
                for (i in 0 until halfZones) {
                    val areas = zones[i] as ArrayList<Any?>
                    val areasSize: Int = areas.size
                    for (j in 0 until areasSize) {
                        // Each inner list becomes one polygon, with zone[z][0] taken as latitude
                        // and zone[z][1] as longitude, both cast to Double.
                        val area =
                            mMap!!.polygonOptions
                        val zone = areas[j] as ArrayList<Any?>
                        for (z in zone.indices) {
                            val lat = zone[z] as ArrayList<Any?>
                            area.add(generateLatLng(lat[0] as Double, lat[1] as Double))
                        }
                        // Areas with no points are skipped, and any failure while adding a polygon
                        // is ignored, so the remaining areas are still drawn.
                        try {
                            if (area.points.size > 0) {
                                val areaZones: Polygon =
                                    mMap?.map?.addPolygon(
                                        area.clickable(true)
                                            .strokeWidth(0f)
                                            .strokeColor(0x618773B6)
                                            .fillColor(0x618773B6)
                                    )!!
                                arrayPolygon.add(areaZones)
                            }
                        } catch (ignored: java.lang.Exception) {
                        }
                    }
                }
            }
        }
    }
    /**
     * Builds the search-bar text from the first two comma parts of display_name plus the city; for
     * example "Main St 5, North, Springfield, State" with city "Springfield" becomes " Main St 5 ,
     * North , Springfield ".
     */
    private fun generateData(dataAddress: DetailNominati) {
        val dataResult = dataAddress.address
        if (dataResult != null) {
            this.address = ""
            this.city = ""
            this.departament = ""
            this.city =  dataResult.city ?: ""
            this.departament =  dataResult.state ?: ""
            val list = dataAddress.display_name
            // With an empty display_name, city and state are still updated, but address stays ""
            // and the search bar keeps its old text.
            if (!list.isNullOrEmpty()) {
                val arrayData = list.split(",")
                var added = 0
                for (str in arrayData) {
                    if (added < 2) {
                        this.address = this.address + " " + str.trim() + " ,"
                        added++
                    } else break
                }
                this.address = this.address + " " + this.city + " "
                binding.searchBar.inputAddressPin2.setText(this.address)
            }
        }
    }

    private fun animateButtonCurrentLocation(
        lengthToHeight: Float,
        lengthToMove: Float,
        type: Int
    ) {
        // Moves the button up by lengthToHeight minus lengthToMove; BUTTON_CURRENT shows it, and
        // BUTTON_MODIFY hides it while applying the same offset.
        when (type) {
            BUTTON_CURRENT -> {
                binding.floatingActionButtonMoveToMyCurrentLocation.show()
                binding.floatingActionButtonMoveToMyCurrentLocation
                    .animate()
                    .translationY(-(lengthToHeight - lengthToMove))
            }
            BUTTON_MODIFY -> {
                binding.floatingActionButtonMoveToMyCurrentLocation.hide()
                binding.floatingActionButtonMoveToMyCurrentLocation
                    .animate()
                    .translationY(-(lengthToHeight - lengthToMove))
            }
        }
    }

    /**
     * Handles the legacy request started by goToAddressForm; the search screen's result goes
     * through startForResult instead.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // Any OK result that carries data overwrites isLocalUbc with the flag the form
                // returned, defaulting to false.
                this.isLocalUbc = data.getBooleanExtra("Ubicaci\u00f3n Actual", false)
            }
            if (requestCode == REQUEST_ADDRESS_REFRESH) {
                // Reuses this activity's own launch intent as the result, adding needRefresh and
                // the location flag, and then closes so the caller receives them.
                intent.putExtra("needRefresh", true).putExtra("Ubicaci\u00f3n Actual", isLocalUbc).also {
                    setResult(Activity.RESULT_OK, it)
                }
                finish()
            }
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to every view
        // this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    /**
     * Sends the search-bar text and the coordinates from the last idle lookup or confirm, together
     * with city and state from generateData, to the address form.
     */
    override fun goToAddressForm() {
        Intent(this, AddressFormActivity::class.java).also {
            it.putExtra("address", binding.searchBar.inputAddressPin2.text.toString())
            it.putExtra("lat", this.latitude)
            it.putExtra("lng", this.longitude)
            it.putExtra("city", this.city)
            it.putExtra("dep", this.departament)
            it.putExtra("isFirstAddress", this.isFirstAddress)
            it.putExtra("Ubicaci\u00f3n Actual", this.isLocalUbc)
            startActivityForResult(it, REQUEST_ADDRESS_REFRESH)
        }
    }

    /**
     * Returns the activity itself as both activity and context for the view interface.
     */
    override fun getActivity(): Activity? {
        return this
    }

    override fun getContext(): Context? {
        return this
    }

    override fun onBackPressed() {
        // Back first closes an open coverage form and returns to the confirm layout; only
        // otherwise does it finish, with no result set.
        if (binding.slidePanel.panelEmail.slideUpEmail.visibility == View.VISIBLE) {
            closeMissingPanel()
        } else {
            finish()
        }
    }

    private fun initData(){
        this.intent.extras?.let {
            this.isFirstAddress = it.getBoolean("isFirstAddress", false)
            this.isLocalUbc = it.getBoolean("Ubicaci\u00f3n Actual", false)
            this.latTerri = it.getDouble("DATA_LAT",0.0)
            this.lngTerr = it.getDouble("DATA_LNG",0.0)
            this.fromRoadyo = it.getBoolean("fromRoadYo", false)
            // With isLocalUbc set, the intent coordinates become the working location before the
            // map is ready.
            if (isLocalUbc) {
                this.latitude = this.latTerri
                this.longitude = this.lngTerr
                // mMap is still null at this point during onCreate, because initView assigns it
                // later, so this call does nothing on first creation.
                mMap?.let { it1 -> this.init(it1) }
            }
        }
        initActivity()
    }

    /**
     * initView must come first because it requests the map and polygons; the remaining calls set
     * up panels, labels and listeners.
     */
    private fun initActivity(){
        initView()
        showInitView()
        modifyLabelAddress()
        clickListeners()
        overrideCenterMap()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The presenter is created before initData because initView, reached through it, calls the
        // presenter's getPolygon.
        mUserManager = HugoUserManager(this)
        mPresenter = AddressPointPresenter(this, this)
        initData()
        centerInLocation()
        with(mUserManager!!) {
            // Sets the user manager's infoShipment flag to true the first time this screen is
            // opened.
            if (!this.infoShipment) {
                this.infoShipment = true
            }
        }
    }

    /**
     * Requests the map asynchronously; awaitMap suspends until the map is ready, then init
     * configures it.
     */
    private fun initView() {
        mapAnimator = GoogleMapAnimator(this)
        val i =
            supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        launchWhenCreated {
            mMap = Map()
            val e = mMap ?: return@launchWhenCreated
            i.awaitMap().let {
                e.map = it
                init(e)
            }
            // Together with centerInLocation inside init, the presenter's getInfoCurrentLocation
            // can be asked twice once the map is ready.
            if (!isLocalUbc) mPresenter?.getInfoCurrentLocation()
        }
        // These values make every later camera idle reverse-geocode the centre, as traced in
        // onCameraIdle.
        this.changeAddress = true
        this.selectAddress = true
        this.selectAddressFirstTime = 2

        binding.searchBar.imageOvalAddress.visibility = View.GONE
        binding.searchBar.inputAddressPin.visibility = View.GONE
        binding.searchBar.inputAddressPin2.visibility = View.VISIBLE
        mPresenter?.getPolygon()
    }
    private fun modifyLabelAddress() {
        binding.slidePanel.panelConfirm.textViewTitleConfirmGeo.text =
            resources.getText(R.string.title_address_point)
        binding.slidePanel.panelConfirm.textViewIndicationsConfirmGeo.text =
            resources.getText(R.string.indications_address_point)
    }

    private fun clickListeners() {
        binding.floatingActionButtonMoveToMyCurrentLocation.setOnClickListener(clickListener)
        binding.slidePanel.panelConfirm.buttonConfirmLocation.setOnClickListener(clickListener)
        binding.slidePanel.panelEmail.textViewCloseSlide.setOnClickListener(clickListener)
        binding.slidePanel.panelEmail.btnSend.setOnClickListener(clickListener)
        binding.searchBar.backButtonPin.setOnClickListener(clickListener)
        binding.searchBar.inputAddressPin2.setOnClickListener(clickListener)
    }

    private fun overrideCenterMap(){
        if (isLocalUbc) {
            setCurrentLocation(LatLng(this.latTerri, this.lngTerr))
        }
    }

    /**
     * The search screen is tagged "ORDER" and its result returns to startForResult, which
     * recognises only that tag.
     */
    private fun goToSearch() {
        Intent(this@AddressPointActivity, SearchAddressGoogleActivity::class.java).let {
            it.putExtra("TYPE_SEARCH", "ORDER")
            startForResult.launch(it)
        }
    }

    private fun sendInfoMissingArea() {
        // Requires both email and name to be non-empty; otherwise an alert is shown, unless the
        // activity is already finishing.
        if ((binding.slidePanel.panelEmail.emailMap.text.toString().isNotEmpty()
                    && binding.slidePanel.panelEmail.nameMap.text.toString().isNotEmpty())
        ) {

            viewLoading()

            mPresenter?.sendInfoCoverage(
                binding.slidePanel.panelEmail.emailMap.text.toString(),
                binding.slidePanel.panelEmail.nameMap.text.toString()
            )

            // The form closes right after the request is made, without waiting; the loading
            // indicator stays until showMessage calls hideLoading.
            closeMissingPanel()

        } else {
            if (!isFinishing) AlertDialog.Builder(this).setMessage(getString(R.string.fill_ur_detail))
                .setPositiveButton(R.string.OK, null).show()
        }
    }

    private fun viewLoading() {
        binding.progressBarAddressPoint.visibility = View.VISIBLE
    }

    companion object {
        const val SEARCH_ADDRESS = 103
        /**
         * Request code for the address form; an OK result for it makes onActivityResult finish
         * this screen with a refresh result.
         */
        const val REQUEST_ADDRESS_REFRESH = 1
        const val REQUEST_ADDRESS_BACK = 2
        const val BUTTON_CURRENT = 1
        const val BUTTON_MODIFY = 2
    }





}
