/*
 * Builds the home view model for the first Pay flow. The caller must supply a VGSCollect as the
 * first definition parameter, and it is forwarded into the VGSRepository lookup so that repository
 * is built around the same collector.
 */
package com.fenrevik.customer.di.module

import com.verygoodsecurity.vgscollect.core.VGSCollect
import com.fenrevik.customer.architecture.data.repositories.hugopay.HugoPayRepository
import com.fenrevik.customer.architecture.data.repositories.vgs.VGSRepository
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.hugoPay.ui.home.viewModel.HomeHugoPayViewModel
import com.fenrevik.customer.managers.HugoUserManager
import org.koin.core.definition.Definition

/**
 * The collector is read at index 0 and rewrapped by HomeVgsCollectParameters, so the VGSRepository
 * definition also receives it at index 0; the other three collaborators take no parameters.
 */
val HomeHugoPayViewModelDefinition: Definition<HomeHugoPayViewModel> = {
  val collect = it.elementAt<VGSCollect>(0, VGSCollect::class)

  val userManager = get<HugoUserManager>()
  val resourceManager = get<ResourceManager>()
  val repository = get<HugoPayRepository>()
  val repositoryVgs = get<VGSRepository>{ HomeVgsCollectParameters(collect)() }

  HomeHugoPayViewModel(userManager, resourceManager, repository, repositoryVgs)
}
