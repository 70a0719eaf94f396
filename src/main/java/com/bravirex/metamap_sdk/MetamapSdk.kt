/*
 * Starts an identity verification flow by building an Intent for VerificationActivity and
 * launching it, either through startActivityForResult with a request code or through an
 * ActivityResultLauncher. Both startFlow overloads route through createFlowIntent.
 * createFlowIntent hands the verification-started callback to SdkModules as shared state, so the
 * callback is set whenever an intent is built. The client id and any optional ids and metadata
 * travel as intent extras.
 */
package com.bravirex.metamap_sdk

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.Keep
import com.bravirex.sdk_components.common.models.clean.MetadataProxy
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import norrato.NorraToManager
import sdk.init.SdkModules

@Keep
object MetamapSdk {

    const val DEFAULT_REQUEST_CODE = 2576
    const val ARG_IDENTITY_ID = "ARG_IDENTITY_ID"
    const val ARG_PROFILE_ID = "ARG_PROFILE_ID"
    const val ARG_PHONE = "ARG_PHONE"
    const val ARG_VERIFICATION_ID = "ARG_VERIFICATION_ID"

    /**
     * The result comes back in the activity's onActivityResult under requestCode, which is 2576
     * unless a caller passes another value.
     */
    @JvmOverloads
    fun startFlow(
        activity: Activity,
        clientId: String,
        flowId: String? = null,
        metadata: Metadata? = null,
        requestCode: Int = DEFAULT_REQUEST_CODE,
        configurationId: String? = null,
        encryptionConfigurationId: String? = null,
        verificationStarted: (identityId: String, verificationId: String) -> Unit = {_,_->},

        ) {
        val intent = createFlowIntent(
            activity, clientId, flowId, metadata, configurationId, encryptionConfigurationId, verificationStarted
        )
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * With a launcher no request code is needed, because the result goes to the launcher's own
     * callback.
     */
    @JvmOverloads
    fun startFlow(
        launcher: ActivityResultLauncher<Intent>,
        activity: Activity,
        clientId: String,
        flowId: String? = null,
        metadata: Metadata? = null,
        configurationId: String? = null,
        encryptionConfigurationId: String? = null,
        verificationStarted: (identityId: String, verificationId: String) -> Unit = {_,_->},
    ) {
        val intent = createFlowIntent(
            activity, clientId, flowId, metadata, configurationId, encryptionConfigurationId, verificationStarted
        )
        launcher.launch(intent)
    }

    @JvmOverloads
    fun createFlowIntent(
        activity: Activity,
        clientId: String,
        flowId: String? = null,
        metadata: Metadata? = null,
        configurationId: String?,
        encryptionConfigurationId: String?,
        verificationStarted: (identityId: String, verificationId: String) -> Unit = {_,_->}): Intent {
        // The callback is stored in SdkModules rather than in the Intent, so it is set as soon as
        // the intent is built, even if that intent is never launched.
        SdkModules.setVerificationStartedListener(verificationStarted)
        return Intent(activity, VerificationActivity::class.java).apply {
            putExtra("ARG_CLIENT_ID", clientId)
            // Null optional ids are left out of the extras rather than stored as null, so the
            // receiving activity sees them as absent.
            flowId?.let { putExtra("ARG_FLOW_ID", it) }
            configurationId?.let { putExtra("ARG_CONFIGURATION_ID", it) }
            encryptionConfigurationId?.let { putExtra("ARG_ENCRYPTION_CONFIGURATION_ID", it) }
            // The config is wrapped in a new Metadata and then in MetadataProxy, and that proxy is
            // the value stored under ARG_METADATA.
            metadata?.let {
                val configuration = MetadataProxy(Metadata(it.config).config)
                putExtra("ARG_METADATA", configuration)
            }
        }
    }

    fun disableNorraTo() {
        NorraToManager.disable()
    }

    fun enableNorraTo() {
        NorraToManager.enable()
    }

}
