/*
 * Builds TutorialRepository from two constructor dependencies, each resolved from the Koin scope;
 * injection parameters are ignored.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.hugoPayFull.ui.tutorial.repository.TutorialRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TutorialRepositoryDefinition : (Scope, DefinitionParameters) -> TutorialRepository {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TutorialRepository {
        // Each get infers its type from the constructor parameter in its position, so reordering
        // that constructor changes nothing here unless the types change.
        return TutorialRepository(
            scope.get(),
            scope.get()
        )
    }
}
