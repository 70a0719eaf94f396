/*
 * Loads, deletes and marks as read the user's notifications through a Retrofit service, and
 * reports each outcome through LiveData fields that the UI observes. Each public method runs its
 * private worker inside launchAPIRequest, with a try/catch around it. The worker builds the
 * headers and a parameter map, then enqueues the call, and the callback posts the result to one of
 * the LiveData fields. setContext must be called before any request, because every worker builds
 * its service from the stored context. The list and delete paths report every failure through
 * requestError as the same localized general error string, while the mark path reports failure by
 * posting false to notificationsMark.
 */
package com.fenrevik.customer.hugoPay.ui.notifications.viewModel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.R
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.hugoPay.api.ApiHugoPay
import com.fenrevik.customer.hugoPay.api.ApiListNotificationHugoPay
import com.fenrevik.customer.hugoPay.common.launchAPIRequest
import com.fenrevik.customer.hugoPay.ui.model.DeleteNotificationResponse
import com.fenrevik.customer.hugoPay.ui.model.MarkNotificationResponse
import com.fenrevik.customer.hugoPay.ui.model.NotificationList
import com.fenrevik.customer.managers.HugoUserManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList
import java.util.HashMap

class NotificationsHugoPayViewModel(private val apiHugoPay: ApiHugoPay) : ViewModel() {
    /**
     * Holds only the application context, taken in setContext, so the ViewModel keeps no reference
     * to an Activity.
     */
    private var context: Context? = null
    private var hugoUserManager: HugoUserManager? = null

    /**
     * Carries the localized general_error_request message; it is posted from callbacks and catch
     * blocks with postValue, which can be called from any thread.
     */
    var requestError: MutableLiveData<String> = MutableLiveData()
    /**
     * Receives the list only when no date filter was requested.
     */
    var notificationList: MutableLiveData<NotificationList> = MutableLiveData()
    /**
     * Receives the list when at least one of today, thisWeek or thisMonth was true, so filtered
     * and unfiltered results reach separate observers.
     */
    var notificationListFilter: MutableLiveData<NotificationList> = MutableLiveData()
    /**
     * Only ever posted true; a failed delete is reported through requestError instead.
     */
    var notificationDelete: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Posted true on a confirmed success and false on any failed or unsuccessful mark call.
     */
    var notificationsMark: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Both the service instance and the client id used by the list and mark requests depend on
     * what this sets up.
     */
    fun setContext(context: Context) {
        this.context = context.applicationContext
        hugoUserManager = HugoUserManager(this.context)
    }

    private fun deleteNotificationsApi(idNotificationList :ArrayList<Int>) {
        // Without a context there is nothing to call
        val myApi = context?.let {
            apiHugoPay.getInstance(it)
        }?.create(ApiListNotificationHugoPay::class.java) ?: return

        val headers = HashMap<String, String>()
        headers["Content-Type"] = "application/json"
        // The token is read from Keys each time a request is built, not cached in the ViewModel.
        headers["Authorization"] = "Bearer " + Keys.hugoPayToken()

        val params = HashMap<String, Any>()

        // The ids go in the body under "ids"; unlike the mark request, no client_id is sent.
        params["ids"] = idNotificationList

        val deleteNotificationsCall = myApi.deleteNotifications(headers, params)
        deleteNotificationsCall.enqueue(object : Callback<DeleteNotificationResponse> {
            override fun onResponse(call: Call<DeleteNotificationResponse>,
                                    response: Response<DeleteNotificationResponse>) {
                if(response.isSuccessful){
                    // isSuccessful accepts any 2xx code, but only 200 counts as success here, so a
                    // 204 reply falls to the else branch and posts the error.
                    when (response.code()) {
                        200 -> {
                            if (response.body()!=null){
                                response.body()!!.let {
                                    // A 200 with a body whose success flag is false is still
                                    // treated as a failed delete.
                                    if(it.success){
                                        notificationDelete.postValue(true)
                                    }else{
                                        requestError.postValue(AppApplication.context.getString(R.string.general_error_request))
                                    }
                                }
                            }else{
                                requestError.postValue(AppApplication.context.getString(R.string.general_error_request))
                            }
                        }
                        else -> {
                            requestError.postValue(AppApplication.context.getString(R.string.general_error_request))
                        }
                    }
                }else{
                    requestError.postValue(AppApplication.context.getString(R.string.general_error_request))
                }
            }

            override fun onFailure(call: Call<DeleteNotificationResponse>, t: Throwable) {
                requestError.postValue(AppApplication.context.getString(R.string.general_error_request))
            }
        })
    }

    /**
     * The catch only sees exceptions thrown while building or enqueueing the call; network errors
     * arrive later in onFailure.
     */
    fun deleteNotifications(idNotificationList :ArrayList<Int>)  {
        launchAPIRequest(this) {
            try {
                deleteNotificationsApi(idNotificationList)
            } catch (t: Throwable) {
                requestError.postValue(AppApplication.context.getString(R.string.general_error_request))
            }
        }
    }

