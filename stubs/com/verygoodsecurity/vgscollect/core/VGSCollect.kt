// Stand-in for the VGS Collect SDK (com.verygoodsecurity:vgscollect), which no registry here serves.
// The vault is the vendor's server and is not rebuilt: this class collects and validates the bound
// fields, keeps the card values in an in-process vault that gives back aliases, and posts the
// request's data (custom data plus the fields' aliases, under the field names that the app's own
// migration sends: card_number, card_expirationDate, card_cvc) with its headers to the app's server
// behind the vault (setting "vgsUpstream" of stubs/keys/keys.properties) on a background thread; the
// server's answer reaches the caller's response listeners on the main thread.
package com.verygoodsecurity.vgscollect.core

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.verygoodsecurity.vgscollect.core.model.network.VGSRequest
import com.verygoodsecurity.vgscollect.core.model.network.VGSResponse
import com.verygoodsecurity.vgscollect.widget.InputFieldView
import org.json.JSONObject
import java.util.UUID

enum class Environment { SANDBOX, LIVE }

enum class HTTPMethod { GET, POST, PUT, PATCH, DELETE }

fun interface VgsCollectResponseListener {
    fun onResponse(response: VGSResponse?)
}

class VGSCollect(context: Context, val id: String, val environment: Environment) {

    private val fields = LinkedHashSet<InputFieldView>()
    private val listeners = ArrayList<VgsCollectResponseListener>()
    private val headers = HashMap<String, String>()
    private val customData = HashMap<String, Any?>()
    private val handler = Handler(Looper.getMainLooper())

    fun bindView(view: InputFieldView?) {
        if (view != null) fields.add(view)
    }

    fun addOnResponseListeners(listener: VgsCollectResponseListener?) {
        if (listener != null) listeners.add(listener)
    }

    fun removeOnResponseListener(listener: VgsCollectResponseListener) {
        listeners.remove(listener)
    }

    fun setCustomHeaders(headers: Map<String, String>) {
        this.headers.putAll(headers)
    }

    fun setCustomData(data: Map<String, Any?>) {
        customData.putAll(data)
    }

    fun resetCustomData() = customData.clear()

    fun asyncSubmit(path: String, method: HTTPMethod) =
        asyncSubmit(VGSRequest.VGSRequestBuilder().setPath(path).setMethod(method).build())

    fun asyncSubmit(request: VGSRequest) {
        val invalid = fields.filter { it.state?.isValid != true }
        if (invalid.isNotEmpty()) {
            val response = VGSResponse.ErrorResponse("Input data is not valid: " + invalid.joinToString { it.fieldName }, INPUT_DATA_NOT_VALID)
            handler.post { listeners.toList().forEach { it.onResponse(response) } }
            return
        }
        val body = JSONObject()
        (customData + request.customData).forEach { (key, value) -> body.put(key, JSONObject.wrap(value)) }
        fields.forEach { body.put(it.fieldName, Vault.tokenize(it.rawValue)) }
        val sent = headers + request.customHeader
        Thread({
            val response = send(request, sent, body.toString())
            handler.post { listeners.toList().forEach { it.onResponse(response) } }
        }, "vgs-submit").apply { isDaemon = true }.start()
    }

    private fun send(request: VGSRequest, headers: Map<String, String>, body: String): VGSResponse = try {
        val connection = java.net.URL(keys.ShadowKeys.value("vgsUpstream") + request.path.trimStart('/')).openConnection() as java.net.HttpURLConnection
        connection.requestMethod = request.method.name
        headers.forEach { (name, value) -> connection.setRequestProperty(name, value) }
        connection.setRequestProperty("Content-Type", "application/json")
        connection.doOutput = true
        connection.outputStream.use { it.write(body.toByteArray()) }
        val status = connection.responseCode
        val answer = (if (status < 400) connection.inputStream else connection.errorStream)?.use { it.readBytes().decodeToString() }
        if (status < 400) VGSResponse.SuccessResponse(status, answer) else VGSResponse.ErrorResponse(answer.orEmpty(), status)
    } catch (e: java.io.IOException) {
        VGSResponse.ErrorResponse(e.toString(), NO_NETWORK_CONNECTIVITY)
    }

    fun onDestroy() {
        fields.clear()
        listeners.clear()
        handler.removeCallbacksAndMessages(null)
    }

    /** The in-process vault: keeps each collected value under a fresh alias. */
    object Vault {
        private val values = HashMap<String, String>()

        @Synchronized
        fun tokenize(value: String): String = ("tok_" + UUID.randomUUID()).also { values[it] = value }

        @Synchronized
        fun reveal(alias: String): String? = values[alias]
    }

    companion object {
        const val INPUT_DATA_NOT_VALID = 1001
        const val NO_NETWORK_CONNECTIVITY = 1010
    }
}
