/*
 * One-off UI messages: toast or snackbar text, and showing or hiding categories with swipe
 * direction.
 */
package com.fenrevik.customer.architecture.features.hugoFun.discover.ui

sealed class Event {
    data class ShowToast(val text: String) : Event()
    data class ShowSnackBar(val text: String) : Event()
    data class ShowCat(val swipeUp: Boolean) : Event()
    data class HideCat(val swipeUp: Boolean) : Event()
}
