package com.telrofen.welcome_sdk.commons

import com.telrofen.welcome_sdk.ScreenName
import u30.MutableStateFlow
import u30.StateFlow
import u30.update

class ScreenNameHolder {

    private val stateFlow: MutableStateFlow<ScreenName> = MutableStateFlow(ScreenName.UNUSED)

    val screenName: StateFlow<ScreenName>
        get() = stateFlow

    fun setScreen(screenName: ScreenName) {
        stateFlow.update { screenName }
    }
}
