/*
 * Pairs a view that receives a decoded code string with a presenter that reads codes from YUV
 * frames.
 */
package com.fenrevik.customer.payServices.view.barCode

import android.content.Context
import android.graphics.YuvImage

interface ContractBarCode {
    interface View {
        fun verifyCode(result: String)
    }

    interface Presenter {
        fun setContext(ctx: Context?)
        fun getInfoCode(image: YuvImage, width: Int, height: Int)
    }
}
