package com.telrofen.welcome_sdk.data.secure

import com.telrofen.welcome_sdk.commons.extensions.toDecodedBytes
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import org.json.JSONObject

/** The server's answer to the E2EE handshake's first call: its public key and the session's id. */
class E2EEResponse(val publicKey: PublicKey, val sessionId: String) {
    companion object {
        /** Reads the answer's JSON: the key as Base64 X.509 (RSA), the id as text, keyed by their names. */
        @JvmStatic
        fun parse(content: String): E2EEResponse {
            val json = JSONObject(content)
            val keySpec = X509EncodedKeySpec(json.getString("publicKey").toDecodedBytes())
            return E2EEResponse(KeyFactory.getInstance("RSA").generatePublic(keySpec), json.getString("sessionId"))
        }
    }
}
