package com.fenrevik.customer.hugoPayFull.ui.model

import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.MenuItemsModel

/**
 * obj para mandar al viewModel el objeto que selecciono el usuario
 * indica el item seleccionado mas un objeto MenuItemsModel opcional
 */
data class MenuOptionSelected(val menuItemId: Int, val model: MenuItemsModel? = null)
