/*
 * Fetches the referral codes for the current profile and exposes them through two LiveData fields,
 * one for the response and one for a generic error message. getReferralCode uses a Retrofit
 * callback request started inside launchAPIRequest. getReferralCodeFlow instead collects from
 * ServiceRepository inside launchRequest. Both paths use postValue, so they may publish from
 * background threads, and both send an empty string when the manager has no profile ID.
 */
package com.fenrevik.customer.refer.ui.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.BasicResultModelResponse
import com.fenrevik.customer.architecture.data.parse.params.ReferralCodeParams
import com.fenrevik.customer.architecture.data.repositories.service.ServiceRepository
import com.fenrevik.customer.architecture.presentation.utils.extensions.launchRequest
import com.fenrevik.customer.architecture.presentation.utils.extensions.safeCollect
import com.fenrevik.customer.hugoPayFull.common.launchAPIRequest
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.refer.api.ApiReferralCode

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReferUserViewModel(private val apiReferralCode: ApiReferralCode,
                         private val hugoUserManager: HugoUserManager,
                         private val serviceRepository: ServiceRepository) : ViewModel() {

  /**
   * Receives the localized general_error_request text when the callback path fails; the flow path
   * never posts here.
   */
  var requestError: MutableLiveData<String> = MutableLiveData()

  /**
   * Holds the newest response from either path, so observers see only the last one posted.
   */
  var referralsCodes: MutableLiveData<BasicResultModelResponse> = MutableLiveData()

  /**
   * Sends the ID under the "profileId" key; enqueue returns at once and the result arrives later
   * in one of the callbacks below.
   */
  private fun getReferralCodeApi(profileId: String) {
    val params: HashMap<String, Any> = HashMap()
    params["profileId"] = profileId

    apiReferralCode.getReferralCode(params).enqueue(object :
      Callback<BasicResultModelResponse> {
      override fun onFailure(call: Call<BasicResultModelResponse>, t: Throwable) {
        t.printStackTrace()
        Log.e("TEST", "onfailure " + t.message);
        requestError.postValue(AppApplication.getContext()
          .getString(R.string.general_error_request))
      }

      override fun onResponse(call: Call<BasicResultModelResponse>,
                              response: Response<BasicResultModelResponse>) {
        if (!response.isSuccessful) {
          requestError.postValue(AppApplication.getContext()
            .getString(R.string.general_error_request))
          return
        }

        // isSuccessful also accepts other 2xx codes, so a 204 gets past the first check but is
        // rejected here.
        if (response.code() != 200) {
          requestError.postValue(AppApplication.getContext()
            .getString(R.string.general_error_request))
          return
        }

        // A null body is reported as the same generic error instead of being posted as a result.
        val body = response.body() ?: run {
          requestError.postValue(AppApplication.getContext()
            .getString(R.string.general_error_request))
          return
        }
        referralsCodes.postValue(body)
      }

    })

  }


  fun getReferralCodeFlow() {
    val params = ReferralCodeParams(hugoUserManager.getProfileId().orEmpty())
    launchRequest {
      // Only data whose success flag is true is posted; unsuccessful data is dropped without
      // setting requestError.
      serviceRepository.getReferralCode(params).safeCollect { data ->
        if (data.success) {
          referralsCodes.postValue(data)
        }
      }
    }
  }


  fun getReferralCode() {
    launchAPIRequest {
      // This catch only covers exceptions thrown while building or enqueuing the call; network
      // failures are handled later in onFailure.
      try {
        getReferralCodeApi(hugoUserManager.getProfileId().orEmpty())
      } catch (e: Throwable) {
        e.printStackTrace()
        Log.e("TEST", "onfailure " + e.message);
        requestError.postValue(AppApplication.getContext()
          .getString(R.string.general_error_request))
      }

    }
  }
}
