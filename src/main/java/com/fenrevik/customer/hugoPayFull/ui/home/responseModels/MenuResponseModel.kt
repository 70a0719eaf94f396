/*
 * Carries a reply's success flag, message and code, plus its list of MenuData sections.
 */
package com.fenrevik.customer.hugoPayFull.ui.home.responseModels

data class MenuResponseModel(
    val success: Boolean,
    val message: String,
    val code: Int,
    val data: List<MenuData>
)
