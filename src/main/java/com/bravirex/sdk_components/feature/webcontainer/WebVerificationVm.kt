/*
 * Holds the state of an embedded web verification page. It builds the page URL from the step's
 * address plus prefetched session, flow and theme data. It also exposes a UiState flow, which the
 * WebCallback methods update as the page reports events. A 30-second timer started at construction
 * moves Idle to TimedOut if no handshake has arrived. The screen calls markStarted and reset to
 * set the state itself.
 */
package com.bravirex.sdk_components.feature.webcontainer

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.device.LocaleManager
import prefetch2.PrefetchDataHolder

internal class WebVerificationVm(
    private val retrievingUrl: WebVerificationStep,
    private val prefetchDataHolder: PrefetchDataHolder
) : ViewModel() {

    sealed class UiState {
        object Idle : UiState()
        object Started : UiState()
        object Ready : UiState()
        object Error : UiState()
        object Closed : UiState()
        object Skipped : UiState()
        object Interrupted : UiState()
        object TimedOut : UiState()
    }

    val state: StateFlow<UiState> get() = mutableState
    private val mutableState = MutableStateFlow<UiState>(UiState.Idle)
    private var handshakeDone = false

    init {
        scheduleTimerOnLoading()
    }

    fun buildUrl(): String {
        val prefetchedData = prefetchDataHolder.getPrefetchedData()
        // The stored address is URL-decoded before parsing, then every query parameter is appended
        // on top of it.
        return Uri.parse(Uri.decode(retrievingUrl.retrievingUrl))
            .buildUpon()
            .appendQueryParameter("mobile", "true")
            .appendQueryParameter("color", getColorHex())
            .appendQueryParameter("locale", LocaleManager.savedLanguage())
            .appendQueryParameter("merchantToken", prefetchedData.clientId)
            .appendQueryParameter("flowId", prefetchDataHolder.getVerificationFlow().id)
            .appendQueryParameter("identityId", prefetchedData.identityId)
            .appendQueryParameter("verificationId", prefetchedData.verificationId)
            .build()
            .toString()
    }
    fun markStarted() {
        mutableState.value = UiState.Started
    }

    /**
     * Masking keeps the low 24 bits, so alpha is dropped: 0xFF3366CC gives "3366cc". The result is
     * null when there is no config or accent color.
     */
    private fun getColorHex(): String? =
        prefetchDataHolder.getConfig()?.accentColor?.let { accentColor ->
            String.format("%06x", accentColor and 0xFFFFFF)
        }

    // Reports a timeout when the web page has not completed the handshake within 30 seconds.
    private fun scheduleTimerOnLoading() {
        viewModelScope.launch {
            delay(30_000)
            // The Idle check means that markStarted, or any callback that runs before 30 s,
            // prevents the timeout. The coroutine is cancelled when the ViewModel is cleared.
            if (!handshakeDone && mutableState.value == UiState.Idle) {
                mutableState.value = UiState.TimedOut
            }
        }
    }

    /**
     * The timeout is not rearmed, because init launches it only once.
     */
    fun reset() {
        mutableState.value = UiState.Idle
    }

    /**
     * This is an inner class so it can write this ViewModel's state. AndroidBridge calls it from
     * the WebView's JavaScript thread, and MutableStateFlow accepts writes from any thread.
     */
    inner class WebCallback {
        fun onHandshake() {
             mutableState.value = UiState.Ready
             handshakeDone = true
        }

        fun onError() {
            mutableState.value = UiState.Error
        }

        fun onClose() {
            mutableState.value = UiState.Closed
        }
        fun onSkip() {
            mutableState.value = UiState.Skipped
        }
        fun onInterrupt() {
            mutableState.value = UiState.Interrupted
        }
    }
}
