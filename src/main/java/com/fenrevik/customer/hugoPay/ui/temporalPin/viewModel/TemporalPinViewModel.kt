/*
 * Sends the typed temporary PIN with the user's client id to the HugoPay validation endpoint and
 * reports the outcome through two LiveData fields that the activity observes. setContext must run
 * first: it supplies the context used to build the Retrofit client and the HugoUserManager that
 * provides the client id. A 200 answer with a body goes to validatePin. A thrown exception, a
 * network failure or any other answer posts the general error string to requestError.
 */
package com.fenrevik.customer.hugoPay.ui.temporalPin.viewModel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.R
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.hugoPay.api.ApiHugoPay
import com.fenrevik.customer.hugoPay.api.ApiListTemporalPin
import com.fenrevik.customer.hugoPay.common.launchAPIRequest
import com.fenrevik.customer.hugoPay.ui.model.ValidateTempCodeModel
import com.fenrevik.customer.managers.HugoUserManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TemporalPinViewModel(private val apiHugoPay: ApiHugoPay): ViewModel() {
    /**
     * Receives only parsed 200 answers whose body is not null.
     */
    var validatePin = MutableLiveData<ValidateTempCodeModel>()

    //Variables que almacenan errores
    var requestError = MutableLiveData<String>()

    //Creo el userManager
    private var hugoUserManager: HugoUserManager? = null

    //Referencia para el contexto
    private var context : Context? = null

    /**
     * Keeps only the application context, so the view model holds no reference to the activity
     * that passed it in.
     */
    fun setContext(context: Context) {
        this.context = context.applicationContext
        hugoUserManager = HugoUserManager(context.applicationContext)
    }

    /**
     * Funciones peticiones API
     * */
    //Validar el codigo temporal del usuario
    fun validateCode(code: String) {
        launchAPIRequest {
            try {
                // A null clientId makes !! throw, and a non-numeric code makes toInt throw inside
                // validateCodeApi. Both are caught below and reported as the general error.
                validateCodeApi(hugoUserManager?.clientId!!,code)
            } catch (e: Throwable){
                requestError.postValue(AppApplication.context.getString(R.string.general_error_request))
            }
        }
    }

    private fun validateCodeApi(clientId: String, code: String){
        // If setContext was never called, nothing is sent and neither LiveData is posted.
        context?.let {
            val temporalPin= apiHugoPay.getInstance(it).create(ApiListTemporalPin::class.java)

            val headers = HashMap<String, String>()
            headers["Content-Type"] = "application/json"
            // The bearer token comes from Keys, and the same headers go with every call.
            headers["Authorization"] = "Bearer ${Keys.hugoPayToken()}"

            val requestParam = HashMap<String, Any>()
            requestParam["client_id"] = clientId
            // The PIN is sent as a number, so leading zeros are dropped: "0123" becomes 123.
            requestParam["pin"] = code.toInt()

            // The call is asynchronous, so this method returns before any callback runs. Results
            // use postValue, which may be called from any thread.
            temporalPin.validateTempCode(headers,requestParam).enqueue(object : Callback<ValidateTempCodeModel> {

                override fun onFailure(call: Call<ValidateTempCodeModel>, t: Throwable) {
                    requestError.postValue(AppApplication.context.getString(R.string.general_error_request))
                }

                override fun onResponse(call: Call<ValidateTempCodeModel>, response: Response<ValidateTempCodeModel>) {
                    if (response.isSuccessful){
                        // isSuccessful also covers other 2xx codes, so a 204 still falls through
                        // to requestError. A 200 with a null body does too.
                        if (response.code() == 200){
                            val validateTempResponse = response.body()

                            if (validateTempResponse != null){
                                validatePin.postValue(validateTempResponse)
                            }else{
                                requestError.postValue(AppApplication.context.getString(R.string.general_error_request))
                            }
                        }else{
                            requestError.postValue(AppApplication.context.getString(R.string.general_error_request))
                        }
                    }else{
                        requestError.postValue(AppApplication.context.getString(R.string.general_error_request))
                    }
                }
            })
        }
    }
}
