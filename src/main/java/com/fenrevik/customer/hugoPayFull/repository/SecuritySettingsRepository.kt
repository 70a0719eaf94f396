/*
 * Sends security setting changes, the biometrics toggle and the PIN, for the current client and
 * reports only whether the server accepted them. Both methods read ids from the user manager, post
 * a map, and succeed only on HTTP 200 with a body whose success flag is true and inner code is
 * 200; every other outcome becomes the same generic Error, while cancellation is rethrown.
 */
package com.fenrevik.customer.hugoPayFull.repository

import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.R
import com.fenrevik.customer.common.Error
import com.fenrevik.customer.common.Result
import com.fenrevik.customer.common.Success
import com.fenrevik.customer.hugoPayFull.api.PayFullSecurityApi
import com.fenrevik.customer.managers.HugoUserManager
import kotlin.coroutines.cancellation.CancellationException

class SecuritySettingsRepository(private val mApi : PayFullSecurityApi, private val mUserManager: HugoUserManager) {

    suspend fun updateBiometrics(enable: Boolean): Result<Boolean> {
        return try {

            val clientId = mUserManager.clientId!!
            // Both ids must be set; a null in either one throws here and ends in the generic
            // Error, before any request is sent.
            val deviceId = mUserManager.deviceId!!

            val map: HashMap<String, Any> = hashMapOf(
                "client_id" to clientId,
                "app_id" to deviceId,
                "biometrics" to enable
            )

            val response = mApi.updateBiometrics(map)
            val responseBody = response.body()
            if (response.isSuccessful && response.code() == 200 && responseBody != null) {

                if (responseBody.success && responseBody.code == 200) {
                    // The result is always true on success; the body's data is not read.
                    return Success(true)
                }
            }
            Error(Throwable(AppApplication.context.getString(R.string.sory_prob_occur)))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Error(Throwable(AppApplication.context.getString(R.string.sory_prob_occur)))
        }
    }

    suspend fun updatePin(pinHash: String): Result<Boolean> {
        return try {

            val clientId = mUserManager.clientId!!

            // The argument goes into the map unchanged; this method does no hashing itself.
            val map: HashMap<String, Any> = hashMapOf(
                "pin" to pinHash,
                "client_id" to clientId
            )

            val response = mApi.updatePin(map)
            val responseBody = response.body()
            if (response.isSuccessful && response.code() == 200 && responseBody != null) {

                if (responseBody.success && responseBody.code == 200) {
                    return Success(true)
                }
            }
            Error(Throwable(AppApplication.context.getString(R.string.sory_prob_occur)))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Error(Throwable(AppApplication.context.getString(R.string.sory_prob_occur)))
        }
    }

}
