/*
 * Exposes a mutable route string as LiveData, starting with no value.
 */
package com.fenrevik.customer.signup.views.welcome

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class WelcomeViewModel : ViewModel() {
    val route = MutableLiveData<String>()
}
