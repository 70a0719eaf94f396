/*
 * Wraps a product response, holding the success flag, message and code beside the
 * partner-and-product data, plus the id that Model declares.
 */
package com.fenrevik.customer.architecture.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class ProductInfoModel(override val id:String="",
                            val success:Boolean=false,
                           val message:String="",
                           val code:Int=0,
                           val data:ProductInfoData = ProductInfoData()):Model
