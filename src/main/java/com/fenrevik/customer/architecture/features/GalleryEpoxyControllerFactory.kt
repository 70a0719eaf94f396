/*
 * Builds a GalleryEpoxyController from the caller's first injected parameter, which must be an
 * EventListener. The scope is never read, so nothing else is resolved.
 */
package com.fenrevik.customer.architecture.features

import com.fenrevik.customer.architecture.features.hugoFun.gallery.epoxy.GalleryEpoxyController
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.EventListener
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GalleryEpoxyControllerFactory : (Scope, DefinitionParameters) -> GalleryEpoxyController {
  /**
   * Index 0 means callers must pass the listener first, and any later parameters are ignored.
   */
  override operator fun invoke(scope: Scope, parameters: DefinitionParameters): GalleryEpoxyController =
      GalleryEpoxyController(
        parameters.elementAt(0, EventListener::class)
      )
}
