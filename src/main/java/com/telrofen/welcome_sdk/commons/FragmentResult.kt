package com.telrofen.welcome_sdk.commons

import com.telrofen.welcome_sdk.commons.ui.events.UiEvent

/** A fragment's result, handed to its host as a UI event (see UiEventsBus.results()). */
interface FragmentResult : UiEvent
