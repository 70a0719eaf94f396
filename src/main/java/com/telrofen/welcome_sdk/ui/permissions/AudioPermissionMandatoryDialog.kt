/*
 * Shows a dialog with one settings button, which notifies a PermissionsMandatoryContract.View
 * listener and then dismisses the dialog. The listener has to be set before the button is tapped,
 * because its lateinit backing field throws on reads before assignment.
 */
package com.telrofen.welcome_sdk.ui.permissions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.telrofen.welcome_sdk.R.style as OnboardSdkResourceIds
import com.telrofen.welcome_sdk.databinding.OnboardSdkAudioPermissionsMandatoryBinding

class AudioPermissionMandatoryDialog : DialogFragment() {
    companion object {

        /**
         * Takes no arguments, so the caller sets `listener` after creating the dialog.
         */
        fun newInstance(): AudioPermissionMandatoryDialog {
            return AudioPermissionMandatoryDialog()
        }
    }

    private lateinit var binding: OnboardSdkAudioPermissionsMandatoryBinding

    private lateinit var listenerView: PermissionsMandatoryContract.View

    /**
     * Applies the full-screen dialog style to the dialog's window.
     */
    override fun getTheme(): Int = OnboardSdkResourceIds.onboard_sdk_FullScreenDialog


    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        binding = OnboardSdkAudioPermissionsMandatoryBinding.inflate(layoutInflater)
        // Forward the click to the listener, then close the dialog
        binding.btnOpenSettings.setOnClickListener {
            listener.onBtnOpenSettingsClicked()
            dismiss()
        }
        // The binding's scroll view is the layout root, so it becomes the dialog's view.
        return binding.rootScrollView
    }

    var listener: PermissionsMandatoryContract.View
        get() = listenerView
        set(listener) {
            listenerView = listener
        }
}
