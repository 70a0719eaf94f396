package com.fenrevik.customer.shipment.shipment_map

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import com.google.gson.Gson
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.home.HomeHostActivity
import com.fenrevik.customer.common.LatLng
import com.fenrevik.customer.common.MapUtils
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.common.clevertap.eventShipment
import com.fenrevik.customer.common.extensions.changeLabelName
import com.fenrevik.customer.common.extensions.callDialogFromNav
import com.fenrevik.customer.common.extensions.generateLatLng
import com.fenrevik.customer.common.extensions.launchWhenCreated
import com.fenrevik.customer.common.extensions.makeVisibility
import com.fenrevik.customer.common.extensions.setCustomFontTypeSpan
import com.fenrevik.customer.databinding.ActivityShipmentBinding
import com.fenrevik.customer.managers.GoogleMapAnimator
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.map.Map
import com.fenrevik.customer.map.SupportMapFragment
import com.fenrevik.customer.models.CheckShipment
import com.fenrevik.customer.register.email_register.EmailRegisterActivity
import com.fenrevik.customer.shipment.checkout_shipment.CheckoutShipmentActivity
import com.fenrevik.customer.shipment.search_address.SearchAddressShipmentActivity
import com.fenrevik.customer.signup.model.response_sealed.Resource
import com.fenrevik.customer.signup.tools.logV
import com.fenrevik.customer.tracking.TrackingKtxActivity
import com.fenrevik.customer.transport.summary_ride.SummaryRideActivity

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import java.io.ByteArrayOutputStream
import java.util.ArrayList

/**
 * Acts as its own camera-idle listener, registering itself in init, showConfirmLocationLayout and
 * setCurrentLocation, so onCameraIdle is what turns a dragged pin into a reverse-geocoding
 * request.
 */
class ShipmentActivity : AppCompatActivity(), IShipment.RequiredViewOps, Map.OnCameraIdleListener {

    /**
     * Null until the map fragment's awaitMap returns inside launchWhenCreated; every use goes
     * through ?. so map calls made before then do nothing.
     */
    private var mMap: Map? = null
    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later
     * binding access reuses the same views.
     */
    private val binding: ActivityShipmentBinding by lazy {
        ActivityShipmentBinding.inflate(
            layoutInflater
        )
    }


    /**
     * Read once from the launching intent's extras, with an empty string when absent; the value
     * "shipment_process" makes back on an empty form go to home instead of simply finishing.
     */
    private val comingFrom: String by lazy {
        intent.extras?.getString("comingFrom") ?: ""
    }
    /**
     * Created in onCreate with this activity passed twice, once as the view callbacks and once as
     * the context.
     */
    private var mPresenter: ShipmentPresenter? = null
    /**
     * Together with selectAddressFirstTime this decides whether onCameraIdle reverse-geocodes the
     * camera target; both are set by showConfirmLocationLayout.
     */
    private var selectAddress = false
    /**
     * showConfirmLocationLayout sets 1 and each idle while changeAddress is true adds one, so
     * geocoding starts at the second idle. Example: open layout, giving 1; the layout's own camera
     * animation idles, the check 1 > 1 fails and the value becomes 2; the user drags, it idles, 2
     * > 1 passes and searchPlace runs.
     */
    private var selectAddressFirstTime = 0
    /**
     * True when the confirm layout was opened from the modify button on the description panel, so
     * back returns to the description rather than to the init summary.
     */
    private var isModifyPin = false
    /**
     * True only while the confirm-location layout is up; clearPanel resets it, so camera idles on
     * other panels never trigger geocoding.
     */
    private var changeAddress = false
    /**
     * Set when the search screen returned no coordinates for the point; forces one geocoding pass
     * on the next camera idle regardless of the counter and is cleared there.
     */
    private var isEmptyLocation = false
    private val viewModel: ShipmentViewModel by viewModel()
    /**
     * Address texts shown in the init fields; filled from the search result or from
     * showResultSearchAddress.
     */
    private var addressPicking: String = ""
    private var addressDropOff: String = ""
    /**
     * Geo strings in "lat,lng" form, written by confirmLocation or taken from the search result,
     * and parsed back with Utils.getLatLonObjFromReverse.
     */
    private var geoPicking: String? = null
    private var geoDropOff: String? = null
    /**
     * Coordinates from the IP lookup in observerIPLocation; 0.0 in either one means no usable
     * location and is skipped by the callers.
     */
    private var lat = 0.0
    private var lng = 0.0
    /**
     * Selects point A (pickup) when true and point B (drop-off) when false for every shared panel,
     * marker and stored field.
     */
    private var isPicking = true
    /**
     * Index 0..2 of the image slot saveImage fills next; clearImages recomputes it from the
     * current point's list size.
     */
    private var count = 0
    /**
     * Per-point counters that saveImage advances cyclically 0, 1, 2, 0 after each added image.
     */
    private var countImagesOrigin = 0
    private var countImagesDestination = 0
    /**
     * Content Uris of the picked images, at most three per point because saveImage returns early
     * once a list holds three; they are passed to checkout as extras.
     */
    private var imagesBitmapOrigin: ArrayList<Uri> = ArrayList()
    private var imagesBitmapDestination: ArrayList<Uri> = ArrayList()
    /**
     * Texts saved by saveDescriptionAndImages, reloaded into the description form by
     * showDescriptionLayout and sent to checkout.
     */
    private var descAddressPicking: String = ""
    private var descPicking: String = ""
    private var descAddressDropOff: String = ""
    private var descDropOff: String = ""
    /**
     * Result of the shipment check; its distance and ETA fill the summary, its geometry draws the
     * route, and goToCheckOut serializes it with Gson.
     */
    private var checkShipmentObj: CheckShipment? = null
    /**
     * Draws the route: animateRoute on the first route, updatePolyline afterwards, as chosen in
     * showRoute.
     */
    private var mapAnimator: GoogleMapAnimator? = null
    /**
     * Collects the zone polygons added by setZones so clearPanel can remove them from the map and
     * empty the list.
     */
    private var arrayPolygon: ArrayList<Polygon> = Map.arrayListPolygon
    /**
     * Markers for the two points, created or moved by setMarker and set to null by clearParams
     * after clearMap has wiped the map.
     */
    var markerOrigin: Marker? = Map.markerType
    var markerDestination: Marker? = Map.markerType
    /**
     * Makes the first route after a reset animate in; later routes only replace the polyline.
     */
    private var isFirstTime = true
    /**
     * Taken from the search result's "fixPin" extra, defaulting to true, and decides whether the
     * user must confirm the pin by hand.
     */
    private var fixPin = true
    /**
     * When true the confirm panel and pin stay hidden and the next camera idle confirms the
     * location automatically, once.
     */
    private var showInsertPointInfo = false
    private var extendedPanelCoverArea = false
    private var isFromPickGeo = false
    private val mUserManager: HugoUserManager by inject()
    private var imageResult = false
    /**
     * Drives the map scroll sizes: true once saveImage has added an image, false again after a
     * save or after the last image of a point is removed.
     */
    private var hasImageSet = false


    /**
     * Request codes for startActivityForResult and permission results, plus the two button types
     * that animateButtonCurrentLocation accepts.
     */
    companion object {
        const val REQUEST_SELECT_IMAGE_IN_ALBUM = 1
        const val BUTTON_MODIFY = 2
        const val BUTTON_CURRENT = 1
        const val REQUEST_CODE_EMAIL = 1
        const val SEARCH_ADDRESS_SHIPMENT = 102
        const val LOCATION_REQUEST_CODE = 101

    }

    /**
     * Shows either the current-location FAB or the modify button, hides the other, and slides the
     * visible one by -(translation - range). Callers pass the measured section height and the
     * panel height; for 600 and 400 the button moves to -200, and for equal values it returns to
     * 0.
     */
    private fun animateButtonCurrentLocation(translation: Float, range: Float, typeButton: Int) {
        with(binding) {
            when (typeButton) {
                BUTTON_CURRENT -> {
                    buttonModify.visibility = View.GONE
                    moveToMyCurrentLocation.show()
                    moveToMyCurrentLocation.animate()
                        .translationY(((translation - range) * -1))
                }

                BUTTON_MODIFY -> {
                    buttonModify.visibility = View.VISIBLE
                    moveToMyCurrentLocation.hide()
                    buttonModify.animate()
                        .translationY(((translation - range) * -1))
                }
            }
        }

    }


    /**
     * Evaluated once on first read and reused afterwards; the result is compared with 0, the value
     * of PackageManager.PERMISSION_GRANTED.
     */
    private val permissions by lazy {
        ContextCompat.checkSelfPermission(
            this,
            requestPermission
        )
    }
    /**
     * The lazy block above reads this only on first access, by which time this property has been
     * initialized.
     */
    private val requestPermission = Manifest.permission.ACCESS_FINE_LOCATION

    /**
     * One listener for every button attached in clickListeners, dispatching on the view id.
     */
    private val clickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.backButtonPin -> {
                back()
            }

            R.id.back_btn_shipment -> {
                back()
            }

