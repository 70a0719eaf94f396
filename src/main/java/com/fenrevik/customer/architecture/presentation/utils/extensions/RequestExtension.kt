package com.fenrevik.customer.architecture.presentation.utils.extensions

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Runs a request of the view model in its scope, so it ends with the view model.
 */
fun ViewModel.launchRequest(
    viewModel: ViewModel = this,
    block: suspend CoroutineScope.() -> Unit
): Job = viewModel.viewModelScope.launch { block() }

/**
 * Collects the flow; an error of the flow is logged and ends the collection instead of
 * reaching the caller.
 */
suspend fun <T> Flow<T>.safeCollect(action: suspend (T) -> Unit) {
    catch { Log.v("safeCollect", it.message ?: it.toString()) }
        .collect { action(it) }
}
