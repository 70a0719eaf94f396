/*
 * Holds the current ScreenName as observable state, starting at ScreenName.UNUSED; setScreen
 * replaces it, and collectors of screenName receive each distinct new value.
 */
package com.telrofen.welcome_sdk.commons

import com.telrofen.welcome_sdk.ScreenName
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class ScreenNameHolder {

    private val stateFlow: MutableStateFlow<ScreenName> = MutableStateFlow(ScreenName.UNUSED)

    val screenName: StateFlow<ScreenName>
        get() = stateFlow

    fun setScreen(screenName: ScreenName) {
        stateFlow.update { screenName }
    }
}
