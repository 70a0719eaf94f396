/*
 * Sends the user's biometric-login choice to the security settings repository and reports the
 * outcome through LiveData. A success posts the returned flag to dataUpdateStatusBiometric, and a
 * failure posts false to load.
 */
package com.fenrevik.customer.hugoPayFull.ui.biometric.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenrevik.customer.common.Error
import com.fenrevik.customer.common.Success
import com.fenrevik.customer.hugoPayFull.common.launchAPIRequest
import com.fenrevik.customer.hugoPayFull.repository.SecuritySettingsRepository

class BiometricsHugoPayViewModel(private val securityRepository: SecuritySettingsRepository) :
    ViewModel() {

    var dataUpdateStatusBiometric: MutableLiveData<Boolean> = MutableLiveData()
    var load: MutableLiveData<Boolean> = MutableLiveData()
    var error: MutableLiveData<String> = MutableLiveData()

    fun updateUseBiometrics(useBiometrics: Boolean){
        launchAPIRequest{
            // postValue may be called from any thread, so it works whatever context
            // launchAPIRequest runs this block in. Results other than Success or Error post
            // nothing.
            when(val result = securityRepository.updateBiometrics(useBiometrics)){
                is Success ->
                    dataUpdateStatusBiometric.postValue(result.data)
                is Error -> load.postValue(false)
                else -> {}
            }
        }
    }
}
