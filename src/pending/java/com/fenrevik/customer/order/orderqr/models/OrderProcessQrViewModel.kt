/*
 * Completes an order paid by QR. It navigates to a styled success screen, records the finished
 * order as the user's active order, and then resets the order session. The order manager's
 * orderObjectId and orderId are read for the navigation and the user-manager updates before
 * resetOrder is called. QR request params are built once at construction from the fragment's qrId
 * and lang.
 */
package com.fenrevik.customer.order.orderqr.models

import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.DialogModel
import com.fenrevik.customer.architecture.data.parse.params.ProcessOrderQrParams
import com.fenrevik.customer.architecture.features.order.ui.process.OrderProcessFragmentDirections
import com.fenrevik.customer.architecture.features.success.data.enums.SuccessTheme
import com.fenrevik.customer.architecture.features.success.data.models.ButtonStyleModel
import com.fenrevik.customer.architecture.features.success.data.models.ImageStyleModel
import com.fenrevik.customer.architecture.features.success.data.models.SuccessNormalStyleModel
import com.fenrevik.customer.architecture.presentation.base.viewmodel.BaseViewModel
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.architecture.presentation.utils.SingleLiveEvent
import com.fenrevik.customer.managers.HugoOrderManager
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.order.orderprocess.activity.models.DeliveryType
import com.fenrevik.customer.order.orderqr.activity.GenerateQrFragmentArgs

class OrderProcessQrViewModel(
    args: GenerateQrFragmentArgs,
    private val hugoUserManager: HugoUserManager,
    private val resourceManager: ResourceManager,
    private val hugoOrderManager: HugoOrderManager
) : BaseViewModel()  {

    /**
     * Event the view observes in order to show an error dialog.
     */
    val errorDialogProperties = SingleLiveEvent<DialogModel>()

    private val getParamsQr = ProcessOrderQrParams(
        args.qrId, args.lang
    )

    /**
     * Builds a fresh success-screen config on each call and uses an empty order id when
     * orderObjectId is null; image sizes are read as pixel values from sdp dimensions.
     */
    private fun getSuccessStyleModel() = SuccessNormalStyleModel(
        orderId = hugoOrderManager.orderObjectId ?: "",
        successImageStyle = ImageStyleModel(
            successImage = R.raw.hands_success,
            imageWidth = resourceManager.getDimensionPixelSize(R.dimen._330sdp),
            imageHeight = resourceManager.getDimensionPixelSize(R.dimen._300sdp)
        ),
        successBackgroundColor = R.color.white,
        primaryButtonStyleModel = ButtonStyleModel(
            isVisible = true
        ),
        secondaryButtonStyleModel = ButtonStyleModel(
            buttonTextColor = R.color.colorSuccessButtonText,
            buttonDrawable = R.drawable.bg_button_white,
            buttonIcon = R.color.white
        ),
        successTheme = SuccessTheme.JAGGER
    )

    /**
     * Navigation comes first, so the success model captures orderObjectId while the order manager
     * still holds it.
     */
    private fun successfulOrderProcess() {
        navigateTo(
            OrderProcessFragmentDirections.actionOrderProcessFragmentToNavigationSuccessNormalStyle(
                getSuccessStyleModel()
            )
        )

        // Copies the finished order's ids into the user manager as the active order, with an empty
        // string standing in for a null orderObjectId.
        hugoUserManager.setOrderidActive(hugoOrderManager.orderObjectId ?: "")
        hugoUserManager.activeOrders = hugoOrderManager.orderId
        hugoUserManager.setActiveOrdersType("order")
        hugoUserManager.deliveryType =
            DeliveryType.getType(hugoUserManager.deliveryType.stringValue)

        // Reset runs only after every read of the order manager's ids above.
        hugoOrderManager.resetOrder()
        hugoUserManager.restrictionValidated = false
        hugoUserManager.clearBillData()
    }

    fun getStatusQr() {
    }

    fun navigationSuccess(){
        successfulOrderProcess()
    }

}
