/*
 * Shows an explanation screen after camera or microphone access was denied, with an image, texts
 * and a button that opens this app's system settings page. The permission string comes from the
 * arguments set by newInstance, and it picks both the shown content and the analytics screen name.
 * Each time the fragment starts, it checks the permission again and navigates up once it has been
 * granted. This way, coming back from settings after allowing access leaves the screen. System
 * back goes to the exit screen instead of the previous one.
 */
package com.bravirex.sdk_components.featue_common.ui.permission_denial

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import viewbinding.ViewBindingDelegate
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import navigation.MetamapDestination
import app.resources.R
import app.ui.binding.MainImageBinding2
import analytics.Analytics
import analytics.events.ClickedEvent
import analytics.events.UserActionEvent
import app.imaging.hasCameraPermission
import app.imaging.hasRecordAudioPermission
import app.imaging.loadResourceInto
import app.imaging.setOnSafeClickListener

internal class PermissionDenialInfoFragment:
    BaseVerificationFragment(R.layout.metamap_fragment_permission_denial_info) {

    /**
     * Lazy, so arguments are read on first use. Any permission other than camera or microphone
     * maps to "unknownPermissionError".
     */
    override val screenName: String by lazy { permission.mapPermissionToScreenName() }

    /**
     * Throws if the fragment has no arguments or the key is missing, so it must be created through
     * newInstance.
     */
    private val permission: String by lazy { requireArguments().getString(ARG_PERMISSION)!! }

    private val binding: MainImageBinding2 by ViewBindingDelegate { fragment: Fragment ->
        MainImageBinding2.bind(fragment.requireView())
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        // The toolbar back image is hidden; system back is handled by registerBackHandler instead.
        toolbar.setBackImageVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerBackHandler()
        bindPermissionContent()
        setListeners()
    }

    private fun registerBackHandler() {
        // Enabled from the start and tied to viewLifecycleOwner, so it stops handling back presses
        // once the view is destroyed.
        val backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigation.navigate(ExitFragment.create())

            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    private fun String.mapPermissionToScreenName(): String {
        return when (this) {
            Manifest.permission.CAMERA -> "cameraAccessError"
            Manifest.permission.RECORD_AUDIO -> "microphoneAccessError"
            else -> "unknownPermissionError"
        }
    }

    private fun setListeners() {
        binding.actionButton.setOnSafeClickListener {
            Analytics.track(
                UserActionEvent(ClickedEvent(), screenName, "tryAgainButton")
            )
            // A "package" URI with this app's package name opens its app details page in system
            // settings. No result is awaited; the check in onStart handles the return.
            val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.fromParts("package", requireContext().packageName, null)
            }
            startActivity(intent)
        }
    }

    private fun bindPermissionContent() {
        // For any other permission string, the views keep what the layout defines.
        when (permission) {
            Manifest.permission.RECORD_AUDIO -> {
                binding.mainImage.loadResourceInto(R.drawable.metamap_ic_microphone_access_denied)
                binding.titleText.text = getString(R.string.metamap_title_microphone_permission_denied)
                binding.subtitleText.text =
                    getString(R.string.metamap_subtitle_microphone_permission_denied)
                binding.actionButton.text =
                    getString(R.string.metamap_label_allow_microphone_access)
            }

            Manifest.permission.CAMERA -> {
                binding.mainImage.loadResourceInto(R.drawable.metamap_ic_camera_access_denied)
                binding.titleText.text = getString(R.string.metamap_title_camera_permission_denied)
                binding.subtitleText.text =
                    getString(R.string.metamap_subtitle_camera_permission_denied)
                binding.actionButton.text = getString(R.string.metamap_label_allow_camera_access)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including the return from settings. For an unknown permission, the
        // screen never navigates away by itself.
        when (permission) {
            Manifest.permission.RECORD_AUDIO -> {
                if (requireContext().hasRecordAudioPermission()) navigation.navigateUp()
            }

            Manifest.permission.CAMERA -> {
                if (requireContext().hasCameraPermission()) navigation.navigateUp()
            }
        }
    }

    companion object {

        private const val ARG_PERMISSION = "ARG_PERMISSION"

        /**
         * Packs the permission into the bundle under ARG_PERMISSION. Only
         * Manifest.permission.CAMERA or RECORD_AUDIO get their own content and automatic exit.
         */
        fun newInstance(permission: String): MetamapDestination = MetamapDestination(
            R.id.toPermissionDenialInfo, Bundle().apply {
                putString(ARG_PERMISSION, permission)
            }
        )
    }

}