    private fun getNotificationsApi(clientId:String, today:Boolean, thisWeek:Boolean, thisMonth:Boolean) {
        // The callback below captures this flag to choose which LiveData receives the list.
        var filterList = false
        // Without a context there is nothing to call
        val myApi = context?.let {
            apiHugoPay.getInstance(it)
        }?.create(ApiListNotificationHugoPay::class.java) ?: return

        val headers = HashMap<String, String>()
        headers["Content-Type"] = "application/json"
        headers["Authorization"] = "Bearer " + Keys.hugoPayToken()
        // Only the list request sends Accept-Language, taken from AppApplication.language.
        headers["Accept-Language"] = AppApplication.language

        val params = HashMap<String, Any>()
        params["client_id"] = clientId

        // Only true flags are added to the parameters. For example, (false, true, false) sends
        // client_id plus this_week=true, and the reply goes to notificationListFilter.
        if(today){
            filterList = true
            params["today"] = today
        }
        if(thisWeek){
            filterList = true
            params["this_week"] = thisWeek
        }
        if(thisMonth){
            filterList = true
            params["this_month"] = thisMonth
        }

        val notificationsCall = myApi.getNotificationList(headers, params)
        notificationsCall.enqueue(object : Callback<NotificationList> {
            override fun onResponse(call: Call<NotificationList>,
                                    response: Response<NotificationList>) {
                if(response.isSuccessful){
                    when (response.code()) {
                        200 -> {
                            if (response.body() != null) {
                                response.body()!!.let {
                                    // With all three flags false, filterList stays false and the
                                    // reply goes to notificationList.
                                    if (!filterList)
                                        notificationList.postValue(it)
                                    else
                                        notificationListFilter.postValue(it)
                                }
                            } else {
                                requestError.postValue(AppApplication.context.getString(R.string.general_error_request))
                            }
                        }
                        else -> {
                            requestError.postValue(AppApplication.context.getString(R.string.general_error_request))
                        }
                    }
                }else{
                    requestError.postValue(AppApplication.context.getString(R.string.general_error_request))
                }
            }

            override fun onFailure(call: Call<NotificationList>, t: Throwable) {
                requestError.postValue(AppApplication.context.getString(R.string.general_error_request))
            }
        })
    }

    private fun markNotificationsApi(idNotificationList :ArrayList<Int>) {
        // Without a context there is nothing to call
        val myApi = context?.let {
            apiHugoPay.getInstance(it)
        }?.create(ApiListNotificationHugoPay::class.java) ?: return

        val headers = HashMap<String, String>()
        headers["Content-Type"] = "application/json"
        headers["Authorization"] = "Bearer " + Keys.hugoPayToken()

        val params = HashMap<String, Any>()
        // The !! throws when no client id is available; markNotificationsRead catches it and posts
        // requestError, not false to notificationsMark.
        params["client_id"] = hugoUserManager?.clientId!!
        params["ids"] = idNotificationList

        val markNotificationsCall = myApi.markNotifications(headers, params)
        markNotificationsCall.enqueue(object : Callback<MarkNotificationResponse> {
            override fun onResponse(call: Call<MarkNotificationResponse>,
                                    response: Response<MarkNotificationResponse>) {
                if(response.isSuccessful){
                    when (response.code()) {
                        200 -> {
                            if (response.body() != null) {
                                response.body()!!.let {
                                    if (it.success) {
                                        notificationsMark.postValue(true)
                                    } else {
                                        // All failure branches in this callback post false instead
                                        // of an error message, so observers of notificationsMark
                                        // see every outcome.
                                        notificationsMark.postValue(false)
                                    }
                                }
                            } else {
                                notificationsMark.postValue(false)
                            }
                        }
                        else -> {
                            notificationsMark.postValue(false)
                        }
                    }
                }else{
                    notificationsMark.postValue(false)
                }
            }

            override fun onFailure(call: Call<MarkNotificationResponse>, t: Throwable) {
                notificationsMark.postValue(false)
            }
        })
    }

    /**
     * Exceptions thrown before the call is enqueued end up in requestError; failures reported by
     * the call itself end up as false in notificationsMark.
     */
    fun markNotificationsRead(idNotificationList :ArrayList<Int>)  {
        launchAPIRequest(this) {
            try {
                markNotificationsApi(idNotificationList)
            } catch (t: Throwable) {
                requestError.postValue(AppApplication.context.getString(R.string.general_error_request))
            }
        }
    }

    fun getNotifications(today:Boolean, thisWeek:Boolean, thisMonth:Boolean)  {
        launchAPIRequest(this) {
            try {
                // If setContext was never called, hugoUserManager is null and the !! throws
                // NullPointerException; the catch turns it into requestError.
                getNotificationsApi(hugoUserManager?.clientId!!, today, thisWeek, thisMonth)
            } catch (t: Throwable) {
                requestError.postValue(AppApplication.context.getString(R.string.general_error_request))
            }
        }
    }
}
