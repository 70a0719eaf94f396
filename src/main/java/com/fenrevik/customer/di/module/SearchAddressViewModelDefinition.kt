/*
 * Koin definition for the address search view model, which depends only on the map repository
 * resolved from the current scope.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.search_address.SearchAddressViewModel
import com.fenrevik.customer.search_address.repository_map.RepositoryMap
import org.koin.core.definition.Definition

val SearchAddressViewModelDefinition: Definition<SearchAddressViewModel> = {
  val repositoryMap: RepositoryMap = get<RepositoryMap>()
  SearchAddressViewModel(repositoryMap)
}
