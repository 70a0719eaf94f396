/*
 * Reports a geolocation outcome: a result code, an optional error, optional address fields, and
 * coordinates that default to 0.0 when they are not supplied.
 */
package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.IncodeWelcome

@Keep
class GeolocationResult @JvmOverloads constructor(
        resultCode: ResultCode,
        e: Throwable? = null,
        @JvmField val addressFields: IncodeWelcome.AddressFields? = null,
        @JvmField val latitude: Double = 0.0,
        @JvmField val longitude: Double = 0.0
) : BaseResult(resultCode, e) {

    override fun toString(): String =
            "GeolocationResult{addressFields=$addressFields, latitude=$latitude, longitude=$longitude}"
}
