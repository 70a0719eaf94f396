/*
 * Runs a suspending block in viewModelScope on the IO dispatcher, so the work is cancelled when
 * the ViewModel is cleared.
 */
package com.fenrevik.customer.hugoPayFull.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun ViewModel.launchAPIRequest(action: suspend () -> Unit) {
    viewModelScope.launch {
        withContext(Dispatchers.IO) {
            action()
        }
    }
}