            // Reopens the confirm-location layout for the current point and marks it as a modify,
            // so back returns to the description.
            R.id.button_modify -> {
                extendedPanelCoverArea = false
                isModifyPin = true
                showConfirmLocationLayout()
            }

            R.id.move_to_my_current_location -> {
                centerInLocation()
            }

            R.id.btn_send -> {
                sendInfoMissingArea()
            }

            R.id.imageButtonCallBack -> {
                closeMissingPanel()
            }

            R.id.text_view_close_slide -> {
                closeMissingPanel()
            }

            R.id.pickingAddress -> {
                isPicking = true
                // An empty address opens the search screen for this point; a filled one goes
                // straight to that point's description form.
                if (binding.panelSlide.layoutInitMain.pickingAddress.text.length == 0) {
                    goToSearch(true)
                } else {
                    showDescriptionLayout()
                }

            }

            R.id.dropOffAddress -> {
                isPicking = false
                if (binding.panelSlide.layoutInitMain.dropOffAddress.text.length == 0) {
                    goToSearch(false)
                } else {
                    showDescriptionLayout()
                }
            }

            R.id.inputAddressPin -> {
                goToSearch(isPicking)
            }

            R.id.buttonSaveDescription -> {
                saveDescriptionAndImages()
            }

            R.id.buttonCamera -> {
                openGallery()
            }

            R.id.buttonShipment -> {
                // Only logged-in users reach checkout; others get the dialog from
                // callDialogFromNav with the "mandaditos" key.
                if (HugoUserManager.isUserLogged()) {
                    goToCheckOut()

                } else {
                    callDialogFromNav(this, "mandaditos")
                }
            }

            R.id.buttonConfirmLocation -> {
                confirmLocation()
            }

            R.id.info_shipment -> {
                showDialogInfo()
            }

