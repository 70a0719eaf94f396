/*
 * Pairs the response's partner and product objects, each defaulting to an empty instance when
 * absent.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName

data class ProductInfoData(@SerializedName("partner") val partnerInfo:PartnerInfo=PartnerInfo(),
                                @SerializedName("product") val productInfo:ProductInfo=ProductInfo()
)
