/*
 * Holds one process-wide SDK reference and wraps its tracking calls in top-level functions.
 * createInstance starts the SDK asynchronously and stores the instance if that succeeds. Each
 * tracking function first reloads the reference from the SDK's shared instance and calls through
 * it with safe calls, so the call is skipped when that lookup gives null. Request results are only
 * logged, through the two callback objects at the end.
 */
package com.fenrevik.customer.common.garsatia

import com.garsatia.core.GarsatiaSDK
import com.garsatia.core.callback.GarsatiaCallback
import com.garsatia.core.callback.GarsatiaRequestCallback
import com.garsatia.core.model.GarsatiaError
import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.signup.tools.logE
import com.fenrevik.customer.signup.tools.logV

const val TAG = "GARSATIA_SDK"

/**
 * Written both by the init callback and by every getSharedInstance call, so the latest lookup
 * wins, and a null lookup clears it.
 */
var garsatia : GarsatiaSDK? = null

fun createInstance(application: AppApplication){
    GarsatiaSDK.createInstance(application, Keys.garsatiaKey(), callback = object : GarsatiaCallback<GarsatiaSDK>() {
        override fun success(response: GarsatiaSDK) {
            garsatia = response
        }

        override fun failure(error: GarsatiaError) {
            logE("Init Error" + error.message, TAG)
        }
    })
}

fun getGarsatiaDeviceId():String{
    getSharedInstance()
    // Returns an empty string when no SDK instance is available.
    return garsatia?.deviceId ?: ""
}
fun trackFingerprint(customerId: String){
    getSharedInstance()
    // The id is assigned to the instance first, because trackFingerprint takes only a callback.
    garsatia?.customerId = customerId
    garsatia?.trackFingerprint(garsatiaRequestCallbackWithPage)
}

fun trackLogIn(customerId: String, pageTitle:String){
    getSharedInstance()
    garsatia?.trackLogIn(customerId, pageTitle, null, garsatiaRequestCallback)
}

fun trackLogOut(pageTitle: String){
    getSharedInstance()
    garsatia?.trackLogOut(pageTitle, null, garsatiaRequestCallback)
}

fun trackPage(pageTitle: String){
    getSharedInstance()
    garsatia?.trackPage(pageTitle,null,garsatiaRequestCallback)
}

 fun getSharedInstance() {
     garsatia = GarsatiaSDK.getSharedInstance()
 }

/**
 * Used by the login, logout and page calls; it only logs the outcome.
 */
val garsatiaRequestCallback = object : GarsatiaRequestCallback() {
    override fun failure(error: GarsatiaError) {
        logE("API Request Error" + error.message, TAG)
    }

    override fun success() {
        logV("API Request Success", TAG)
    }
}

/**
 * Identical to garsatiaRequestCallback; in this code only trackFingerprint uses it.
 */
val garsatiaRequestCallbackWithPage = object : GarsatiaRequestCallback() {
    override fun failure(error: GarsatiaError) {
        logE("API Request Error" + error.message, TAG)
    }

    override fun success() {
        logV("API Request Success", TAG)
    }
}
