/*
 * Koin definition for the shipment map view model, built from the apiSingup service resolved from
 * the scope.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.shipment.shipment_map.ShipmentViewModel
import com.fenrevik.customer.signup.network.apiSingup
import org.koin.core.definition.Definition

val ShipmentViewModelDefinition: Definition<ShipmentViewModel> = {
  val serviceSingUp: apiSingup = get<apiSingup>()
  ShipmentViewModel(serviceSingUp)
}
