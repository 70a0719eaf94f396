package com.fenrevik.customer.architecture.presentation.utils.extensions

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.presentation.base.viewmodel.BaseViewModel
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

/** Runs the block in the view model's scope, so it ends with the view model. */
fun ViewModel.launch(
    viewModel: ViewModel = this,
    block: suspend CoroutineScope.() -> Unit
): Job = viewModel.viewModelScope.launch { block() }

/** Runs the block in the scope of the screen (fragment or activity), so it ends with it. */
fun LifecycleOwner.launch(
    owner: LifecycleOwner = this,
    block: suspend CoroutineScope.() -> Unit
): Job = owner.lifecycleScope.launch { block() }

/**
 * Collects the flow; an error of the flow is logged and ends the collection instead of
 * reaching the caller.
 */
suspend fun <T> Flow<T>.safeCollect(action: suspend (T) -> Unit) {
    catch { Log.v("safeCollect", it.message ?: it.toString()) }
        .collect { action(it) }
}

/**
 * An error of the flow is logged and shown to the user as the view model's error snackbar (message,
 * the general error unless given); the flow then ends without a value.
 */
fun <T> Flow<T>.snackbarCatch(viewModel: BaseViewModel, message: Int = R.string.text_message_error_gen): Flow<T> = catch {
    Log.v("snackbarCatch", it.message ?: it.toString())
    viewModel.setSnackBarMessage(message)
}
