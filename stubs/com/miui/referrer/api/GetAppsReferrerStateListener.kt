// Stand-in for Xiaomi's GetApps referrer listener (com.miui.referrer:homereferrer, not served here);
// see GetAppsReferrerClient.
package com.miui.referrer.api

interface GetAppsReferrerStateListener {
    fun onGetAppsReferrerSetupFinished(responseCode: Int)

    fun onGetAppsServiceDisconnected()
}
