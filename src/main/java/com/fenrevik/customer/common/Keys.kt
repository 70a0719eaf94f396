/*
 * Holds the app's configuration and credential strings, which come from a native library. Every
 * getter here is a JNI call into that library. getKeyValue is the only Kotlin logic: it runs the
 * native secretKey() value through decryptBase64.
 */
package com.fenrevik.customer.common

/**
 * Because this is a Kotlin object, the init block runs once, before the first member is used. That
 * loads the library before any external function is resolved.
 */
object Keys {
    init {
        // Every external fun below is bound to a symbol in this library. If loading fails, the
        // error is thrown when the object first initialises, and every getter becomes unusable.
        System.loadLibrary("native-lib")
    }
    external fun secretKey(): String
    external fun secret(): String
    external fun primeServer(): String
    external fun serverDomain():String
    external fun assetPath(): String
    external fun remoteConfigPath():String
    external fun remoteConfigToken(): String
    external fun hugoFunPath(): String
    external fun hugoFunKey(): String
    external fun appAlgoliaId(): String
    external fun apiAlgoliaKey(): String
    external fun serverParsePath():String
    external fun applicationId():String
    external fun datadogToken(): String
    external fun datadogId(): String
    external fun geoServer(): String
    external fun serverCreditPath():String
    external fun creditKey():String
    external fun serverNominatim():String
    external fun checkCert(): String
    external fun checkCertP():String
    external fun trackingService():String
    external fun trackingKey(): String
    external fun trackingSecret(): String
    external fun userServiceToken(): String
    external fun serverServicesPath():String
    external fun vgsEnvironment(): String
    external fun vgsRegister(): String
    external fun vgsVaultId(): String
    external fun vgsToken(): String
    external fun apiCvc(): String
    external fun serverVgsPath(): String
    external fun vgsUpdate():String
    external fun indexName():String
    external fun hugoPayFullPath(): String
    external fun hugoPayFullToken(): String
    external fun hugoPayFullCvvSecret(): String
    external fun hugoPayFullCvvIV(): String
    external fun hugoPayFullUserPath(): String
    external fun hugoPayFullUserToken(): String
    external fun hugoPayPartnerPath(): String
    external fun hugoPayServicePath(): String
    external fun hugoPayToken(): String
    external fun instanceKey(): String
    external fun userKey(): String
    external fun claimsUrlPE(): String
    external fun hugoPayUserPath(): String
    external fun indexNameYummy(): String
    external fun engineKey():String
    external fun factoryKey():String
    external fun garsatiaKey():String
    external fun payServicesKey():String
    external fun clientKey():String
    external fun conscrypt():String
    external fun visaPrimeToken():String

    fun getKeyValue(): String {
        // Returns decryptBase64 applied to the raw native secret key, so callers never handle the
        // encoded form directly.
        return decryptBase64(secretKey())
    }
}
