/*
 * Koin definition creating the welcome view model with no dependencies or parameters.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.signup.views.welcome.WelcomeViewModel
import org.koin.core.definition.Definition

val WelcomeViewModelDefinition: Definition<WelcomeViewModel> = { WelcomeViewModel() }
