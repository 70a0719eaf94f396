package com.fenrevik.customer.architecture.presentation.base.viewmodel

import androidx.annotation.LayoutRes
import androidx.databinding.ObservableBoolean
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.presentation.data.models.GeneralButtonModel
import com.fenrevik.customer.architecture.presentation.data.models.SkeletonModel
import com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent

/**
 * A base viewmodel class that handles view requests to start/end loading
 * gets showing errors messages
 */
abstract class BaseViewModel : BaseNavigationViewModel() {
    /**
     * Shared with every button model from getGeneralButtonModel, so starting or ending a request
     * updates those buttons too.
     */
    val isRequestInProgress = ObservableBoolean(false)
    val snackBarErrorMessageLiveData = SingleLiveEvent<Int>()
    val snackBarSuccessMessageLiveData = SingleLiveEvent<Int>()

    fun getGeneralButtonModel(text: String): GeneralButtonModel {
        // The same ObservableBoolean instance is passed rather than its current value, so the
        // button follows later loading changes.
        return GeneralButtonModel(text = text, isRequestInProgress = isRequestInProgress)
    }

    fun startLoadingRequest() {
        isRequestInProgress.set(true)
    }

    fun endLoadingRequest() {
        isRequestInProgress.set(false)
    }

    /**
     * Called with no arguments, this posts the generic error text as an error.
     */
    fun setSnackBarMessage(message: Int = R.string.text_message_error_gen, isError: Boolean = true) {
        if (isError)
            // postValue lets this be called from a background thread.
            snackBarErrorMessageLiveData.postValue(message)
        else
            snackBarSuccessMessageLiveData.postValue(message)
    }

    open fun onChangeLanguage() {}

    /**
     * The placeholder of a carousel row while the list loads: times items of the layout in one
     * horizontal row, paddingStart at both ends and spacing between them (pixels).
     */
    fun getHorizontalSkeletonModel(
        @LayoutRes layoutRes: Int,
        times: Int = 1,
        paddingStart: Int = 0,
        spacing: Int = 0
    ): SkeletonModel = SkeletonModel(
        layoutRes = layoutRes,
        count = times,
        paddingStart = paddingStart,
        spacing = spacing,
        isHorizontal = true
    )

    fun getHorizontalSkeletonModel(@LayoutRes layoutRes: Int, countSkeletonVisible: Int): SkeletonModel =
        getHorizontalSkeletonModel(layoutRes, times = countSkeletonVisible)
}
