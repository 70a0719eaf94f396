/*
 * Loads the process message for the order in the navigation arguments and turns it into a
 * MessageModel for the screen. Its second button comes from either the tracking or the request
 * button of the response. The chosen button's send value is kept in direction, which the second
 * button's click listener later reads. That listener opens tracking or emits on navigateToHome for
 * the fragment to collect.
 */
package com.fenrevik.customer.architecture.features.success.ui.successNormalStyle

import android.view.View
import androidx.lifecycle.liveData
import com.fenrevik.customer.architecture.data.parse.params.ProcessMessageParams
import com.fenrevik.customer.architecture.data.repositories.success.SuccessRepository
import com.fenrevik.customer.architecture.features.success.data.enums.SuccessDirection
import com.fenrevik.customer.architecture.features.success.data.models.MessageModel
import com.fenrevik.customer.architecture.presentation.base.viewmodel.BaseViewModel
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.architecture.presentation.utils.extensions.asNewModel
import com.fenrevik.customer.architecture.presentation.utils.extensions.launch
import com.fenrevik.customer.architecture.presentation.utils.extensions.safeCollect
import kotlinx.coroutines.flow.MutableSharedFlow

class SuccessNormalStyleViewModel(
    val args: SuccessNormalStyleFragmentArgs,
    private val successRepository: SuccessRepository,
    private val resourceManager: ResourceManager
) : BaseViewModel() {

    /**
     * Empty until a message arrives, and while empty the second button does nothing.
     */
    var direction = ""

    val navigateToHome = MutableSharedFlow<Boolean>()

    private fun navigateToHome() {
        // emit suspends, so it runs in a coroutine.
        launch { navigateToHome.emit(true) }
    }

    // region Handling Date

    val message = liveData {
        // The request is keyed by the order id from the arguments and the current language.
        val params = ProcessMessageParams(args.model.id, "order", resourceManager.language, "V3")
        successRepository.getProcessMessage(params)
            .safeCollect {
                val model = it.asNewModel(MessageModel::class.java)
                // A visible tracking button wins: its label and send value are used; otherwise the
                // request button's are.
                if (it.buttonTracking.visible) {
                    model.secondButtonText.set(it.buttonTracking.buttonLabel)
                    direction = it.buttonTracking.send
                } else {
                    model.secondButtonText.set(it.buttonRequest.buttonLabel)
                    direction = it.buttonRequest.send
                }
                // Each collected result replaces the emitted model and overwrites direction.
                emit(model)
            }
    }


    val secondButtonOnClickListener = View.OnClickListener {
        if (direction.isNotEmpty()) {
            // Only an exact match with the tracking value opens tracking, and any other non-empty
            // value goes home.
            if (direction == SuccessDirection.TRACKING.value)
                navigateToTracking()
            else
                navigateToHome()
        }
    }

    val firstButtonOnClickListener = View.OnClickListener {

    }

    // endregion Handling Date

    private fun navigateToTracking() {
        navigateTo(SuccessNormalStyleFragmentDirections.actionSuccessNormalStyleFragmentToTrackingActivity("order_process"))
    }
}
