/*
 * Shows a captured selfie from a file path and lets the user either send it to the upload screen
 * or discard it. The path comes from the arguments built by create and is read lazily. System back
 * and the retake link discard in the same way, by deleting the file and navigating up.
 * uploadAttempts counts how often upload was chosen in this instance and is handed to the upload
 * screen.
 */
package com.bravirex.sdk_components.feature.selfie

import analytics.events.ClickedEvent
import analytics.events.UserActionEvent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import app.ui.binding.VideoRetryBinding
import viewbinding.ViewBindingDelegate
import java.io.File
import navigation.MetamapDestination
import app.resources.LayoutIds
import app.resources.ViewIds
import analytics.Analytics

internal class SelfiePreviewFragment : BaseVerificationFragment(LayoutIds.metamap_fragment_selfie_preview) {

    companion object {
        private const val ARG_PATH = "ARG_PATH"

        fun create(pPath: String): MetamapDestination {
            return MetamapDestination(ViewIds.toSelfiePreview, Bundle().apply { putString(ARG_PATH, pPath) })
        }
    }

    override val screenName: String = "selfiePreview"
    private val binding by ViewBindingDelegate { fragment: Fragment -> VideoRetryBinding.bind(fragment.requireView()) }
    /**
     * The !! throws on first access if the fragment was opened without ARG_PATH, which create
     * always sets.
     */
    private val path: String by lazy { requireArguments().getString(ARG_PATH)!! }
    /**
     * It is not saved across recreation, so it restarts at 0 when the fragment is recreated.
     */
    private var uploadAttempts: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound to this fragment's lifecycle and enabled from the start, so while the fragment is
        // active, back deletes the captured file before navigating up.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    AppFileManager.deleteFile(path)
                    navigation.navigateUp()
                }
            }
        )
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.setTheme(MetamapToolbar.Theme.NONE)
    }

    override fun initPoweredByView(poweredBy: View, show: Boolean) {
        // Passes false whatever show is, keeping the powered-by view hidden on this screen.
        super.initPoweredByView(poweredBy, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mainImage.setImageURI(Uri.fromFile(File(path)))
        binding.uploadButton.setOnClickListener(::onUploadButtonClick)
        binding.retryText.setOnClickListener(::onRetakeButtonClick)
    }

    private fun onUploadButtonClick(view: View) {
        Analytics.track(
            UserActionEvent(
                ClickedEvent(),
                screenName,
                "uploadButton"
            )
        )
        // The count is passed before it is incremented, so the first upload sends 0, the second 1,
        // and so on.
        navigation.navigate(SelfieUploadFragment.createArguments(path, uploadAttempts))
        incrementUploadAttempts()
    }

    private fun onRetakeButtonClick(view: View) {
        Analytics.track(
            UserActionEvent(
                ClickedEvent(),
                screenName,
                "retakeButton"
            )
        )
        // The captured file is deleted before returning to the previous screen, as on back press.
        AppFileManager.deleteFile(path)
        navigation.navigateUp()
    }

    private fun incrementUploadAttempts() {
        uploadAttempts++
    }
}
