/*
 * Handles uncaught coroutine exceptions for the ID capture view model. Each exception is logged
 * first. A retry-count-limit upload error or a device environment exception closes the screen. Any
 * other exception is passed to the model's showError.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.commons.exceptions.DeviceEnvironmentException
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureUploadError
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class IdCaptureViewModelExceptionHandler(key: CoroutineExceptionHandler.Key, private val model: IdCaptureViewModel) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.Forest.e(exception)
        // Only these two exception types end the flow; anything else is shown as an error and the
        // screen stays open.
        if (exception !is IdCaptureUploadError.RetryCountLimit && exception !is DeviceEnvironmentException) {
            model.showError(exception)
        } else {
            // Only a device environment exception is reported to the repository as terminal before
            // closing; a retry-limit error closes without a report.
            if (exception is DeviceEnvironmentException) {
                model.idCaptureRepository.reportTerminalError(exception)
            }
            model.activityActionsHandler.closeScreenAction()
        }
    }
}
