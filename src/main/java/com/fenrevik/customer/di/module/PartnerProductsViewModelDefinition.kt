/*
 * Builds the partner products view model from seven collaborators resolved from the current scope.
 * Two distinct types share the simple name PartnerRepository: the imported one from the partner
 * package and a fully qualified one from the architecture data layer, which is passed as the
 * recommended repository.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.architecture.presentation.utils.services.LocationService
import com.fenrevik.customer.managers.HugoOrderManager
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.managers.PartnerManager
import com.fenrevik.customer.partner.PartnerRepository
import com.fenrevik.customer.partner.products.activity.view.PartnerProductsViewModel
import org.koin.core.definition.Definition

/**
 * The arguments are positional: the partner-package repository goes fourth and the data-layer one
 * sixth, and vm holds the ResourceManager, passed last. Swapping the two same-named repositories
 * would not compile, because their types differ.
 */
val PartnerProductsViewModelDefinition: Definition<PartnerProductsViewModel> = {
  val userManager = get<HugoUserManager>()
  val partnerManager = get<PartnerManager>()
  val hugoOrderManager = get<HugoOrderManager>()
  val partnerRepository = get<PartnerRepository>()
  val locationService = get<LocationService>()
  val recommendedRepository = get<com.fenrevik.customer.architecture.data.repositories.partner.PartnerRepository>()
  val vm = get<ResourceManager>()

  PartnerProductsViewModel(userManager, partnerManager, hugoOrderManager,partnerRepository, locationService, recommendedRepository, vm)
}
