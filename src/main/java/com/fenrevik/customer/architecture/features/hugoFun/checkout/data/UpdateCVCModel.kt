/*
 * Bundles a card id with a CVC given either as a plain string or as a VGSCollect field and form,
 * plus a flag named isNative.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.data

import com.verygoodsecurity.vgscollect.core.VGSCollect
import com.verygoodsecurity.vgscollect.widget.CardVerificationCodeEditText

data class UpdateCVCModel(val cardId:String? = "",val isNative:Boolean = false,val nativeValue:String? = "",val vgsCardVerificationCode:CardVerificationCodeEditText? = null,val vgsForm:VGSCollect? = null)