            else -> {}
        }
    }

    /**
     * Leaves the missing-area email form and returns to the confirm layout for the same point, so
     * the user can move the pin.
     */
    private fun closeMissingPanel() {
        with(binding) {
            panelSlide.slideEmail.slideUpEmail.visibility = View.GONE
            slidingLayoutShipment.panelHeight = 0
            slidingLayoutShipment.panelState = PanelState.COLLAPSED
            showConfirmLocationLayout()
        }
    }

    /**
     * Uses the camera target as the chosen location because the pin sits over the map centre.
     * Example: target 19.43, -99.13 stores "19.43,-99.13" in the current point's geo string and
     * asks the presenter to check that zone. Before the map is ready both values are null and
     * nothing happens.
     */
    private fun confirmLocation() {
        val lat = mMap?.map?.cameraPosition?.target?.latitude
        val lng = mMap?.map?.cameraPosition?.target?.longitude
        if (lat != null && lng != null) {
            if (isPicking) {
                geoPicking = "$lat,$lng"
            } else {
                geoDropOff = "$lat,$lng"
            }
            mPresenter?.checkIfZoneIsAvailable(
                LatLng(
                    lat,
                    lng
                )
            )
        }
    }

    /**
     * Unwinds one step depending on the visible section: description goes to init, confirm goes to
     * description when modifying and to init otherwise, a filled init asks for confirmation, and
     * an empty init leaves the screen.
     */
    private fun back() {
        with(binding) {
            // validateInit drops the address of a point whose description address was never saved,
            // so init shows it empty again.
            if (panelSlide.layoutDescription.layoutDescriptionShipment.isVisible) {
                clearPanel()
                validateInit()
                showInitView()
            } else if (panelSlide.layoutConfirm.layoutConfirmGeo.isVisible) {
                if (isModifyPin) {
                    isModifyPin = false
                    showDescriptionLayout()
                } else {
                    clearPanel()
                    validateInit()
                    showInitView()
                }
            } else if (panelSlide.layoutInitMain.pickingAddress.text.isNotEmpty() &&
                panelSlide.layoutInitMain.dropOffAddress.text.isNotEmpty()
            ) {
                // Both addresses set: the dialog's OK resets the form and map and stays on the
                // screen.
                showDialogMessage(true)

            } else if (panelSlide.layoutInitMain.pickingAddress.text.isNotEmpty() ||
                panelSlide.layoutInitMain.dropOffAddress.text.isNotEmpty()
            ) {
                // Only one address set: the dialog's OK finishes the activity.
                showDialogMessage(false)
            } else {
                if (comingFrom == "shipment_process") {
                    goToHome()
                    return
                }
                finish()
            }
        }

    }

    /**
     * With the location permission the presenter fetches the device location; without it the
     * IP-based lat/lng is used, and only when neither is 0.0. Example: 19.4 and 0.0 is skipped.
     */
    private fun centerInLocation() {
        if (permissions == 0) {
            mPresenter?.getInfoCurrentLocation()
        } else {
            val latLng = arrayListOf<Double>(lat, lng)
            if (!latLng.contains(0.0)) {
                setCurrentLocation(
                    LatLng(
                        lat,
                        lng
                    )
                )
            }
        }
    }

    /**
     * Rewrites the email panel's text through changeLabelName and applies the bold font span; the
     * span offsets are fixed character positions, so they only match the text that changeLabelName
     * produces.
     */
    private fun checkLabels() {
        with(binding) {
            val copy = panelSlide.slideEmail.descMap.text.toString()
            panelSlide.slideEmail.descMap.text = copy.changeLabelName()
            panelSlide.slideEmail.descMap.setCustomFontTypeSpan(
                62,
                67,
                R.font.gotan_bold
            )
        }
    }

    /**
     * Brings the image strip in line with the current point's list size. An empty list hides the
     * strip and shrinks the panel; one or two images put a placeholder in the next slot and enable
     * only that slot; three images disable all slots. Then count is set to the size, or to 0 when
     * the list is full.
     */
    private fun clearImages() {
        with(binding) {
            if (isPicking) {
                if (imagesBitmapOrigin.size == 0) {
                    panelSlide.layoutDescription.viewImages.visibility = View.GONE
                    // Posted so the panel height is read after the strip's GONE state has been
                    // laid out.
                    panelSlide.layoutDescription.viewImages.post {
                        slidingLayoutShipment.panelHeight =
                            panelSlide.layoutDescription.layoutDescriptionShipment.height
                        slidingLayoutShipment.panelState = PanelState.COLLAPSED
                        animateButtonCurrentLocation(
                            panelSlide.layoutDescription.layoutDescriptionShipment.height.toFloat(),
                            slidingLayoutShipment.panelHeight.toFloat(),
                            BUTTON_MODIFY
                        )
                    }
                } else if (imagesBitmapOrigin.size == 1) {
                    panelSlide.layoutDescription.viewImages.visibility = View.VISIBLE
                    panelSlide.layoutDescription.imageTwo.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@ShipmentActivity,
                            R.drawable.ic_placeholder_image
                        )
                    )
                    panelSlide.layoutDescription.closeImageTwo.visibility = View.GONE
                    panelSlide.layoutDescription.imageThree.visibility = View.GONE
                    panelSlide.layoutDescription.closeImageThree.visibility = View.GONE
                    panelSlide.layoutDescription.imageOne.isEnabled = false
                    panelSlide.layoutDescription.imageTwo.isEnabled = true
                } else if (imagesBitmapOrigin.size == 2) {
                    panelSlide.layoutDescription.viewImages.visibility = View.VISIBLE
                    panelSlide.layoutDescription.imageThree.visibility = View.VISIBLE
                    panelSlide.layoutDescription.imageThree.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@ShipmentActivity,
                            R.drawable.ic_placeholder_image
                        )
                    )
                    panelSlide.layoutDescription.closeImageThree.visibility = View.GONE
                    panelSlide.layoutDescription.imageOne.isEnabled = false
                    panelSlide.layoutDescription.imageTwo.isEnabled = false
                    panelSlide.layoutDescription.imageThree.isEnabled = true
                } else if (imagesBitmapOrigin.size == 3) {
                    panelSlide.layoutDescription.imageOne.isEnabled = false
                    panelSlide.layoutDescription.imageTwo.isEnabled = false
                    panelSlide.layoutDescription.imageThree.isEnabled = false
                    panelSlide.layoutDescription.viewImages.visibility = View.VISIBLE
                }

                // Example: two images give count 2, so the next pick fills imageThree; three give
                // 0, but saveImage refuses a fourth image anyway.
                count = if (imagesBitmapOrigin.size != 3) {
                    imagesBitmapOrigin.size
                } else {
                    0
                }
            } else {
                if (imagesBitmapDestination.size == 0) {
                    panelSlide.layoutDescription.viewImages.visibility = View.GONE
                    panelSlide.layoutDescription.viewImages.post {
                        slidingLayoutShipment.panelHeight =
                            panelSlide.layoutDescription.layoutDescriptionShipment.height
                        slidingLayoutShipment.panelState = PanelState.COLLAPSED
                        animateButtonCurrentLocation(
                            panelSlide.layoutDescription.layoutDescriptionShipment.height.toFloat(),
                            slidingLayoutShipment.panelHeight.toFloat(),
                            BUTTON_MODIFY
                        )
                    }
                } else if (imagesBitmapDestination.size == 1) {
                    panelSlide.layoutDescription.viewImages.visibility = View.VISIBLE
                    panelSlide.layoutDescription.imageTwo.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@ShipmentActivity,
                            R.drawable.ic_placeholder_image
                        )
                    )
                    panelSlide.layoutDescription.closeImageTwo.visibility = View.GONE
                    panelSlide.layoutDescription.imageThree.visibility = View.GONE
                    panelSlide.layoutDescription.closeImageThree.visibility = View.GONE
                    panelSlide.layoutDescription.imageOne.isEnabled = false
                    panelSlide.layoutDescription.imageTwo.isEnabled = true
                } else if (imagesBitmapDestination.size == 2) {
                    panelSlide.layoutDescription.viewImages.visibility = View.VISIBLE
                    panelSlide.layoutDescription.imageThree.visibility = View.VISIBLE
                    panelSlide.layoutDescription.imageThree.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@ShipmentActivity,
                            R.drawable.ic_placeholder_image
                        )
                    )
                    panelSlide.layoutDescription.closeImageThree.visibility = View.GONE
                    panelSlide.layoutDescription.imageOne.isEnabled = false
                    panelSlide.layoutDescription.imageTwo.isEnabled = false
                    panelSlide.layoutDescription.imageThree.isEnabled = true
                } else if (imagesBitmapDestination.size == 3) {
                    panelSlide.layoutDescription.imageOne.isEnabled = false
                    panelSlide.layoutDescription.imageTwo.isEnabled = false
                    panelSlide.layoutDescription.imageThree.isEnabled = false
                    panelSlide.layoutDescription.viewImages.visibility = View.VISIBLE
                }

                count = if (imagesBitmapDestination.size != 3) {
                    imagesBitmapDestination.size
                } else {
                    0
                }
            }
        }

    }

    /**
     * Empties the description form and hides its image strip; callers refill the saved texts and
     * images afterwards.
     */
    private fun clearLayoutDescription() {
        with(binding) {
            panelSlide.layoutDescription.descAddress.setText("")
            panelSlide.layoutDescription.descriptionShipment.setText("")
            panelSlide.layoutDescription.viewImages.visibility = View.GONE
        }

    }

    /**
     * Common reset run before any section is shown: removes the zone polygons, hides every
     * section, the pin and the modify button, collapses the panel to height 0, and ends
     * address-change mode.
     */
    private fun clearPanel() {
        with(binding) {
            // Polygons are removed from the map one by one before the list is emptied, because
            // clearing the list alone would leave them drawn.
            if (arrayPolygon.size > 0) {
                for (pol in arrayPolygon) {
                    pol.remove()
                }
                arrayPolygon.clear()
            }
            panelSlide.layoutInitMain.layoutInit.visibility = View.GONE
            toolbarShipment.visibility = View.VISIBLE
            panelSlide.layoutConfirm.layoutConfirmGeo.visibility = View.GONE
            layoutConfirmAddress.layoutConfirmGeoAddress.visibility = View.GONE
            moveToMyCurrentLocation.hide()
            panelSlide.layoutDescription.layoutDescriptionShipment.visibility = View.GONE
            toolbarLabels.visibility = View.GONE
            buttonModify.visibility = View.GONE
            panelSlide.slideEmail.slideUpEmail.visibility = View.GONE
            slidingLayoutShipment.panelHeight = 0
            slidingLayoutShipment.anchorPoint = 0f
            slidingLayoutShipment.panelState = PanelState.COLLAPSED
            hidePinConfirmLocation()
            changeAddress = false
        }

    }

    /**
     * Resets all per-order state for a fresh start; it is called together with clearMap, which is
     * why the marker references are simply set to null here.
     */
    private fun clearParams() {
        geoPicking = null
        addressPicking = ""
        geoDropOff = null
        addressDropOff = ""
        isPicking = true
        countImagesOrigin = 0
        countImagesDestination = 0
        count = 0
        // New empty lists are assigned, so each point starts with no images and clearImages will
        // report size 0.
        imagesBitmapOrigin = arrayListOf()
        imagesBitmapDestination = arrayListOf()
        descAddressPicking = ""
        descPicking = ""
        descAddressDropOff = ""
        descDropOff = ""
        selectAddress = false
        selectAddressFirstTime = 0
        checkShipmentObj = null
        markerOrigin = null
        markerDestination = null
        isEmptyLocation = false
        isFirstTime = true
        changeAddress = false
        isModifyPin = false
        imageResult = false
        isFromPickGeo = false
        hasImageSet = false
        // Hides the checkout button and the distance/ETA summary until a new check result arrives.
        binding.panelSlide.layoutInitMain.buttonShipment.visibility = View.GONE
        binding.panelSlide.layoutInitMain.itemDesc.visibility = View.GONE
    }


    // region init view's
    private fun clickListeners() {
        // Attaches the shared clickListener to every button; image close buttons and slots get
        // their own handlers in clickListenersClose.
        with(binding) {
            buttonModify.setOnClickListener(clickListener)
            moveToMyCurrentLocation.setOnClickListener(clickListener)
            backBtnShipment.setOnClickListener(clickListener)
            infoShipment.setOnClickListener(clickListener)
            panelSlide.layoutInitMain.pickingAddress.setOnClickListener(clickListener)
            panelSlide.layoutInitMain.dropOffAddress.setOnClickListener(clickListener)
            panelSlide.layoutInitMain.buttonShipment.setOnClickListener(clickListener)
            panelSlide.slideEmail.btnSend.setOnClickListener(clickListener)
            panelSlide.slideEmail.imageButtonCallBack.setOnClickListener(clickListener)
            panelSlide.slideEmail.textViewCloseSlide.setOnClickListener(clickListener)
            panelSlide.layoutDescription.buttonSaveDescription.setOnClickListener(clickListener)
            panelSlide.layoutDescription.buttonCamera.setOnClickListener(clickListener)
            layoutConfirmAddress.inputAddressPin.setOnClickListener(clickListener)
            layoutConfirmAddress.backButtonPin.setOnClickListener(clickListener)
            panelSlide.layoutConfirm.buttonConfirmLocation.setOnClickListener(clickListener)
        }
    }

    private fun clickListenersClose() {
        with(binding) {
            // Close buttons remove by slot index; saveImage and showImages make them visible only
            // for filled slots.
            panelSlide.layoutDescription.closeImageOne.setOnClickListener {
                closeImageAction(0)
            }
            panelSlide.layoutDescription.closeImageTwo.setOnClickListener {
                closeImageAction(1)
            }
            panelSlide.layoutDescription.closeImageThree.setOnClickListener {
                closeImageAction(2)
            }

            // Tapping a placeholder slot opens the gallery; clearImages enables only the next
            // empty slot.
            panelSlide.layoutDescription.imageTwo.setOnClickListener {
                openGallery()
            }
            panelSlide.layoutDescription.imageThree.setOnClickListener {
                openGallery()
            }
        }
    }

    /**
     * Removes the Uri at the slot, lets clearImages reset the strip for the new size, then decodes
     * the remaining Uris into slots 0..n-1 so images shift left. Example: [a, b, c] closing slot 0
     * leaves [b, c], with b in imageOne, c in imageTwo and a placeholder in imageThree.
     */
    private fun closeImageAction(position: Int) {
        if (isPicking) {
            imagesBitmapOrigin.removeAt(position)
            clearImages()
            if (imagesBitmapOrigin.isEmpty()) {
                hasImageSet = false
            }
            for (index in imagesBitmapOrigin.indices) {
                if (imagesBitmapOrigin[index] != null) {
                    showImages(imagesBitmapOrigin[index], index)
                }
            }
        } else {
            imagesBitmapDestination.removeAt(position)
            clearImages()
            if (imagesBitmapDestination.isEmpty()) {
                hasImageSet = false
            }
            for (index in imagesBitmapDestination.indices) {
                if (imagesBitmapDestination[index] != null) {
                    showImages(imagesBitmapDestination[index], index)
                }
            }
        }
    }

    /**
     * Sets up the map and panels, shows the info dialog only the first time according to the user
     * manager's flag, and asks the presenter about active orders and pending ratings.
     */
    private fun initActivity() {
        initView()
        showInitView()
        clickListeners()
        checkRating()
        if (!mUserManager.getInfoShipment()) {
            mUserManager.setInfoShipment(true)
            showDialogInfo()
        }
        mPresenter?.haveActiveOrder()
        checkLabels()
    }

    /**
     * The map is awaited inside a lifecycle-bound coroutine, and init runs only once the GoogleMap
     * exists. Removing the key listeners makes the address fields non-editable, so taps act as
     * buttons.
     */
    private fun initView() {
        mapAnimator = GoogleMapAnimator(this@ShipmentActivity)
        (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).also { fragment ->
            launchWhenCreated {
                mMap = Map()
                mMap?.map = fragment.awaitMap()
                init(mMap)
                mMap?.map?.uiSettings?.isRotateGesturesEnabled = false
            }
        }
        binding.panelSlide.layoutInitMain.pickingAddress.keyListener = null
        binding.panelSlide.layoutInitMain.dropOffAddress.keyListener = null
        clickListenersClose()
    }

    /**
     * Starts the picker only when some app can handle ACTION_PICK for images; the chosen Uri
     * returns in onActivityResult under REQUEST_SELECT_IMAGE_IN_ALBUM.
     */
    private fun openGallery() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        if (intent.resolveActivity(packageManager) != null) {
            startActivityForResult(
                intent,
                REQUEST_SELECT_IMAGE_IN_ALBUM
            )
        }
    }

    /**
     * Scrolls first, while hasImageSet still says whether images exist, then resets it. Both
     * description fields are required; on success the texts are stored for the current point and
     * showInitView runs, which checks the shipment once both addresses are set.
     */
    private fun saveDescriptionAndImages() {
        scrollMapWhenSaveInfo()
        hasImageSet = false
        Utils.hideSoftKeyboard(
            this,
            binding.panelSlide.layoutDescription.descriptionShipment
        )
        if (binding.panelSlide.layoutDescription.descriptionShipment.text.isEmpty() ||
            binding.panelSlide.layoutDescription.descAddress.text.isEmpty()
        ) {
            showDialogRequired()
        } else {
            if (isPicking) {
                descAddressPicking =
                    binding.panelSlide.layoutDescription.descAddress.text.toString()
                descPicking =
                    binding.panelSlide.layoutDescription.descriptionShipment.text.toString()
            } else {
                descAddressDropOff =
                    binding.panelSlide.layoutDescription.descAddress.text.toString()
                descDropOff =
                    binding.panelSlide.layoutDescription.descriptionShipment.text.toString()
            }
            showInitView()
        }
    }

    /**
     * Rejects a fourth image, then decodes the Uri through the content resolver; an unreadable
     * stream or decode exception returns without changing anything.
     */
    private fun saveImage(imageUri: Uri) {
        if ((if (isPicking) imagesBitmapOrigin else imagesBitmapDestination).size >= 3) {
            return
        }
        val bs = ByteArrayOutputStream()
        val selectedImage = try {
            contentResolver.openInputStream(imageUri)?.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            null
        } ?: return
        selectedImage.compress(
            Bitmap.CompressFormat.JPEG,
            60,
            bs
        )
        // Runs before hasImageSet becomes true, so the map scrolls only for the first image added
        // since the last save or since the last image was removed.
        scrollMapWhenSetImage()
        hasImageSet = true
        if (isPicking) {
            // The slot comes from count, which clearImages last set. Example: empty list, count 0,
            // fills imageOne, the list grows to 1, the counter becomes 1, and clearImages then
            // puts a placeholder in imageTwo.
            when (count) {
                0 -> {
                    binding.panelSlide.layoutDescription.imageOne.setImageDrawable(null)
                    binding.panelSlide.layoutDescription.imageOne.setImageBitmap(selectedImage)
                    binding.panelSlide.layoutDescription.imageOne.scaleType =
                        ImageView.ScaleType.FIT_CENTER
                    imagesBitmapOrigin.add(imageUri)
                    binding.panelSlide.layoutDescription.closeImageOne.visibility = View.VISIBLE
                    binding.panelSlide.layoutDescription.imageOne.visibility = View.VISIBLE
                }

                1 -> {
                    binding.panelSlide.layoutDescription.imageTwo.setImageBitmap(selectedImage)
                    binding.panelSlide.layoutDescription.imageTwo.scaleType =
                        ImageView.ScaleType.FIT_CENTER
                    imagesBitmapOrigin.add(imageUri)
                    binding.panelSlide.layoutDescription.closeImageTwo.visibility = View.VISIBLE
                    binding.panelSlide.layoutDescription.imageTwo.visibility = View.VISIBLE
                }

                2 -> {
                    binding.panelSlide.layoutDescription.imageThree.setImageBitmap(selectedImage)
                    binding.panelSlide.layoutDescription.imageThree.scaleType =
                        ImageView.ScaleType.FIT_CENTER
                    imagesBitmapOrigin.add(imageUri)
                    binding.panelSlide.layoutDescription.closeImageThree.visibility = View.VISIBLE
                    binding.panelSlide.layoutDescription.imageThree.visibility = View.VISIBLE
                }
            }
            countImagesOrigin = if (countImagesOrigin == 2) {
                0
            } else {
                countImagesOrigin + 1
            }
            count = countImagesOrigin


        } else {
            when (count) {
                0 -> {
                    binding.panelSlide.layoutDescription.imageOne.setImageDrawable(null)
                    binding.panelSlide.layoutDescription.imageOne.setImageBitmap(selectedImage)
                    binding.panelSlide.layoutDescription.imageOne.scaleType =
                        ImageView.ScaleType.FIT_CENTER
                    imagesBitmapDestination.add(imageUri)
                    binding.panelSlide.layoutDescription.closeImageOne.visibility = View.VISIBLE
                    binding.panelSlide.layoutDescription.imageOne.visibility = View.VISIBLE
                }

                1 -> {
                    binding.panelSlide.layoutDescription.imageTwo.setImageBitmap(selectedImage)
                    binding.panelSlide.layoutDescription.imageTwo.scaleType =
                        ImageView.ScaleType.FIT_CENTER
                    imagesBitmapDestination.add(imageUri)
                    binding.panelSlide.layoutDescription.closeImageTwo.visibility = View.VISIBLE
                    binding.panelSlide.layoutDescription.imageTwo.visibility = View.VISIBLE
                }

                2 -> {
                    binding.panelSlide.layoutDescription.imageThree.setImageBitmap(selectedImage)
                    binding.panelSlide.layoutDescription.imageThree.scaleType =
                        ImageView.ScaleType.FIT_CENTER
                    imagesBitmapDestination.add(imageUri)
                    binding.panelSlide.layoutDescription.closeImageThree.visibility = View.VISIBLE
                    binding.panelSlide.layoutDescription.imageThree.visibility = View.VISIBLE
                }
            }
            countImagesDestination = if (countImagesDestination == 2) {
                0
            } else {
                countImagesDestination + 1
            }
            count = countImagesDestination


        }
        binding.panelSlide.layoutDescription.viewImages.visibility = View.VISIBLE
        // Posted so the panel height is taken after the now visible strip has been measured.
        binding.panelSlide.layoutDescription.viewImages.post {
            binding.slidingLayoutShipment.panelHeight =
                binding.panelSlide.layoutDescription.layoutDescriptionShipment.height
            animateButtonCurrentLocation(
                binding.panelSlide.layoutDescription.layoutDescriptionShipment.height.toFloat(),
                binding.slidingLayoutShipment.panelHeight.toFloat(),
                BUTTON_MODIFY
            )
        }
        // Recomputes count and the placeholders from the new list size.
        clearImages()
    }

    private fun scrollMapWhenClearImage() {
        val densityDpi: Float? = resources?.displayMetrics?.densityDpi?.toFloat()
        var scroll = 0f
        if (densityDpi == 160f) {
            scroll = -55f
        } else if (densityDpi == 240f) {
            scroll = -75f
        } else if (densityDpi == 320f || densityDpi == 280f) {
            scroll = -125f
        } else if (densityDpi == 360f || densityDpi == 400f
            || densityDpi == 420f || densityDpi == 480f
        ) {
            scroll = -155f
        } else if (densityDpi == 640f || densityDpi == 560f) {
            scroll = -200f
        } else {
            scroll = -125f
        }
        val latLongCenter = mMap?.getCameraUpdateFactoryScrollBy(
            0f,
            scroll
        )
        mMap?.map?.animateCamera(latLongCenter)
    }

    /**
     * Animates the camera by a negative vertical scroll chosen from screen density, larger when
     * images are attached. Example: densityDpi 420 with images scrolls -455, without images -300;
     * unlisted densities use the 320 values.
     */
    private fun scrollMapWhenSaveInfo() {
        val densityDpi: Float? = resources?.displayMetrics?.densityDpi?.toFloat()
        var scroll = 0f
        if (densityDpi == 160f) {
            scroll = if (hasImageSet) -155f else -100f
        } else if (densityDpi == 240f) {
            scroll = if (hasImageSet) -225f else -150f
        } else if (densityDpi == 320f || densityDpi == 280f) {
            scroll = if (hasImageSet) -325f else -200f
        } else if (densityDpi == 360f || densityDpi == 400f
            || densityDpi == 420f || densityDpi == 480f
        ) {
            scroll = if (hasImageSet) -455f else -300f
        } else if (densityDpi == 640f || densityDpi == 560f) {
            scroll = if (hasImageSet) -520f else -320f
        } else {
            scroll = if (hasImageSet) -325f else -200f
        }
        val latLongCenter = mMap?.getCameraUpdateFactoryScrollBy(
            0f,
            scroll
        )
        mMap?.map?.animateCamera(latLongCenter)
    }

    /**
     * Scrolls only when no image was set yet; example: densityDpi 160 scrolls 55, and unlisted
     * densities scroll 125.
     */
    private fun scrollMapWhenSetImage() {
        if (!hasImageSet) {
            val densityDpi: Float? = resources?.displayMetrics?.densityDpi?.toFloat()
            var scroll = 0f
            if (densityDpi == 160f) {
                scroll = 55f
            } else if (densityDpi == 240f) {
                scroll = 75f
            } else if (densityDpi == 320f || densityDpi == 280f) {
                scroll = 125f
            } else if (densityDpi == 360f || densityDpi == 400f
                || densityDpi == 420f || densityDpi == 480f
            ) {
                scroll = 155f
            } else if (densityDpi == 640f || densityDpi == 560f) {
                scroll = 200f
            } else {
                scroll = 125f
            }
            val latLongCenter = mMap?.getCameraUpdateFactoryScrollBy(
                0f,
                scroll
            )
            mMap?.map?.animateCamera(latLongCenter)
        }

    }

    /**
     * Both email and name must be non-empty; the spinner is shown here and hidden in showMessage,
     * while the panel closes right after the request is sent.
     */
    private fun sendInfoMissingArea() {
        if (binding.panelSlide.slideEmail.emailMap.text.toString().isNotEmpty() &&
            binding.panelSlide.slideEmail.nameMap.text.toString().isNotEmpty()
        ) {
            viewLoading()
            mPresenter?.sendInfoCoverage(
                binding.panelSlide.slideEmail.emailMap.text.toString(),
                binding.panelSlide.slideEmail.nameMap.text.toString()
            )
            closeMissingPanel()
        } else if (!isFinishing) {
            AlertDialog.Builder(
                this@ShipmentActivity
            )
                .setMessage(getString(R.string.fill_ur_detail))
                .setPositiveButton(
                    R.string.OK,
                    null
                )
                .show()
        }
    }

    /**
     * Moves the point's existing marker, or creates one with the pickup or drop-off icon when the
     * reference is null, for example after clearParams.
     */
    private fun setMarker(
        latLng: LatLng
    ) {
        val newPosition = generateLatLng(
            latLng.latitude,
            latLng.longitude
        )
        if (isPicking) {
            if (markerOrigin != null) {
                markerOrigin?.position = newPosition
            } else {
                val marker =
                    mMap?.getIconFromResource(R.drawable.ic_marker_picking)
                markerOrigin =
                    mMap?.map?.addMarker(
                        mMap?.getMarkerOptions()?.position(newPosition)
                            ?.icon(marker)
                    )
            }
        } else {
            if (markerDestination != null) {
                markerDestination?.position = newPosition
            } else {
                val marker =
                    mMap?.getIconFromResource(R.drawable.ic_marker_dropoff)
                markerDestination =
                    mMap?.map?.addMarker(
                        mMap?.getMarkerOptions()?.position(newPosition)
                            ?.icon(marker)
                    )
            }
        }


    }

    /**
     * Shows the oval next to the address field, with the plain oval for pickup and the purple one
     * for drop-off.
     */
    private fun setPointAddress(picking: Boolean) {
        binding.layoutConfirmAddress.imageOvalAddress.makeVisibility(
            true
        )
        if (picking) {
            binding.layoutConfirmAddress.imageOvalAddress.setImageResource(R.drawable.oval)
        } else {
            binding.layoutConfirmAddress.imageOvalAddress.setImageResource(R.drawable.oval_purple)
        }

    }

    /**
     * clearPanel runs first because it resets changeAddress; the flags are set afterwards so that
     * the camera move started here counts as the first idle. The camera goes to the stored point
     * at zoom 18, or to the presenter's current location when none is stored.
     */
    private fun showConfirmLocationLayout() {
        clearPanel()
        mMap?.map?.resetMinMaxZoomPreference()
        mMap?.map?.setOnCameraIdleListener(this)
        changeAddress = true
        selectAddress = true
        selectAddressFirstTime = 1
        setPointAddress(isPicking)
        if (isPicking) {
            if (geoPicking.isNullOrEmpty()) {
                mPresenter?.getInfoCurrentLocation()
            } else {
                geoPicking?.let {
                    val latLng = Utils.getLatLonObjFromReverse(
                        geoPicking
                    )
                    mMap?.map?.animateCamera(
                        mMap?.getCameraNewLatLngZoom(
                            generateLatLng(
                                latLng.latitude,
                                latLng.longitude
                            ),
                            18f
                        )
                    )
                }
            }
        } else {
            if (geoDropOff.isNullOrEmpty()) {
                mPresenter?.getInfoCurrentLocation()
            } else {
                geoDropOff?.let {
                    val latLng = Utils.getLatLonObjFromReverse(
                        geoDropOff
                    )
                    mMap?.map?.animateCamera(
                        mMap?.getCameraNewLatLngZoom(
                            generateLatLng(
                                latLng.latitude,
                                latLng.longitude
                            ),
                            18f
                        )
                    )
                }
            }
        }
        binding.toolbarShipment.visibility = View.GONE
        binding.layoutConfirmAddress.run {
            layoutConfirmGeoAddress.visibility = View.VISIBLE
        }

        // With showInsertPointInfo set, the confirm panel stays hidden and onCameraIdle confirms
        // the location by itself.
        if (!showInsertPointInfo) {
            binding.panelSlide.layoutConfirm.layoutConfirmGeo.visibility = View.VISIBLE
        }

        showPinConfirmLocation()
        // The slide button is animated against the old panel height, and then the panel takes the
        // confirm section's measured height.
        binding.panelSlide.layoutConfirm.layoutConfirmGeo.post {
            animateButtonCurrentLocation(
                binding.panelSlide.layoutConfirm.layoutConfirmGeo.height.toFloat(),
                binding.slidingLayoutShipment.panelHeight.toFloat(),
                BUTTON_CURRENT
            )
            binding.slidingLayoutShipment.panelHeight =
                binding.panelSlide.layoutConfirm.layoutConfirmGeo.height
            binding.slidingLayoutShipment.panelState = PanelState.COLLAPSED
        }
    }

    /**
     * Fills the shared description form from the current point's saved state: label, image strip
     * (clearImages first so slots and count match the list), decoded images and both description
     * texts.
     */
    private fun showDescriptionLayout() {
        clearPanel()
        setPointAddress(isPicking)
        if (isPicking) {
            binding.panelSlide.layoutDescription.instruction.text =
                getString(R.string.description_label_A).changeLabelName(true)
            clearImages()
            if (imagesBitmapOrigin.isEmpty()) {
                clearLayoutDescription()
            } else {
                clearLayoutDescription()
                for (index in imagesBitmapOrigin.indices) {
                    if (imagesBitmapOrigin[index] != null) {
                        showImages(imagesBitmapOrigin[index], index)
                    }
                }
            }
            // Set after clearLayoutDescription has wiped the fields, so the saved values are what
            // remain visible.
            binding.panelSlide.layoutDescription.descAddress.setText(descAddressPicking)
            binding.panelSlide.layoutDescription.descriptionShipment.setText(descPicking)
        } else {
            binding.panelSlide.layoutDescription.instruction.text =
                getString(R.string.description_label_B).changeLabelName(true)
            clearImages()
            if (imagesBitmapDestination.isEmpty()) {
                clearLayoutDescription()
            } else {
                clearLayoutDescription()
                for (index in imagesBitmapDestination.indices) {
                    if (imagesBitmapDestination[index] != null) {
                        showImages(imagesBitmapDestination[index], index)
                    }
                }
            }
            binding.panelSlide.layoutDescription.descAddress.setText(descAddressDropOff)
            binding.panelSlide.layoutDescription.descriptionShipment.setText(descDropOff)
        }
        binding.run {
            layoutConfirmAddress.layoutConfirmGeoAddress.run {
                visibility = View.VISIBLE
            }
            panelSlide.run {
                layoutDescription.layoutDescriptionShipment.visibility = View.VISIBLE
            }
            toolbarShipment.visibility = View.GONE
            panelSlide.layoutDescription.layoutDescriptionShipment.post {
                slidingLayoutShipment.panelHeight =
                    panelSlide.layoutDescription.layoutDescriptionShipment.height
                slidingLayoutShipment.panelState = PanelState.COLLAPSED
                animateButtonCurrentLocation(
                    panelSlide.layoutDescription.layoutDescriptionShipment.height.toFloat(),
                    slidingLayoutShipment.panelHeight.toFloat(),
                    BUTTON_MODIFY
                )
            }
        }
    }

    /**
     * Shows a non-cancelable info dialog whose only button dismisses it; exceptions while building
     * it are printed, not thrown.
     */
    private fun showDialogInfo() {
        try {
            val dialog = Dialog(this)
            dialog.setContentView(R.layout.dialog_info_shipment)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val button = dialog.findViewById(R.id.buttonOk) as Button
            val changeLabel = dialog.findViewById(R.id.textViewCodeDesc) as TextView
            changeLabel.text = changeLabel.text.toString().changeLabelName()
            button.setOnClickListener {
                dialog.dismiss()
            }
            dialog.setCancelable(false)
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * With clear true, OK wipes all order state and the map and shows the empty init view; with
     * clear false, OK finishes the activity. Cancel does nothing.
     */
    private fun showDialogMessage(clear: Boolean) {
        try {
            val builder = android.app.AlertDialog.Builder(
                this@ShipmentActivity
            )
            builder.setTitle(getString(R.string.dialog_cancel_errand_title))
            builder.setMessage(getString(R.string.dialog_cancel_errand_message))
            builder.setPositiveButton(
                R.string.OK
            ) { _, _ ->
                if (clear) {
                    clearParams()
                    clearMap()
                    showInitView()
                } else {
                    finish()
                }
            }
            builder.setNegativeButton(
                R.string.cancel
            ) { _, _ -> }
            builder.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Tells the user which point's description is missing, picking the point A or point B string
     * from isPicking; skipped while finishing.
     */
    private fun showDialogRequired() {
        if (!isFinishing) {
            val message = if (isPicking) {
                getString(R.string.point_a_desc_req)
            } else {
                getString(R.string.point_b_desc_req)
            }
            val builder = android.app.AlertDialog.Builder(
                this@ShipmentActivity
            )
            builder.setTitle(getString(R.string.user_registration_error_field_required))
            builder.setMessage(message)
            builder.setPositiveButton(
                R.string.OK
            ) { _, _ -> }
            builder.show()
        }
    }


    /**
     * Decodes the Uri again and puts the bitmap in the slot for position 0, 1 or 2, ignoring other
     * positions; a failed decode leaves the slot with a null bitmap.
     */
    private fun showImages(imageUri: Uri, position: Int) {
        val bs = ByteArrayOutputStream()
        val selectedImage =
            contentResolver.openInputStream(imageUri)?.use { BitmapFactory.decodeStream(it) }
        selectedImage?.compress(
            Bitmap.CompressFormat.JPEG,
            100,
            bs
        )
        if (position == 0) {
            binding.panelSlide.layoutDescription.imageOne.setImageBitmap(selectedImage)
            binding.panelSlide.layoutDescription.closeImageOne.visibility = View.VISIBLE
            binding.panelSlide.layoutDescription.imageOne.visibility = View.VISIBLE
        } else if (position == 1) {
            binding.panelSlide.layoutDescription.imageTwo.setImageBitmap(selectedImage)
            binding.panelSlide.layoutDescription.closeImageTwo.visibility = View.VISIBLE
            binding.panelSlide.layoutDescription.imageTwo.visibility = View.VISIBLE
        } else if (position == 2) {
            binding.panelSlide.layoutDescription.imageThree.setImageBitmap(selectedImage)
            binding.panelSlide.layoutDescription.closeImageThree.visibility = View.VISIBLE
            binding.panelSlide.layoutDescription.imageThree.visibility = View.VISIBLE
        }
        binding.panelSlide.layoutDescription.viewImages.visibility = View.VISIBLE
        // After layout, the modify button is moved against the old panel height, and then the
        // panel takes the description section's measured height.
        binding.panelSlide.layoutDescription.viewImages.post {
            animateButtonCurrentLocation(
                binding.panelSlide.layoutDescription.layoutDescriptionShipment.height.toFloat(),
                binding.slidingLayoutShipment.panelHeight.toFloat(),
                BUTTON_MODIFY
            )
            binding.slidingLayoutShipment.panelHeight =
                binding.panelSlide.layoutDescription.layoutDescriptionShipment.height
        }
    }

    /**
     * Wraps the base context with ViewPumpContextWrapper so view inflation on this screen goes
     * through ViewPump's interceptors.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(
            ViewPumpContextWrapper.wrap(newBase)
        )
    }

    /**
     * Copies the stored addresses into the init fields, resets the panel and shows the init
     * section; because clearPanel always hides that section, the height block runs on every call.
     */
    private fun showInitView() {
        binding.panelSlide.layoutInitMain.pickingAddress.setText(addressPicking)
        binding.panelSlide.layoutInitMain.dropOffAddress.setText(addressDropOff)
        clearPanel()
        binding.toolbarLabels.visibility = View.VISIBLE
        if (binding.panelSlide.layoutInitMain.layoutInit.visibility == View.GONE) {
            binding.panelSlide.layoutInitMain.layoutInit.visibility = View.VISIBLE
            binding.panelSlide.layoutInitMain.layoutInit.post {
                // Fallback height while the panel has not been measured yet
                if (binding.panelSlide.layoutInitMain.layoutInit.height == 0) {
                    binding.slidingLayoutShipment.panelHeight =
                        442
                } else {
                    binding.slidingLayoutShipment.panelHeight =
                        binding.panelSlide.layoutInitMain.layoutInit.height
                }
                binding.slidingLayoutShipment.panelState = PanelState.COLLAPSED
                animateButtonCurrentLocation(
                    binding.panelSlide.layoutInitMain.layoutInit.height.toFloat(),
                    binding.slidingLayoutShipment.panelHeight.toFloat(),
                    BUTTON_CURRENT
                )
                // Stops the user from dragging the sliding panel while the init summary is shown.
                binding.slidingLayoutShipment.isTouchEnabled = false

            }
        }
        // Filled indicators and envelope icons mark which points already have an address.
        if (binding.panelSlide.layoutInitMain.pickingAddress.text.isNotEmpty()) {
            binding.panelSlide.layoutInitMain.indicatorPicking.setImageDrawable(
                ContextCompat.getDrawable(
                    this@ShipmentActivity,
                    R.drawable.ic_indicator_picking_fill
                )
            )
            binding.panelSlide.layoutInitMain.envelopePicking.visibility = View.VISIBLE
        }
        if (binding.panelSlide.layoutInitMain.dropOffAddress.text.isNotEmpty()) {
            binding.panelSlide.layoutInitMain.indicatorDropoff.setImageDrawable(
                ContextCompat.getDrawable(
                    this@ShipmentActivity,
                    R.drawable.ic_indicator_dropoff_fill
                )
            )
            binding.panelSlide.layoutInitMain.envelopeDropoff.visibility = View.VISIBLE
        }
        // Only when both addresses are present does the presenter compute the shipment; its result
        // arrives in showInfoCheckShipment or showErrorCheckShipment.
        if (binding.panelSlide.layoutInitMain.pickingAddress.text.isNotEmpty() &&
            binding.panelSlide.layoutInitMain.dropOffAddress.text.isNotEmpty()
        ) {
            mPresenter?.checkShipment(
                geoPicking,
                geoDropOff
            )
        }
    }

    /**
     * In normal mode the zones are requested, the pin is coloured cyan for pickup or purple for
     * drop-off, and the field shows the stored address; in auto-confirm mode only the address is
     * filled.
     */
    private fun showPinConfirmLocation() {
        if (!showInsertPointInfo) {
            mPresenter?.getPolygon()
            binding.pinLocationConfirm.visibility = View.VISIBLE
            if (isPicking) {
                binding.pinLocationConfirm.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@ShipmentActivity,
                        R.drawable.ic_pin_cyan
                    )
                )
                binding.layoutConfirmAddress.inputAddressPin.setText(addressPicking)
            } else {
                binding.pinLocationConfirm.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@ShipmentActivity,
                        R.drawable.ic_pin_purple
                    )
                )
                binding.layoutConfirmAddress.inputAddressPin.setText(addressDropOff)
            }
        } else {
            if (isPicking) {
                binding.layoutConfirmAddress.inputAddressPin.setText(addressPicking)
            } else {
                binding.layoutConfirmAddress.inputAddressPin.setText(addressDropOff)
            }
        }
    }

    /**
     * Skips null or empty geometry. The decoded path is handled on the UI thread after layout: the
     * panel height follows the init section, the first route is animated and later ones replace
     * the polyline, and then the camera frames the path.
     */
    private fun showRoute(points: String?) {
        if (points != null && !TextUtils.isEmpty(points)) {
            MapUtils.decodePoly(
                "",
                points
            ) { path: Any? ->
                runOnUiThread {
                    binding.panelSlide.layoutInitMain.itemDesc.post {
                        binding.slidingLayoutShipment.panelHeight =
                            binding.panelSlide.layoutInitMain.layoutInit.height
                        binding.slidingLayoutShipment.panelState = PanelState.COLLAPSED
                        if (isFirstTime) {
                            isFirstTime = false
                            mapAnimator?.animateRoute(
                                mMap,
                                path as ArrayList<LatLng>,
                                java.util.ArrayList(),
                                false
                            )
                        } else {
                            mapAnimator?.updatePolyline(path as ArrayList<LatLng>)
                        }
                        frameMap(path as ArrayList<LatLng>)
                    }
                }
            }
        }
    }

    /**
     * Forgets the current point's address when no description address was saved for it, so leaving
     * before saving does not keep half-entered data; the geo string is left as is.
     */
    private fun validateInit() {
        if (isPicking) {
            if (descAddressPicking.isEmpty()) {
                addressPicking = ""
            }
        } else {
            if (descAddressDropOff.isEmpty()) {
                addressDropOff = ""
            }
        }
    }

    // endregion
    // region list of presenter's
    override fun countOrdersActive(countOrdersActive: Int) {
        // Zero or negative counts hide the banner, one uses the singular string, and more use the
        // plural string with the number; tapping the banner opens TrackingKtxActivity.
        with(binding) {
            textViewOrderActive.setOnClickListener {
                startActivity(
                    Intent(
                        this@ShipmentActivity,
                        TrackingKtxActivity::class.java
                    )
                )
            }
            when {
                countOrdersActive > 0 -> {
                    textViewOrderActive.visibility = View.VISIBLE
                    if (countOrdersActive > 1) {
                        textViewOrderActive.text = resources
                            .getString(
                                R.string.feed_order_active_multiple,
                                countOrdersActive.toString()
                            )

                    } else {
                        textViewOrderActive.text = resources
                            .getString(R.string.feed_order_active_singular)

                    }
                }
                else -> {
                    textViewOrderActive.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Opens the ride summary screen with the ride id and service passed as extras.
     */
    override fun goToRating(rideId: String, service: String) {
        val intent = Intent(
            this,
            SummaryRideActivity::class.java
        )
        intent.putExtra(
            "ride_id",
            rideId
        )
        intent.putExtra(
            "service",
            service
        )
        startActivity(intent)
    }

    /**
     * Hides the shipment sections and shows the missing-area email form, prefilled with the user's
     * name and email and with the cursor at the end of each.
     */
    override fun hidePanels() {
        with(binding) {
            slidingLayoutShipment.panelHeight = 0
            slidingLayoutShipment.panelState = PanelState.COLLAPSED
            moveToMyCurrentLocation.hide()
            panelSlide.layoutInitMain.layoutInit.visibility = View.GONE
            panelSlide.layoutConfirm.layoutConfirmGeo.visibility = View.GONE
            panelSlide.layoutDescription.layoutDescriptionShipment.visibility = View.GONE
            panelSlide.slideEmail.nameMap.setText(
                mUserManager.getName() ?: ""
            )
            mUserManager.getName()?.let {
                panelSlide.slideEmail.nameMap.setSelection(it.length)
            }
            panelSlide.slideEmail.emailMap.setText(
                mUserManager.getEmail() ?: ""
            )
            mUserManager.getEmail()?.let {
                panelSlide.slideEmail.emailMap.setSelection(it.length)
            }

            panelSlide.slideEmail.slideUpEmail.visibility = View.VISIBLE
            // Posted so the panel takes the email form's measured height.
            panelSlide.slideEmail.slideUpEmail.post {
                slidingLayoutShipment.panelHeight =
                    panelSlide.slideEmail.slideUpEmail.height
                slidingLayoutShipment.panelState = PanelState.COLLAPSED
            }
        }

    }

    /**
     * Styles the map and enables the my-location layer only if fine location is granted at this
     * moment. When a last location is known, the camera jumps there at zoom 17.5 and idle events
     * are registered.
     */
    @SuppressLint("MissingPermission")
    fun init(mMap: Map?) {
        mMap?.setDefaultStyle()
        mMap?.map?.uiSettings?.isMyLocationButtonEnabled = false

        if (ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            mMap?.map?.isMyLocationEnabled = true
        }
        mMap?.map?.setPadding(
            10,
            10,
            10,
            10
        )
        mPresenter?.getCurrentLocation()
        val location = mPresenter?.getLastLocation()
        if (location != null) {
            if (mMap != null) {
                mMap.map?.moveCamera(
                    mMap.getCameraNewLatLngZoom(
                        generateLatLng(
                            location.latitude,
                            location.longitude
                        ),
                        17.5f
                    )
                )
            }
            mMap?.map?.setOnCameraIdleListener(this)
        }

    }

    /**
     * Results other than RESULT_OK are ignored. The search result fills the current point from the
     * "O" extras for pickup or the "D" extras for drop-off, and missing coordinates set
     * isEmptyLocation.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(
            requestCode,
            resultCode,
            data
        )
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                SEARCH_ADDRESS_SHIPMENT -> {
                    data?.let {
                        fixPin = data.getBooleanExtra("fixPin", true)
                        if (isPicking) {
                            addressPicking = data.getStringExtra("addressNameO") ?: ""
                            geoPicking = data.getStringExtra("latlngO")
                            if (geoPicking.isNullOrEmpty()) {
                                isEmptyLocation = true
                            }
                        } else {
                            geoDropOff = data.getStringExtra("latlngD")
                            addressDropOff = data.getStringExtra("addressNameD") ?: ""
                            if (geoDropOff.isNullOrEmpty()) {
                                isEmptyLocation = true
                            }
                        }
                    }
                    // fixPin false switches to auto-confirm: the confirm panel stays hidden and
                    // the next camera idle confirms the point.
                    if (fixPin) {
                        showInsertPointInfo = false
                        extendedPanelCoverArea = false

                    } else {
                        showInsertPointInfo = true
                        extendedPanelCoverArea = true
                    }
                    showConfirmLocationLayout()
                }
                // Only the picked Uri is kept; saveImage decodes it and places it in the next
                // slot.
                REQUEST_SELECT_IMAGE_IN_ALBUM -> {
                    imageResult = true
                    data?.data?.let { saveImage(it) }
                }
            }
        }
    }

    override fun onCameraIdle() {
        if (changeAddress) {
            // Geocodes the camera target when past the first idle of this layout, or once after
            // the search returned no coordinates; the field shows a loading label until
            // showResultSearchAddress fills it.
            if ((selectAddress && selectAddressFirstTime > 1) || isEmptyLocation) {
                isEmptyLocation = false
                val latitude = mMap?.map?.cameraPosition?.target?.latitude
                val latitudeText = latitude.toString()
                val longitude = mMap?.map?.cameraPosition?.target?.longitude
                val longitudeText = longitude.toString()
                binding.layoutConfirmAddress.inputAddressPin
                    .setText(getString(R.string.label_charging))
                mPresenter?.searchPlace(
                    latitudeText,
                    longitudeText
                )
            }
            selectAddressFirstTime++
        }

        // Auto-confirm runs on the first idle after the camera reached the searched address, then
        // switches off.
        if (showInsertPointInfo) {
            confirmLocation()
            showInsertPointInfo = false
        }
    }

    /**
     * The view is set before the presenter and initActivity touch it. The IP location lookup
     * starts only when fine location is not granted; this is also the first read of the lazy
     * permissions value.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        mPresenter = ShipmentPresenter(
            this,
            this
        )
        initActivity()
        if (permissions != 0) {
            observerIPLocation()
        }
    }

    /**
     * When the location permission request is granted, the whole screen setup in initActivity runs
     * again, including the map setup.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
        when (requestCode) {
            LOCATION_REQUEST_CODE -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initActivity()
                }
            }
        }
    }

    /**
     * Registers the idle listener before animating to the point at zoom 17.5, so the resulting
     * idle reaches onCameraIdle.
     */
    override fun setCurrentLocation(latLng: LatLng) {
        val location = generateLatLng(
            latLng.latitude,
            latLng.longitude
        )
        mMap?.map?.setOnCameraIdleListener(this)
        mMap?.map?.animateCamera(
            mMap?.getCameraNewLatLngZoom(
                location,
                17.5f
            )
        )
    }

    /**
     * Expects nested lists of zones, then shapes, then points, where each point is [lat, lng] as
     * Doubles; each shape becomes one clickable polygon with no stroke. Example:
     * [[[[19.1,-99.1],[19.2,-99.1],[19.2,-99.2]]]] draws one triangle; any other shape fails the
     * casts with an exception.
     */
    override fun setZones(zones: java.util.ArrayList<Any>?) {
        if (zones != null) {
            if (mMap?.map != null) {
                for (i in zones.indices) {
                    val coordinates = zones[i] as ArrayList<*>
                    for (x in coordinates.indices) {
                        val areaRestriction = mMap?.getPolygonOptions()
                        val geometry = coordinates[x] as ArrayList<*>
                        for (y in geometry.indices) {
                            val point = geometry[y] as ArrayList<*>
                            areaRestriction?.add(
                                generateLatLng(
                                    point[0] as Double,
                                    point[1] as Double
                                )
                            )
                        }

                        val polygon: Polygon? = areaRestriction?.let {
                            mMap?.map?.addPolygon(
                                it.clickable(true)
                                    .strokeWidth(0f)
                                    .strokeColor(0x618773B6)
                                    .fillColor(0x618773B6)
                            )
                        }
                        polygon?.let { arrayPolygon.add(it) }

                    }
                }
            }
        }
    }

    /**
     * Places the current point's marker from its stored geo string, then opens its description
     * form.
     */
    override fun showDescription() {
        if (isPicking) {
            val latLng = Utils.getLatLonObjFromReverse(geoPicking).let { LatLng(it.latitude, it.longitude) }
            setMarker(latLng)
        } else {
            val latLng = Utils.getLatLonObjFromReverse(geoDropOff).let { LatLng(it.latitude, it.longitude) }
            setMarker(latLng)
        }
        showDescriptionLayout()
    }

    /**
     * Keeps the check result for checkout, shows the checkout button with the distance and ETA,
     * and draws the route from the returned geometry.
     */
    override fun showInfoCheckShipment(checkShipmentObj: CheckShipment?) {
        isFromPickGeo = true
        this.checkShipmentObj = checkShipmentObj
        binding.panelSlide.layoutInitMain.buttonShipment.visibility = View.VISIBLE
        binding.panelSlide.layoutInitMain.itemDesc.visibility = View.VISIBLE
        binding.panelSlide.layoutInitMain.labelDistance.text = checkShipmentObj?.distance
        binding.panelSlide.layoutInitMain.labelTotal.text = checkShipmentObj?.etaTotal
        showRoute(checkShipmentObj?.geometry)
    }

    override fun showErrorCheckShipment() {
        if (!isFinishing) {
            AlertDialog.Builder(this@ShipmentActivity)
                .setMessage(getString(R.string.error_general))
                .setPositiveButton(R.string.OK, null)
                .show()
        }
    }

    /**
     * Hides the spinner from sendInfoMissingArea and shows the R.string.gracias_info message,
     * catching dialog errors.
     */
    override fun showMessage(isSend: Boolean) {
        hideLoading()
        if (isSend) {
            try {
                AlertDialog.Builder(
                    this@ShipmentActivity
                )
                    .setMessage(getString(R.string.gracias_info))
                    .setPositiveButton(
                        R.string.OK,
                        null
                    )
                    .show()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {

            try {
                AlertDialog.Builder(
                    this@ShipmentActivity
                )
                    .setMessage(getString(R.string.gracias_info))
                    .setPositiveButton(
                        R.string.OK,
                        null
                    )
                    .show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Stores the reverse-geocoded address for the current point and shows it in the pin's address
     * field.
     */
    override fun showResultSearchAddress(address: String) {
        try {
            if (isPicking) {
                addressPicking = address
            } else {
                addressDropOff = address
            }
            binding.layoutConfirmAddress.inputAddressPin.setText(address)
        } catch (e: Exception) {

        }
    }


    // endregion

    // region map methods
    private fun frameMap(locationList: java.util.ArrayList<LatLng>) {
        // Computes bounds over the route points, hides the current-location button and animates
        // the camera to fit them inside getFrameData's callback.
        mMap?.let { map ->
            val latLngBounds = map.getListLatLong(locationList)
            binding.moveToMyCurrentLocation.hide()
            getFrameData { _, _ ->
                map.map?.animateCamera(
                    map.getCameraUpdateFactoryNewLatLngBounds(
                        latLngBounds
                    )
                )
            }
        }
    }

    /**
     * Asks the presenter whether a past ride needs rating; goToRating opens the summary when one
     * does.
     */
    private fun checkRating() {
        mPresenter?.checkRating()
    }

    private fun clearMap() {
        mMap?.map?.clear()
    }

    /**
     * Picks a zoom and padding from the screen density and calls onFinish immediately on the same
     * thread. Example: densityDpi 240 gives 14.5 and -90; unlisted densities give 15 and -90.
     */
    private fun getFrameData(
        onFinish: (
            zoom: Float,
            padding: Float
        ) -> Unit
    ) {
        val densityDpi = resources?.displayMetrics?.densityDpi
        if (densityDpi == 160) {
            onFinish.invoke(
                13f,
                -90f
            )
        } else if (densityDpi == 240) {
            onFinish.invoke(
                14.5f,
                -90f
            )
        } else if (densityDpi == 320 || densityDpi == 280) {
            onFinish.invoke(
                15f,
                -90f
            )
        } else if (densityDpi == 360 || densityDpi == 400
            || densityDpi == 420 || densityDpi == 480
        ) {
            onFinish.invoke(
                15.5f,
                -90f
            )
        } else if (densityDpi == 640 || densityDpi == 560) {
            onFinish.invoke(
                15.5f,
                -90f
            )
        } else {
            onFinish.invoke(
                15f,
                -90f
            )
        }
    }

    /**
     * A null flag does nothing, true sends the user to email registration first, and false reports
     * the event and opens checkout. The event uses the price rounded to two decimals, or 0.0 when
     * there is no price, and a failure there is printed without blocking checkout.
     */
    private fun goToCheckOut() {
        val isShowAlert = mUserManager.getNeedUpdateNameEmail()

        isShowAlert?.let {
            if (it) {
                startActivityForResult(
                    Intent(
                        this@ShipmentActivity,
                        EmailRegisterActivity::class.java
                    ),
                    REQUEST_CODE_EMAIL
                )
            } else {
                val intent = Intent(
                    this@ShipmentActivity,
                    CheckoutShipmentActivity::class.java
                )
                // The check result travels as a JSON string, and every per-point field goes as a
                // separate extra.
                val etString = Gson().toJson(
                    checkShipmentObj
                )


                try {
                    val total = checkShipmentObj?.price?.let { price ->
                        Utils.round(
                            price,
                            2
                        )
                    } ?: 0.0
                    val distance = checkShipmentObj?.distance
                    val categoryName = "Mandaditos"
                    val errand = "Mandadito"
                    val officeName = mUserManager.getErrandTerritoryName()
                    val officeNeighborhood = mUserManager.getErrandCountry()
                    eventShipment(
                        errand,
                        distance,
                        total,
                        categoryName,
                        officeName,
                        officeNeighborhood
                    )
                } catch (e: Exception) {
                    println(
                        "error en evento clevertap ${e.message}"
                    )
                }
                try {
                    intent.putExtra(
                        "checkShipmentObj",
                        etString
                    )
                    intent.putExtra(
                        "addressPicking",
                        addressPicking
                    )
                    intent.putExtra(
                        "addressDropOff",
                        addressDropOff
                    )
                    intent.putExtra(
                        "geoPicking",
                        geoPicking
                    )
                    intent.putExtra(
                        "geoDropOff",
                        geoDropOff
                    )
                    intent.putExtra(
                        "descAddressPicking",
                        descAddressPicking
                    )
                    intent.putExtra(
                        "descPicking",
                        descPicking
                    )
                    intent.putExtra(
                        "descAddressDropOff",
                        descAddressDropOff
                    )
                    intent.putExtra(
                        "descDropOff",
                        descDropOff
                    )
                    // Images are passed as up to three extras per point; two origin images, for
                    // example, give imageOrigin1 and imageOrigin2 only.
                    if (imagesBitmapOrigin.isNotEmpty()) {
                        intent.putExtra(
                            "imageOrigin1",
                            imagesBitmapOrigin[0]
                        )
                    }
                    if (imagesBitmapOrigin.size >= 2) {
                        intent.putExtra(
                            "imageOrigin2",
                            imagesBitmapOrigin[1]
                        )
                    }
                    if (imagesBitmapOrigin.size == 3) {
                        intent.putExtra(
                            "imageOrigin3",
                            imagesBitmapOrigin[2]
                        )
                    }
                    if (imagesBitmapDestination.isNotEmpty()) {
                        intent.putExtra(
                            "imageDestination1",
                            imagesBitmapDestination[0]
                        )
                    }
                    if (imagesBitmapDestination.size >= 2) {
                        intent.putExtra(
                            "imageDestination2",
                            imagesBitmapDestination[1]
                        )
                    }
                    if (imagesBitmapDestination.size == 3) {
                        intent.putExtra(
                            "imageDestination3",
                            imagesBitmapDestination[2]
                        )
                    }
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * NEW_TASK with CLEAR_TASK starts home as the only activity in a new task, and this screen
     * finishes as well.
     */
    private fun goToHome() {
        val configureIntent: (Intent) -> Unit = { homeIntent ->
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        val intent = Intent(
            this,
            HomeHostActivity::class.java
        )
        configureIntent(intent)
        startActivity(intent)
        finish()
    }

    /**
     * Updates the oval colour for the point being searched and tells the search screen which point
     * it is; the result returns under SEARCH_ADDRESS_SHIPMENT.
     */
    private fun goToSearch(isPicking: Boolean) {
        val intent = Intent(
            this,
            SearchAddressShipmentActivity::class.java
        )
        setPointAddress(isPicking)
        intent.putExtra(
            "isPicking",
            isPicking
        )
        startActivityForResult(
            intent,
            SEARCH_ADDRESS_SHIPMENT
        )
    }


    private fun hidePinConfirmLocation() {
        binding.pinLocationConfirm.visibility = View.GONE
    }


    /**
     * The country-code lookup's coordinates are kept in lat/lng for centerInLocation; null values
     * become 0.0 and are not used to move the camera, and errors are logged with logV.
     */
    private fun observerIPLocation() {
        viewModel.fetchCountryCode().observe(this@ShipmentActivity) {
            if (it != null)
                when (it) {
                    is Resource.Loading -> {

                    }
                    is Resource.Success -> {
                        lat = it.data.lat ?: 0.0
                        lng = it.data.lng ?: 0.0
                        if (!arrayListOf(lat, lng).contains(0.0)) {
                            setCurrentLocation(
                                LatLng(
                                    lat,
                                    lng
                                )
                            )
                        }
                    }
                    is Resource.Error -> logV(it.exception)
                }
        }
    }

    private fun viewLoading() {
        binding.progressBarArea.visibility = View.VISIBLE
    }

    /**
     * Lets the presenter reach this screen as an Activity and as a Context.
     */
    override fun getActivity(): Activity = this

    override fun getContext(): Context = this

    override fun hideLoading() {
        binding.progressBarArea.visibility = View.GONE
    }


    /**
     * System back uses the same step-by-step unwinding as the on-screen back buttons.
     */
    override fun onBackPressed() {
        back()
    }
    // endregion

}
