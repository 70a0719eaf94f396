/*
 * Forwards a frame to BarCodeManager and reports back through verifyCode, turning a failure into
 * an empty string so the view keeps scanning.
 */
package com.fenrevik.customer.payServices.view.barCode

import android.content.Context
import android.graphics.YuvImage
import com.fenrevik.customer.base.BasePresenter
import kotlinx.coroutines.ExperimentalCoroutinesApi

@Suppress("DEPRECATION")
class BarCodePresenter : BasePresenter<ContractBarCode.View, BarCodeManager>(),
    ContractBarCode.Presenter {

    private var context: Context? = null

    @ExperimentalCoroutinesApi
    override fun getInfoCode(
        image: YuvImage,
        width: Int,
        height: Int
    ) {
        // With no model attached the call does nothing and no reply reaches the view.
        model?.getInfoBarcode(
            image, width, height,
            {
                view?.verifyCode(it)
            },
            {
                view?.verifyCode("")
            }
        )
    }

    override fun setContext(ctx: Context?) {
        context = ctx
    }
}
