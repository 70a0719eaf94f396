/*
 * Describes one territory entry in a TerritoriesModel list, nesting a CenterPoint alongside plain
 * string and flag fields.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.data

data class TerritoriesFun(
    val center_point:CenterPoint,
    val country:String,
    val country_name:String,
    val dec_point:String,
    val id:String,
    val is_zone_mode:Boolean,
    val name:String,
    val symbol:String,
    val thousands_sep:String,
    val timezone:String
)
