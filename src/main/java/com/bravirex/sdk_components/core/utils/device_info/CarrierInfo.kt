/*
 * Reads carrier details from a lazily fetched TelephonyManager.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager

internal class CarrierInfo(private val application: Application) {

    private val telephonyManagerLazy by lazy { application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager }

    fun getTelephonyManager() = telephonyManagerLazy

    fun getNetworkOperatorName() =
        getTelephonyManager().networkOperatorName.takeUnless { it.isEmpty() }

    fun getSimCountryCode() = getTelephonyManager().simCountryIso.takeUnless { it.isEmpty() }


    fun isSipPhone() = getTelephonyManager().phoneType == TelephonyManager.PHONE_TYPE_SIP
}
