/*
 * Builds the product search view model from two caller-supplied parameters and five collaborators
 * resolved from the scope. The query string at index 0 is not given to the view model directly. It
 * is forwarded through ProductSearchEngineParameters into the RepositorySearchEngine lookup, while
 * the Bundle at index 1 is passed straight to the constructor.
 */
package com.fenrevik.customer.di.module

import android.os.Bundle
import com.fenrevik.customer.architecture.data.repositories.masterSearch.RepositorySearchEngine
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.managers.HugoOrderManager
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.managers.PartnerManager
import com.fenrevik.customer.partner.PartnerRepository
import com.fenrevik.customer.partner.products.search.presentation.ProductSearchViewModel
import org.koin.core.definition.Definition

/**
 * Positions are fixed: a caller passes parametersOf(query, bundle), for example a query string
 * then the screen's Bundle. The search engine then receives that query at its own index 0.
 */
val ProductSearchViewModelDefinition: Definition<ProductSearchViewModel> = {
  val query = it.elementAt<String>(0, String::class)
  val data = it.elementAt<Bundle>(1, Bundle::class)

  val repositorySearchEngine: RepositorySearchEngine =
    get<RepositorySearchEngine> { ProductSearchEngineParameters(query)() }
  val resourceManager: ResourceManager = get<ResourceManager>()
  val userManager: HugoUserManager = get<HugoUserManager>()
  val orderManager: HugoOrderManager = get<HugoOrderManager>()
  val partnerManager: PartnerManager = get<PartnerManager>()
  val partnerRepository: PartnerRepository = get<PartnerRepository>()

  ProductSearchViewModel(
    repositorySearchEngine,
    data,
    resourceManager,
    userManager,
    orderManager,
    partnerManager,
    partnerRepository
  )
}
