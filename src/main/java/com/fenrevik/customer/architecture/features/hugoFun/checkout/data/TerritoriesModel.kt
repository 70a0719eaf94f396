/*
 * Wraps a list of TerritoriesFun entries with a code, a message and a success flag.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.data

data class TerritoriesModel(
    val code:Int,
    val data:List<TerritoriesFun>,
    val message:String,
    val success:Boolean,

)
