/*
 * Extensions that run a suspend block in the caller's lifecycle or ViewModel scope on a chosen
 * dispatcher, so each coroutine is cancelled along with its owner.
 */
package com.fenrevik.customer.common.extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun FragmentActivity.launch(action: suspend () -> Unit) {
    lifecycleScope.launch {
        // lifecycleScope already dispatches on the main thread, so this switch keeps the block on
        // the UI thread.
        withContext(Dispatchers.Main) { action() }
    }
}

fun AppCompatActivity.launchDefault(action: suspend () -> Unit) {
    lifecycleScope.launch {
        withContext(Dispatchers.Default) { action() }
    }
}

fun AppCompatActivity.launchWhenCreated(action: suspend () -> Unit) {
    // Suspends until the lifecycle reaches at least CREATED, and runs without any dispatcher
    // switch.
    lifecycle.coroutineScope.launchWhenCreated { action() }
}

/**
 * Extension function used for doing the requests
 */
fun ViewModel.launchAPIRequest(action: suspend () -> Unit){
    viewModelScope.launch {
        // The block runs on the IO pool, so UI updates from it need their own switch back to Main.
        withContext(Dispatchers.IO) { action() }
    }
}

fun ViewModel.launchViewModel(action: suspend () -> Unit?){
    viewModelScope.launch {
        // The block's nullable result is discarded.
        withContext(Dispatchers.IO) { action() }
    }
}
