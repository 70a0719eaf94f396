package com.fenrevik.customer.hugoPay.common

import androidx.lifecycle.ViewModel
import com.fenrevik.customer.hugoPayFull.common.launchAPIRequest

/**
 * Runs `api` on the IO dispatcher in the view model's scope; it is cancelled when the view model
 * is cleared.
 */
fun launchAPIRequest(viewModel: ViewModel, api: suspend () -> Unit) = viewModel.launchAPIRequest(api)
