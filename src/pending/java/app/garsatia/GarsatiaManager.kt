/*
 * Connects Flutter method-channel calls to a device-fingerprinting SDK. initialize() starts
 * asynchronous SDK creation, and SetupCallback stores the instance in the shared sdk field. It
 * then sets the customer id, fires a first fingerprint and answers the channel with the device id.
 * requestFingerprint() depends on that setup having succeeded with a non-empty customer id;
 * otherwise it answers with an error code. Every branch shown answers its MethodChannel.Result,
 * though callback branches do so only once the SDK calls them back.
 */
package app.garsatia

import android.app.Application
import android.content.Context
import android.util.Log
import com.garsatia.core.GarsatiaSDK
import com.garsatia.core.callback.GarsatiaCallback
import com.garsatia.core.callback.GarsatiaRequestCallback
import com.garsatia.core.model.GarsatiaError
import com.garsatia.core.model.ResponsePayload
import io.flutter.plugin.common.MethodChannel

object GarsatiaManager {
    /**
     * Shared state, written only through setSdk; it stays null until a setup callback reports
     * success.
     */
    private var sdk: GarsatiaSDK? = null

    @JvmStatic
    fun setSdk(instance: GarsatiaSDK?) {
        sdk = instance
    }

    fun initialize(
        customerId: String,
        result: MethodChannel.Result,
        context: Context
    ) {
        // Nothing answers the result here; SetupCallback replies once the SDK reports back.
        GarsatiaSDK.createInstance(
            context.applicationContext as Application,
            "GARSATIA_PUBLISHABLE_KEY_PLACEHOLDER",
            null,
            null,
            true,
            0,
            SetupCallback(customerId, result)
        )
    }

    private class SetupCallback(
        private val customerId: String,
        private val result: MethodChannel.Result
    ) : GarsatiaCallback<GarsatiaSDK>() {
        /**
         * Setup failure is reported through notImplemented(), not error(), so the Dart side
         * receives no error code or message.
         */
        override fun failure(error: GarsatiaError) {
            Log.e("Garsatia", "Error en setup: " + error.message)
            result.notImplemented()
        }

        /**
         * The instance is stored before anything else so a later requestFingerprint() finds it.
         * The reply does not wait for the fingerprint started here, and a null sdk or null
         * deviceId answers with notImplemented().
         */
        override fun success(sdk: GarsatiaSDK?) {
            Log.d("Garsatia", "Setup exitoso")
            GarsatiaManager.setSdk(sdk)
            val deviceId = sdk?.deviceId
            sdk?.customerId = customerId
            sdk?.trackFingerprint(SetupFingerprintCallback())
            deviceId?.let { result.success(it) }
                ?: result.notImplemented()
        }

        private class SetupFingerprintCallback : GarsatiaRequestCallback() {
            override fun failure(error: GarsatiaError) {
                Log.e("Garsatia", "Error en fingerprint: " + (error.message ?: "Desconocido"))
            }

            /**
             * Only logs each non-null array entry with its index; nothing from this first
             * fingerprint reaches Flutter.
             */
            override fun success(payloads: Array<out ResponsePayload?>?) {
                Log.d("Garsatia", "Fingerprint exitoso")
                if (payloads != null) {
                    var i = 0
                    for (payload in payloads) {
                        Log.d("Garsatia", "Payload " + i + ": " + payload)
                        i++
                    }
                }
            }
        }
    }

    /**
     * Requires a successful initialize() first; before that it replies NOT_INITIALIZED at once.
     */
    fun requestFingerprint(result: MethodChannel.Result) {
        if (sdk == null) {
            result.error("NOT_INITIALIZED", "Garsatia SDK no inicializado", null)
            return
        }

        // The customer id is read back from the SDK, where SetupCallback.success assigned it; a
        // null or empty id stops the request.
        val customerId = sdk!!.customerId
        if (customerId.isNullOrEmpty()) {
            Log.e("Garsatia", "customerId no configurado")
            result.error("MISSING_CUSTOMER_ID", "Se requiere customerId", null)
            return
        }

        // The result is answered later by FingerprintCallback rather than here.
        sdk!!.trackFingerprint(FingerprintCallback(result))
    }

    private class FingerprintCallback(private val result: MethodChannel.Result) :
        GarsatiaRequestCallback() {
        /**
         * The channel error message may be null; only the log line substitutes a default text.
         */
        override fun failure(error: GarsatiaError) {
            Log.e("Garsatia", "Error: " + (error.message ?: "Desconocido"))
            result.error("FINGERPRINT_ERROR", error.message, null)
        }

        /**
         * Replies success with null after logging each payload, so the payload contents never
         * travel back over the channel.
         */
        override fun success(payloads: Array<out ResponsePayload?>?) {
            if (payloads != null) {
                var i = 0
                for (payload in payloads) {
                    Log.d("Garsatia", "API Request Success with payload " + i + " = " + payload)
                    i++
                }
            }
            result.success(null)
        }
    }
}
