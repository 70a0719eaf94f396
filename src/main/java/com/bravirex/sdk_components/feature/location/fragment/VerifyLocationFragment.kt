/*
 * Runs the location verification step: it asks for fine location permission, then switches one
 * image, title, subtitle and button layout between allow, denied, never-ask-again and granted
 * views as the view model's permission state changes. With permission granted and the view model's
 * isLocationEnabled false, upload starts location updates, a loading dialog and a timer. Two
 * collectors started in onViewCreated watch the permission state and the upload state, plus a
 * one-shot event channel. An upload success navigates onward, while errors and timeouts open an
 * error screen. A failed fetch offers system location settings, and returning from them retries.
 */
package com.bravirex.sdk_components.feature.location.fragment

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.bravirex.metamap_sdk.R
import app.ui.binding.ImageActionBinding
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceFlowData
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature.location.viewmodel.LocationViewModel
import com.bravirex.sdk_components.widget.MetamapIconButton
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import viewbinding.ViewBindingDelegate
import sdk.init.SdkModules
import errors.ErrorAnalyticsFactory
import app.location.createDefault
import app.mapping.toErrorScreenInputData
import navigation.MetamapDestination
import app.imaging.LocationPermissionHelper
import kotlinx.coroutines.flow.receiveAsFlow

class VerifyLocationFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_verify_location) {
    override val screenName: String = "LocationFragment"

    /**
     * The delegate binds through requireView, so touching binding before onViewCreated or after
     * the view is destroyed throws.
     */
    private val binding by ViewBindingDelegate { fragment: Fragment ->
        ImageActionBinding.bind(fragment.requireView())
    }

    /**
     * The SavedStateHandle is built from the fragment arguments, so the view model sees the bundle
     * put under ARG_LOC_INT_KEY by newInstance; requireArguments throws if the fragment was
     * created without arguments.
     */
    private val locationUploadViewModel: LocationViewModel by viewModels {
        viewModelFactory {
            initializer {
                LocationViewModel(
                    SavedStateHandle.createHandle(null, requireArguments()),
                    SdkModules.getRepoModule().locationUploadRepository,
                    SdkModules.getAppModule().coroutineDispatcherProvider,
                    SdkModules.getRepoModule().locationUpdateRuntimeRepo,
                    SdkModules.getAppModule().locationSource
                )
            }
        }
    }

    /**
     * Holds the dialog returned by updateLoadingDialog and passes it back in on the next call, so
     * repeated setLoading calls act on the same instance instead of stacking dialogs.
     */
    private var gpsDialog: Dialog? = null

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment reaches STARTED; each outcome callback turns the permission name into a
     * PermissionState for the view model.
     */
    private val permissionManager = LocationPermissionHelper.registerPermissionLauncher(
        this,
        locationPermission,
        ::updatePermissionGranted,
        ::updatePermissionDeny,
        ::updateNeverAskAgain
    )

