/*
 * Sends notification requests to the API and wraps each outcome in a Result. Each method builds a
 * request map, calls one endpoint and accepts the reply only when the HTTP status is exactly 200,
 * the body is present, its success flag is true and its inner code is 200. The client id is read
 * from the user manager in every method except deleteNotifications. A delete whose reply asks for
 * a refresh goes on to call getNotifications, so two requests run one after the other.
 */
package com.fenrevik.customer.hugoPayFull.repository

import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.R
import com.fenrevik.customer.common.Error
import com.fenrevik.customer.common.Result
import com.fenrevik.customer.common.Success
import com.fenrevik.customer.hugoPayFull.api.ApiListNotificationHugoPay
import com.fenrevik.customer.hugoPayFull.ui.model.NotificationCategory
import com.fenrevik.customer.managers.HugoUserManager
import kotlin.coroutines.cancellation.CancellationException

/**
 * Every method turns any failure (a thrown exception other than cancellation, non-200 status,
 * null body, false success flag or inner code other than 200) into the same generic localized
 * message, so callers cannot tell causes apart.
 */
class NotificationRepository(private val mApi : ApiListNotificationHugoPay, private val mUserManager : HugoUserManager) {

    suspend fun deleteNotifications(ids: IntArray): Result<List<NotificationCategory>> {
        return try {
            // The IntArray is turned into a List before it goes into the map sent as the request
            // body.
            val map: HashMap<String, Any> = hashMapOf(
                "ids" to ids.toList(),
            )

            val response = mApi.deleteNotifications(map)
            val responseBody = response.body()
            if (response.isSuccessful && response.code() == 200 && responseBody != null) {
                if (responseBody.success && responseBody.code == 200) {
                    // When the server flags a refresh, the result is that of a new list fetch, so
                    // a delete that worked still yields Error if that fetch fails.
                    if (responseBody.data.refresh) {
                        return getNotifications()
                    }
                    // Without a refresh the caller gets an empty list, which looks the same as a
                    // fetch that found no notifications.
                    return Success(emptyList())
                }
            }
            Error(Throwable(AppApplication.context.getString(R.string.sory_prob_occur)))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Error(Throwable(AppApplication.context.getString(R.string.sory_prob_occur)))
        }
    }

    suspend fun getNotifications(): Result<List<NotificationCategory>> {
        return try {
            // A missing client id throws NullPointerException here, which the general catch turns
            // into the generic Error before any request is sent.
            val clientId = mUserManager.clientId!!

            val response = mApi.getNotificationList(clientId)
            val responseBody = response.body()
            // isSuccessful alone accepts any 2xx status; the extra check rejects every status but
            // 200, e.g. 204.
            if (response.isSuccessful && response.code() == 200 && responseBody != null) {

                if (responseBody.success && responseBody.code == 200) {
                    return Success(responseBody.data)
                }
            }
            Error(Throwable(AppApplication.context.getString(R.string.sory_prob_occur)))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Error(Throwable(AppApplication.context.getString(R.string.sory_prob_occur)))
        }
    }

    suspend fun markAllAsRead(notificationIds: IntArray): Result<Boolean> {
        return try {

            val clientId = mUserManager.clientId!!

            val map: HashMap<String, Any> = hashMapOf(
                "client_id" to clientId,
                "ids" to notificationIds
            )

            val response = mApi.markNotificationsAsRead(map)
            val responseBody = response.body()
            if (response.isSuccessful && response.code() == 200 && responseBody != null) {

                if (responseBody.success && responseBody.code == 200) {
                    // The value is the server's updated flag, so Success(false) can come back even
                    // though the call itself worked.
                    return Success(responseBody.data.updated)
                }
            }
            Error(Throwable(AppApplication.context.getString(R.string.sory_prob_occur)))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Error(Throwable(AppApplication.context.getString(R.string.sory_prob_occur)))
        }
    }

    suspend fun markAsRead(notificationId: Int): Result<Boolean> {
        return try {

            val clientId = mUserManager.clientId!!

            val map: HashMap<String, Any> = hashMapOf(
                "client_id" to clientId,
                "ids" to listOf(notificationId)
            )

            val response = mApi.markNotificationsAsRead(map)
            val responseBody = response.body()

            if (response.isSuccessful && response.code() == 200 && responseBody != null) {

                if (responseBody.success && responseBody.code == 200) {
                    return Success(responseBody.data.updated)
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
