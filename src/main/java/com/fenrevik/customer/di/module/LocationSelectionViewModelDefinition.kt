/*
 * Assembles the location selection view model from four collaborators resolved from the current
 * scope: the location repository plus the user, order and partner managers.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.managers.HugoOrderManager
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.managers.PartnerManager
import com.fenrevik.customer.order.orderprocess.location.LocationRepository
import com.fenrevik.customer.order.orderprocess.location.LocationSelectionViewModel
import org.koin.core.definition.Definition

/**
 * Reads no definition parameters, so callers resolve it without passing any; the arguments are
 * positional and must follow the constructor's order.
 */
val LocationSelectionViewModelDefinition: Definition<LocationSelectionViewModel> = {
  val locationRepository: LocationRepository = get<LocationRepository>()
  val hugoUserManager: HugoUserManager = get<HugoUserManager>()
  val orderManager: HugoOrderManager = get<HugoOrderManager>()
  val partnerManager: PartnerManager = get<PartnerManager>()

  LocationSelectionViewModel(locationRepository, hugoUserManager, orderManager, partnerManager)
}