    /**
     * The settings screen's result is not inspected; any return from it reruns upload.
     */
    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onSettingsResult(it) }

    private fun onSettingsResult(result: ActivityResult) {
        upload()
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        toolbar.setBackImageVisible(false)
    }

    /**
     * Launches the system request only when fine location is missing, so an already granted
     * permission is not requested again.
     */
    private fun requestPermissionIfNeeded() {
        if (!LocationPermissionHelper.hasFineLocationPermission(requireContext())) {
            permissionManager.launch(locationPermission)
        }
    }

    private fun bindSkipListener(binding: ImageActionBinding) {
        binding.skipView.setOnClickListener { onContinueClicked(it) }
    }

    // Skipping uploads a default location record instead of a real fix
    private fun onContinueClicked(view: View) {
        // These three values are the only inputs to the default record.
        val timestamp = LocationPermissionHelper.getCurrentTimeMillis()
        val deviceModel = LocationPermissionHelper.getDeviceModel()
        val sdkVersion = LocationPermissionHelper.getSdkVersionName()
        locationUploadViewModel.uploadLocation(
            createDefault(deviceModel, sdkVersion, timestamp),
            true
        )
    }

    /**
     * The dialog cannot be dismissed by back or outside taps, so its primary button is the only
     * way forward. Appearance is applied to the inflated tree before it is set as the dialog
     * content.
     */
    private fun showGpsNeededDialog() {
        val dialogBuilder = AlertDialog.Builder(requireContext())
            .setCancelable(false)
        val dialogView = layoutInflater.inflate(R.layout.metamap_alert_dialog_gps_needed, null)
        appearanceManager.applyRecursively(dialogView)
        dialogBuilder.setView(dialogView)
        val alert = dialogBuilder.create()

        dialogView.findViewById<MetamapIconButton>(R.id.btnActionPrimary)
            .setOnClickListener { onOpenSettingsClicked(alert, it) }
        alert.show()
    }

    private fun onOpenSettingsClicked(dailog: AlertDialog, it: View) {
        // The dialog is cancelled before settings open, so it is gone when settingsLauncher's
        // callback calls upload.
        dailog.cancel()
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        settingsLauncher.launch(intent)
    }


    private fun setLoading(isLoading: Boolean) {
        gpsDialog = LocationPermissionHelper.updateLoadingDialog(
            this,
            gpsDialog,
            isLoading,
            appearanceManager
        )
    }

    /**
     * The action button is disabled while the fetch runs, so it cannot start a second upload. The
     * timer started last is cancelled by each success, error, timeout and fetch-failure handler,
     * which also clears the loading dialog.
     */
    private fun upload() {
        locationUploadViewModel.startLocationUpdates()
        binding.actionButton.isEnabled = false
        setLoading(true)
        locationUploadViewModel.startTimer()
    }

    private fun reset() {
        locationUploadViewModel.stopLocationUpdates()
    }

    /**
     * Shown for Granted when isLocationEnabled is false; its action button retries upload.
     */
    private fun updateLocationAvailableView() {
        binding.run {
            imageView.setImageResource(R.drawable.metamap_ic_location_verification_step)
            // Only this view is reached with isLocationEnabled false, so the skip link is always
            // shown here; the other views compute it the same way.
            skipView.isVisible = !locationUploadViewModel.isLocationEnabled()
            titleView.text = getString(R.string.metamap_thankyou_providing_location)
            subtitleView.text = getString(R.string.metamap_can_proceed_verification)
            actionButton.text = getString(R.string.metamap_label_continue)
            actionButton.setOnClickListener { onRetryClicked(it) }
            bindSkipListener(this)
        }
    }

    private fun onRetryClicked(it: View) {
        upload()
    }

    /**
     * After never-ask-again the system prompt no longer appears, so the button opens the app's
     * settings page instead.
     */
    private fun showPermissionDisabled() {
        binding.run {
            imageView.setImageResource(R.drawable.metamap_ic_location_disabled)
            skipView.isVisible = !locationUploadViewModel.isLocationEnabled()
            titleView.text = getString(R.string.metamap_could_not_access_location)
            subtitleView.text = getString(R.string.metamap_location_disabled_desc_never_ask_again)
            actionButton.text = getString(R.string.metamap_open_location_settings)
            actionButton.setOnClickListener { onOpenAppSettingsClicked(it) }
            bindSkipListener(this)
        }
    }

    private fun onOpenAppSettingsClicked(it: View) {
        LocationPermissionHelper.openApplicationSettings(this)
    }

    /**
     * The title is not set here, so it keeps whatever text the previous view left.
     */
    private fun updateLocationUnavailableView() {
        binding.run {
            imageView.setImageResource(R.drawable.metamap_ic_location_disabled)
            skipView.isVisible = !locationUploadViewModel.isLocationEnabled()
            actionButton.text = getString(R.string.metamap_grant_location_access)
            subtitleView.text = getString(R.string.metamap_location_disabled_desc)
            actionButton.setOnClickListener { onGrantClicked(it) }
            bindSkipListener(this)
        }
    }

    private fun onGrantClicked(it: View) {
        requestPermissionIfNeeded()
    }

    private fun updateNeverAskAgain(permissionName: String) {
        locationUploadViewModel.setPermissionState(LocationViewModel.PermissionState.NeverAskAgain(permissionName))
    }

    private fun updatePermissionDeny(permissionName: String) {
        locationUploadViewModel.setPermissionState(LocationViewModel.PermissionState.Deny(permissionName))
    }

    private fun updatePermissionGranted(permissionName: String) {
        locationUploadViewModel.setPermissionState(LocationViewModel.PermissionState.Granted(permissionName))
    }

    /**
     * launchWhenStarted pauses collection below STARTED. Each emitted state redraws the screen:
     * Deny, NeverAskAgain, Granted or the initial state.
     */
    private fun updatePreviousPermissionState() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            locationUploadViewModel.permissionStateFlow.collect {
                when (it) {
                    is LocationViewModel.PermissionState.Deny -> showUnavailableState()
                    is LocationViewModel.PermissionState.Granted -> resetAndUpdateState()
                    is LocationViewModel.PermissionState.PermissionInitial -> showAllowLocationView()
                    is LocationViewModel.PermissionState.NeverAskAgain -> showPermissionDisabledState()
                }
            }
        }

    }

    private fun showUnavailableState() {
        // Location updates are stopped before a denied view is shown.
        reset()
        updateLocationUnavailableView()
    }

    private fun showPermissionDisabledState() {
        reset()
        showPermissionDisabled()
    }

    private fun resetAndUpdateState() {
        // With isLocationEnabled true the upload runs at once. Otherwise the granted view is shown
        // and the upload waits for its button.
        if (locationUploadViewModel.isLocationEnabled()) {
            upload()
        } else {
            updateLocationAvailableView()
        }
    }


    /**
     * Unlike the other views, this one neither sets the skip link's visibility nor binds its
     * listener.
     */
    private fun showAllowLocationView() {
        binding.run {
            imageView.setImageResource(R.drawable.metamap_ic_location_verification_step)
            titleView.text = getString(R.string.metamap_please_allow_location_access)
            subtitleView.text = getString(R.string.metamap_enable_location_desc)
            actionButton.text = getString(R.string.metamap_allow_locaiton_access)
            actionButton.setOnClickListener { onAllowClicked(it) }
        }
    }

    private fun onAllowClicked(it: View) {
        permissionManager.launch(locationPermission)
    }

    private fun onApiStateChanged() {
        // IdleState is handled as a fetch timeout, UploadingState only shows loading, and
        // LoadingState is ignored.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            locationUploadViewModel.locationStateFlow.collect { state ->
                when (state) {
                    is LocationViewModel.LocationState.IdleState -> showFetchTimeoutError()
                    is LocationViewModel.LocationState.Error -> {
                        // The error screen is opened first, then the view model's startLoading is
                        // called.
                        handleApiError(state.error.type)
                        locationUploadViewModel.startLoading()
                    }

                    is LocationViewModel.LocationState.UploadedState -> handleApiSuccess()
                    is LocationViewModel.LocationState.UploadingState -> setLoading(true)
                    is LocationViewModel.LocationState.LoadingState -> Unit
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // receiveAsFlow consumes the channel, so each event reaches one collector once; only
            // LocationFetchFailed is acted on.
            locationUploadViewModel.eventFlow.receiveAsFlow().collect { event ->
                when (event) {
                    is LocationViewModel.LocationEvent.LocationFetchFailed -> {
                        setLoading(false)
                        locationUploadViewModel.cancelTimer()
                        showGpsNeededDialog()
                    }

                    else -> Unit
                }
            }
        }

    }

    /**
     * The loading dialog and timer are cleared before a retry error screen opens. Afterwards
     * startLoading is called and the action button is re-enabled for another attempt.
     */
    private fun showFetchTimeoutError() {
        setLoading(false)
        locationUploadViewModel.cancelTimer()
        navigation.navigate(
            BaseErrorFragment.newInstance(
                ErrorAnalyticsFactory.create(
                    R.drawable.metamap_ic_location_disabled,
                    getString(R.string.metamap_location_fetch_timeout_error_screen_heading),
                    getString(R.string.metamap_lable_stable_GP_signal),
                    getString(R.string.metamap_label_retry)
                )
            )
        )
        locationUploadViewModel.startLoading()
        binding.actionButton.isEnabled = true
    }

    /**
     * Clears loading and the timer before moving to the next step.
     */
    fun handleApiSuccess() {
        setLoading(false)
        locationUploadViewModel.cancelTimer()
        navigation.navigateNext()
    }

    /**
     * The error's type is mapped to error-screen data, and the action button is re-enabled for a
     * retry.
     */
    fun handleApiError(error: MediaVerificationError) {
        setLoading(false)
        locationUploadViewModel.cancelTimer()
        navigation.navigate(
            BaseErrorFragment.newInstance(
                error.toErrorScreenInputData(requireContext())
            )
        )
        binding.actionButton.isEnabled = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the view model's isLocationEnabled is true at creation, the step navigates onward
        // at once, before any permission handling.
        if (locationUploadViewModel.isLocationEnabled()) {
            navigation.navigateNext()
        }
    }

    override fun onStart() {
        super.onStart()
        if (!LocationPermissionHelper.hasFineLocationPermission(requireContext())) {
            // The isPermissionRequesting check keeps repeated onStart calls from launching a
            // second system request.
            if (!locationUploadViewModel.isPermissionRequesting()) {
                permissionManager.launch(locationPermission)
            }
        } else {
            // With permission already held, Granted is pushed so the state collector runs
            // resetAndUpdateState.
            locationUploadViewModel.setPermissionState(LocationViewModel.PermissionState.Granted(locationPermission))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both collectors are tied to viewLifecycleOwner, so they are started again on each new
        // view and stop with it.
        updatePreviousPermissionState()
        onApiStateChanged()
    }

    companion object {
        const val locationPermission = Manifest.permission.ACCESS_FINE_LOCATION
        const val ARG_LOC_INT_KEY = "argLocationIntelligenceKey"
        /**
         * Builds the destination for R.id.toVerifyLocation. The flow data is stored under
         * ARG_LOC_INT_KEY, where the view model's SavedStateHandle can read it.
         */
        internal fun newInstance(FDLocationIntelligenceIntelligence: LocationIntelligenceFlowData) = MetamapDestination(
            R.id.toVerifyLocation,
            Bundle().apply {
                putParcelable(ARG_LOC_INT_KEY, FDLocationIntelligenceIntelligence)
            }
        )
    }
}
