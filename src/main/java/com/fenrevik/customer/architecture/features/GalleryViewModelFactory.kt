/*
 * Builds a GalleryViewModel by combining the navigation args that the caller passes at parameter
 * index 0 with a ResourceManager and a HugoFunRepository resolved from the given Koin scope.
 */
package com.fenrevik.customer.architecture.features

import com.fenrevik.customer.architecture.data.repositories.hugofun.HugoFunRepository
import com.fenrevik.customer.architecture.features.hugoFun.gallery.GalleryFragmentArgs
import com.fenrevik.customer.architecture.features.hugoFun.gallery.GalleryViewModel
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GalleryViewModelFactory : (Scope, DefinitionParameters) -> GalleryViewModel {
  /**
   * Arguments follow the constructor's positional order. A missing parameter or a dependency with
   * no Koin definition makes resolution fail here.
   */
  override operator fun invoke(scope: Scope, parameters: DefinitionParameters): GalleryViewModel =
      GalleryViewModel(
        parameters.elementAt(0, GalleryFragmentArgs::class),
        scope.get<ResourceManager>(),
        scope.get<HugoFunRepository>()
      )
}
