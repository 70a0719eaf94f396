/*
 * Looks up the phone-number rules for a country through the signup repository and publishes the
 * first entry's phone length to `numberOfDigitsLiveData`, which the top-up activity observes to
 * limit input length.
 */
package com.fenrevik.customer.payServices.view.numberPhone

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fenrevik.customer.architecture.presentation.utils.extensions.launchRequest
import com.fenrevik.customer.signup.repository.RepositorySignup

import kotlinx.coroutines.flow.collect

class NumberPhoneTopupViewModel(
    private val signupRepository: RepositorySignup
) : ViewModel() {

    val numberOfDigitsLiveData = MutableLiveData<Int>()

    fun getInfoCountryPhone(country: String) {
        launchRequest {
            signupRepository.getInfoCountryPhone(country)
                .collect { infoCountryPhone ->
                    with(infoCountryPhone!!.first()!!) {
                        this.let {
                            val phoneLength = this.phoneLength
                            // `postValue` may be called from any thread; each emission of the flow
                            // posts a new length.
                            numberOfDigitsLiveData.postValue(phoneLength)
                        }
                    }
                }

        }


    }

}
